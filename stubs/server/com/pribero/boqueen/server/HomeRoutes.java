// Part of the backend replacement (see BackendServer): the main tabs: home dashboard, product centre, learning feed, industry news.
package com.pribero.boqueen.server;

class HomeRoutes {

    static void register(BackendServer server) {
    }
}
