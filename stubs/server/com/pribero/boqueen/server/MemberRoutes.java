// Part of the backend replacement (see BackendServer): members and campaigns.
package com.pribero.boqueen.server;

class MemberRoutes {

    static void register(BackendServer server) {
    }
}
