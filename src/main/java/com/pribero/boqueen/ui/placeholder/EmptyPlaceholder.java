/*
 * Declares an empty class with no fields or methods.
 */
package com.pribero.boqueen.ui.placeholder;

public class EmptyPlaceholder {
}
