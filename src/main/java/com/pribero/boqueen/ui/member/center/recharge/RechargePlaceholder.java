/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.pribero.boqueen.ui.member.center.recharge;

class RechargePlaceholder {}
