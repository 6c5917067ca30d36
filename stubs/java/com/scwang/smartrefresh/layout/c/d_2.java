// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), not served by Maven Central: only the members this app calls.
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Refresh listener (minified name as the app uses it).
 */
public interface d_2 {
    /** Called when the content is pulled down and released past the header height. */
    void b(RefreshLayout refreshLayout);
}
