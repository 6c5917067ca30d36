/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.pribero.boqueen.ui.user.learn.recently.special;

class RecentlySpecialPlaceholder {
}
