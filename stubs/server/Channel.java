// Stand-in for the platform's WebSocket channel (the server end of lpublic/other/WebSocketService).
// Java-WebSocket's server on 127.0.0.1: accepts the app's connection on any path, keeps every
// message the app sends (heartbeat, position, replies…), and pushes the messages a run hands it.
// By default it speaks TLS (a self-signed key made by the JDK's keytool): the app's client is
// given SSLSocketClient's socket factory, so it opens TLS even on a ws:// URL.
package server;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Channel {

    private static Channel running;

    private final Server server;
    private final boolean tls;
    private final CountDownLatch started = new CountDownLatch(1);
    private final List<String> received = new ArrayList<>();
    private final List<String> pending = new ArrayList<>();
    private final List<String> paths = new ArrayList<>();

    private Channel(int port, boolean tls) {
        this.server = new Server(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        this.tls = tls;
        server.setReuseAddr(true);
        server.setDaemon(true);
    }

    // ---- static API for tests and the start runner (same JVM) ----

    /** Starts the channel with TLS, as the app's client speaks it; port 0 takes a free port (see url()). */
    public static synchronized Channel start(int port) {
        return start(port, true);
    }

    /** Starts the channel, plain (tls false) or with TLS. */
    public static synchronized Channel start(int port, boolean tls) {
        stop();
        Channel c = new Channel(port, tls);
        if (tls) c.server.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(selfSignedContext()));
        c.server.start();
        try {
            if (!c.started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("socket stand-in did not start");
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        running = c;
        return c;
    }

    public static synchronized void stop() {
        if (running != null) {
            try {
                running.server.stop(1000);
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
            running = null;
        }
    }

    /** The running instance, or null. */
    public static synchronized Channel get() {
        return running;
    }

    /** ws://127.0.0.1:port (wss:// with TLS; the app's client speaks TLS on either). */
    public String url() {
        return (tls ? "wss" : "ws") + "://127.0.0.1:" + server.getPort();
    }

    public boolean tls() {
        return tls;
    }

    /** Sends a message to the app; kept until the app connects if no connection is open. */
    public void push(String json) {
        synchronized (received) {
            if (server.getConnections().isEmpty()) {
                pending.add(json);
                return;
            }
        }
        server.broadcast(json);
    }

    /** Everything the app has sent, oldest first. */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** Waits for a message from the app that contains the text; null on timeout. */
    public String awaitReceived(String contains, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (received) {
            while (true) {
                for (String m : received) if (m.contains(contains)) return m;
                long left = end - System.currentTimeMillis();
                if (left <= 0) return null;
                received.wait(left);
            }
        }
    }

    /** The request paths (with query) of the connections the app opened. */
    public List<String> paths() {
        synchronized (received) {
            return new ArrayList<>(paths);
        }
    }

    public int connectionCount() {
        return server.getConnections().size();
    }

    // ---- the Java-WebSocket server ----

    private final class Server extends WebSocketServer {
        Server(InetSocketAddress address) {
            super(address);
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            List<String> queued;
            synchronized (received) {
                paths.add(handshake.getResourceDescriptor());
                queued = new ArrayList<>(pending);
                pending.clear();
            }
            for (String m : queued) conn.send(m);
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            synchronized (received) {
                received.add(message);
                received.notifyAll();
            }
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            System.err.println("[socket stand-in] " + ex);
        }
    }

    /** Runs the JDK's keytool with these arguments. */
    private static void keytool(String... args) throws Exception {
        List<String> cmd = new ArrayList<>();
        cmd.add(Path.of(System.getProperty("java.home"), "bin", "keytool").toString());
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IllegalStateException("keytool failed: " + out);
    }

    /**
     * A self-signed key for 127.0.0.1 and localhost, and a trust store holding its certificate.
     * The trust store becomes the JVM's (javax.net.ssl.trustStore), since the app's
     * SSLSocketClient trusts the platform's trust store and its WebSocket client checks the host.
     */
    private static SSLContext selfSignedContext() {
        try {
            Path dir = Files.createTempDirectory("socket-stand-in");
            File store = dir.resolve("key.p12").toFile();
            File cert = dir.resolve("socket.cer").toFile();
            File trust = dir.resolve("trust.p12").toFile();
            keytool("-genkeypair", "-alias", "socket", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=localhost", "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-storetype", "PKCS12",
                    "-keystore", store.getPath(), "-storepass", "standin", "-keypass", "standin");
            keytool("-exportcert", "-alias", "socket", "-keystore", store.getPath(), "-storepass", "standin",
                    "-file", cert.getPath());
            keytool("-importcert", "-noprompt", "-alias", "socket", "-file", cert.getPath(), "-storetype", "PKCS12",
                    "-keystore", trust.getPath(), "-storepass", "standin");
            System.setProperty("javax.net.ssl.trustStore", trust.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "standin");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(store)) {
                ks.load(in, "standin".toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, "standin".toCharArray());
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (Exception e) {
            throw new IllegalStateException("no TLS key for the socket stand-in: " + e, e);
        }
    }
}
