// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), not served by Maven Central: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh container as the listeners receive it. The app's listeners only take it as a
 * parameter, so it declares nothing; {@link com.scwang.smartrefresh.layout.SmartRefreshLayout}
 * implements it.
 */
public interface RefreshLayout {
}
