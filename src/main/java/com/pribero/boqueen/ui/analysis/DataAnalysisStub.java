/*
 * Declares an empty package-private class with no members.
 */
package com.pribero.boqueen.ui.analysis;

class DataAnalysisStub {}
