/*
 * Declares an empty package-private class that holds no fields or methods.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer;

class EmptyPlaceholder {
}
