/*
 * Declares no fields or methods, so every instance carries no data.
 */
package com.pribero.boqueen.bean;

public class EmptyData {
}
