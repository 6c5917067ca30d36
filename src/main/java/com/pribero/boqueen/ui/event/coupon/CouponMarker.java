/*
 * Declares an empty package-private class that has no members.
 */
package com.pribero.boqueen.ui.event.coupon;

class CouponMarker {}
