package com.spark.zwanandroid.dev;

import com.spark.zwanandroid.stubserver.StubServer;

import java.net.URI;

/**
 * Starts a fresh stand-in server (stubs/server) on loopback and points the app at it. Later starts
 * reuse the first port, since the app keeps the image base it read first.
 */
public final class TestServer {
    private static int port;

    private TestServer() {
    }

    public static synchronized String start() throws java.io.IOException {
        String url = StubServer.start(port);
        port = URI.create(url).getPort();
        System.setProperty("app.url.base", url);
        return url;
    }
}
