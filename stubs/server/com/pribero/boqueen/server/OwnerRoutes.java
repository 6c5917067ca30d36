// Part of the backend replacement (see BackendServer): store owner's area I: coins, training sign-ups, prizes, banners, clerks, help, contract, feedback.
package com.pribero.boqueen.server;

class OwnerRoutes {

    static void register(BackendServer server) {
    }
}
