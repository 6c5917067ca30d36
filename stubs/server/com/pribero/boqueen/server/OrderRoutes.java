// Part of the backend replacement (see BackendServer): replenishment, sales and service orders, stock, logistics.
package com.pribero.boqueen.server;

class OrderRoutes {

    static void register(BackendServer server) {
    }
}
