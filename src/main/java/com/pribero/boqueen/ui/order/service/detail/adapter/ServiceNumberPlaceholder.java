/*
 * Declares an empty package-private class that has no fields or methods.
 */
package com.pribero.boqueen.ui.order.service.detail.adapter;

class ServiceNumberPlaceholder {
}
