/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.pribero.boqueen.ui.member;

class MemberManagerPlaceholder {
}
