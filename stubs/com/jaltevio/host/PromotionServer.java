package com.jaltevio.host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the promotion server: serves the app list (/v1/api/applists) and the ad list
 * (/v1/api/adlists) from applists.json and adlists.json in its folder, and the images they name
 * from its images/ folder, on 127.0.0.1 at a free port. "{server}" in the lists becomes this
 * server's address.
 */
public class PromotionServer implements HttpHandler {

    private final File folder;
    private final HttpServer server;

    public PromotionServer(File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this);
        server.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        File file = null;
        if (path.equals("/v1/api/applists")) {
            file = new File(folder, "applists.json");
        } else if (path.equals("/v1/api/adlists")) {
            file = new File(folder, "adlists.json");
        } else if (path.startsWith("/images/")) {
            file = new File(new File(folder, "images"), new File(path).getName());
        }
        if (file == null || !file.isFile()) {
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        if (file.getName().endsWith(".json")) {
            body = new String(body, StandardCharsets.UTF_8).replace("{server}", getUrl())
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        }
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
