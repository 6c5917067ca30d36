// Part of the backend replacement (see BackendServer): promotions (bargain, coupon), checkout, red packets.
package com.pribero.boqueen.server;

class PromotionRoutes {

    static void register(BackendServer server) {
    }
}
