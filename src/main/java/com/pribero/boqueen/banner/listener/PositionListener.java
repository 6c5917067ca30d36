/*
 * Callback interface through which a newly selected integer position is reported to a listener.
 */
package com.pribero.boqueen.banner.listener;

/**
 * 播放位置监听
 */

public interface PositionListener {

    void onPositionSelected(int position);
}
