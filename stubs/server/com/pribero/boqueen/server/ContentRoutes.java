// Part of the backend replacement (see BackendServer): notices, search, web pages, documents, downloads and the address picker.
package com.pribero.boqueen.server;

class ContentRoutes {

    static void register(BackendServer server) {
    }
}
