/*
 * Declares an empty package-private class that has no members or behaviour.
 */
package com.pribero.boqueen.ui.user.apply;

class UserApplyStub {
}
