// Part of the backend replacement (see BackendServer): store owner's area II: freight, accounts, store info, agent, learning, wheel, messages, posts, performance.
package com.pribero.boqueen.server;

class ProfileRoutes {

    static void register(BackendServer server) {
    }
}
