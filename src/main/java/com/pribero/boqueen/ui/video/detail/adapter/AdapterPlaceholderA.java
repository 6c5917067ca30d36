/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.pribero.boqueen.ui.video.detail.adapter;

class AdapterPlaceholderA {
}
