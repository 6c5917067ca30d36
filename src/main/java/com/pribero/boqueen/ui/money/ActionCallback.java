/*
 * Single-method callback that reports a finished action through onDone.
 */
package com.pribero.boqueen.ui.money;

public interface ActionCallback {
    void onDone();
}
