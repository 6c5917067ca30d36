/*
 * Declares an empty package-private class that has no fields or methods.
 */
package com.pribero.boqueen.ui.main.tab.learn.official.detail;

class OfficialDetailPlaceholder {
}
