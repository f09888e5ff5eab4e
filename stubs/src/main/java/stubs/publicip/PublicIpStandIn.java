// Stand-in for: the public-IP service the app asks for the device's public address (dynacon public_ip_url,
// geolocation/NetworkStatusListener, GeoLocationComponent), on loopback only. A GET answers the
// address as plain text: the caller's address, or the one a harness hands it (the device's network changed).
package stubs.publicip;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class PublicIpStandIn implements AutoCloseable {
    private final HttpServer server;
    private volatile String address;

    public PublicIpStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 10);
        server.createContext("/", ex -> {
            String a = address != null ? address : ex.getRemoteAddress().getAddress().getHostAddress();
            byte[] body = a.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        });
    }

    public PublicIpStandIn start() { server.start(); return this; }

    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    /** The address answered from now on (null: the caller's own). */
    public void setAddress(String address) { this.address = address; }

    @Override public void close() { server.stop(0); }
}
