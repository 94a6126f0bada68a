package com.torbelio.kh.testing;

import com.torbelio.kh.server.StandInServer;

/**
 * The server stand-in for tests: started in-process once per JVM on a free port, with the system property
 * kh.server.url (read by the app's ApiModule when the Application is created) pointing at it. Tests that run with
 * {@link KhTestRunner} have it started before any Application exists.
 */
public final class StandIn {

    public static final String URL_PROPERTY = "kh.server.url";

    private StandIn() {
    }

    public static StandInServer server() {
        StandInServer server = StandInServer.shared();
        System.setProperty(URL_PROPERTY, server.url());
        return server;
    }

    /**
     * Runs the step with the stand-in not listening, as with no connection: the app's requests meanwhile fail. It
     * listens again on the same port, with the same state, afterwards.
     */
    public static void offline(Runnable step) {
        StandInServer server = server();
        int port = server.port();
        server.stop();
        try {
            step.run();
        } finally {
            server.start(port);
        }
    }

    /** The SMS code the stand-in last issued to this phone (it has no SMS gateway), or null. */
    public static String lastCode(String phone) {
        return server().lastCode(phone);
    }
}
