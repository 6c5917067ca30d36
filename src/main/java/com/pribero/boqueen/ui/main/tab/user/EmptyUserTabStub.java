/*
 * An empty package-private class that declares no state and no behavior.
 */
package com.pribero.boqueen.ui.main.tab.user;

class EmptyUserTabStub {

}
