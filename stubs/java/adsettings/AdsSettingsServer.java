// Stand-in for the app's ads-settings server (not rebuilt): answers every GET with the bytes of a given JSON file.
package adsettings;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class AdsSettingsServer {
    public static final int DEFAULT_PORT = 8089;

    private final HttpServer server;

    private AdsSettingsServer(HttpServer server) {
        this.server = server;
    }

    /** Serves json on this machine's loopback address at port; the file is read on each request. */
    public static AdsSettingsServer start(int port, final File json) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            byte[] body = Files.readAllBytes(json.toPath());
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new AdsSettingsServer(server);
    }

    public void stop() {
        server.stop(0);
    }

    /** Manual use: [port [json file]], defaults 8089 and stubs/ads-settings.json. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File json = new File(args.length > 1 ? args[1] : "stubs/ads-settings.json");
        start(port, json);
        System.out.println("Serving " + json + " on http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port + "/");
    }
}
