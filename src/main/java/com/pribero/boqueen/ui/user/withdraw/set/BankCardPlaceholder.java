/*
 * Declares an empty package-private class that has no members.
 */
package com.pribero.boqueen.ui.user.withdraw.set;

class BankCardPlaceholder {
}
