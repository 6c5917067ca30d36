/*
 * Empty package-private class with no fields or methods, carrying no state or behaviour.
 */
package com.pribero.boqueen.ui.main.tab.learn.company.video;

class CorporateVideoPlaceholder {
}
