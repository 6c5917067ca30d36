// Part of the backend replacement (see BackendServer): service projects, billing, earnings, video and audio courses, customer analysis.
package com.pribero.boqueen.server;

class ServiceRoutes {

    static void register(BackendServer server) {
    }
}
