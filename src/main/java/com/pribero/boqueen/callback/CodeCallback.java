/*
 * A single-method interface, so a lambda or method reference can implement it.
 */
package com.pribero.boqueen.callback;

/**
 * Hands a single int (a position or a result code) back to the caller.
 */
public interface CodeCallback {

    void onResult(int code);
}
