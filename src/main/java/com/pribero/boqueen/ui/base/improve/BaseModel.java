/*
 * Marker type that bounds the presenter type parameter of the view base classes.
 */
package com.pribero.boqueen.ui.base.improve;

public interface BaseModel {
}
