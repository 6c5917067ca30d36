/*
 * Declares an empty package-private class with no members.
 */
package com.pribero.boqueen.ui.main.tab.learn.company.policy;

class PolicyStub {
}
