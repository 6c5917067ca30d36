/*
 * Declares an empty package-private class with no members.
 */
package com.pribero.boqueen.ui.audio.detail.adapter;

class SetsDetailStubOne {
}
