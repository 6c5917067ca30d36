/*
 * Package-private class with no fields, methods or declared constructors.
 */
package com.pribero.boqueen.ui.service.add;

class ServiceAddEmptyHolder {
}
