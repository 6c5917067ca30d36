/*
 * Empty package-private class with no members or behaviour.
 */
package com.pribero.boqueen.ui.base.tab;

class TabPlaceholder {
}
