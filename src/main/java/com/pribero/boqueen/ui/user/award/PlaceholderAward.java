/*
 * Empty package-private class with no members and no behaviour.
 */
package com.pribero.boqueen.ui.user.award;

class PlaceholderAward {
}
