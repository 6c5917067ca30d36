/*
 * Empty package-private class with no fields or methods.
 */
package com.pribero.boqueen.ui.billing.product;

class ProductBillingMarker {
}
