/*
 * Declares an empty package-private class with no members or methods.
 */
package com.pribero.boqueen.ui.gathering;

class GatheringHelper {
}
