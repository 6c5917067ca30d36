/*
 * An empty package-private class that declares no fields or methods.
 */
package com.pribero.boqueen.ui.replenish.affirm;

class OrderAffirmPlaceholder {
}
