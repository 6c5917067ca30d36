// Part of the backend replacement (see BackendServer): the online mall: products, cart, orders, payment, addresses.
package com.pribero.boqueen.server;

class MallRoutes {

    static void register(BackendServer server) {
    }
}
