// Part of the backend replacement (see BackendServer): learning centre II: lecturers and courses, official events, product knowledge, training sign-up.
package com.pribero.boqueen.server;

class CourseRoutes {

    static void register(BackendServer server) {
    }
}
