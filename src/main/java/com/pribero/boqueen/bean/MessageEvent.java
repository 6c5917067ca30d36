/*
 * Declares an empty class with no fields or methods, so its instances carry no data beyond their
 * type.
 */
package com.pribero.boqueen.bean;

public class MessageEvent {
}
