// Part of the backend replacement (see BackendServer): store owner's area III: sign-in, store hub, member tags, points, bank cards, withdrawals, commission.
package com.pribero.boqueen.server;

class WalletRoutes {

    static void register(BackendServer server) {
    }
}
