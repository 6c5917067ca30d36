/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.apply;

class EmptyPlaceholder {
}
