/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.pribero.boqueen.ui.mall.mall;

class MallPlaceholder {
}
