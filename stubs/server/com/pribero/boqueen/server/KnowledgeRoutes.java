// Part of the backend replacement (see BackendServer): learning centre I: policy documents, community, company knowledge, learning data and downloads.
package com.pribero.boqueen.server;

class KnowledgeRoutes {

    static void register(BackendServer server) {
    }
}
