/*
 * Declares a package-private class with no fields or methods.
 */
package com.pribero.boqueen.ui.user.contact;

class ContactEmpty {
}
