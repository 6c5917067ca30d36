// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), not served by Maven Central: only the members this app calls.
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Load-more listener (minified name as the app uses it).
 */
public interface b_2 {
    /** Called when the list is pulled up (or scrolled to its end) to load the next page. */
    void a(RefreshLayout refreshLayout);
}
