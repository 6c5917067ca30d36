// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), not served by Maven Central: only the members this app calls.
package com.scwang.smartrefresh.layout.c;

/**
 * Both callbacks in one: {@code a} loads more, {@code b} refreshes.
 */
public interface OnRefreshLoadMoreListener extends b_2, d_2 {
}
