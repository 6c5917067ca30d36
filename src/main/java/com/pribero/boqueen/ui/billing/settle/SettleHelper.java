/*
 * An empty package-private class with no fields or methods.
 */
package com.pribero.boqueen.ui.billing.settle;

class SettleHelper {
}
