/*
 * Empty package-private class with no members or behavior.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.course;

class EmptyPlaceholder {
}
