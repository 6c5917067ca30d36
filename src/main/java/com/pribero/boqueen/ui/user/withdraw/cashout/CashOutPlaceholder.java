/*
 * Declares an empty package-private class that has only a no-argument constructor.
 */
package com.pribero.boqueen.ui.user.withdraw.cashout;

class CashOutPlaceholder {

    CashOutPlaceholder() {
    }
}
