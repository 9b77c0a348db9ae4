package com.soltebex.almighty;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.robolectric.shadows.ShadowLooper;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/** The template server's name on this machine: TLS on 127.0.0.1:443; unknown paths answer 404. */
final class TlsServer implements AutoCloseable {
    /**
     * Keys are exact request paths with no query string. The map is concurrent because the handler
     * reads it on server threads while tests write it.
     */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /**
     * A path is added only after the response stream is closed, so a path in hits means that
     * response is complete.
     */
    final List<String> hits = new CopyOnWriteArrayList<>();
    private final HttpsServer server;

    TlsServer() throws Exception {
        // The same password opens the store and its key.
        char[] pw = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("src/test/resources/tls/server.p12")) {
            ks.load(in, pw);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext ssl = SSLContext.getInstance("TLS");
        // Null trust managers mean the server asks for no client certificate.
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            byte[] body = files.get(path);
            ex.getResponseHeaders().add("Connection", "close");
            // A length of -1 sends a 404 with no body; a 200 declares the exact byte count.
            ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream out = ex.getResponseBody()) {
                if (body != null) out.write(body);
            }
            hits.add(path);
        });
        server.start();
    }

    void put(String path, String body) {
        files.put(path, body.getBytes(StandardCharsets.UTF_8));
    }

    /** Idles the main looper until the condition holds, for at most 10 s. */
    static boolean await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about 10 s. Posted main-thread work runs before every check,
        // and a condition that is already true returns with no sleep.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    @Override
    public void close() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }
}
