package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's two outside servers, which can't be had here: the business API (app
 * banners, POST /app/banner) and the content server (feeds, GET /feed?type=...). It serves what
 * its data files hold (stubs/data/banners.json, a list of banners; stubs/data/feed.json, the items
 * of each feed type) on this machine only. failWith makes every later reply an error.
 */
public final class StandInServer {
    private final JsonArray banners;
    private final JsonObject feeds;
    private HttpServer server;
    private Integer errorCode;
    private String errorMessage;

    public StandInServer(Path bannersFile, Path feedFile) throws IOException {
        banners = JsonParser.parseString(Files.readString(bannersFile)).getAsJsonArray();
        feeds = JsonParser.parseString(Files.readString(feedFile)).getAsJsonObject();
    }

    /** Starts on the loopback address at port (0: a free one) and returns the base URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Every later reply is this error; a null message serves the data again. */
    public synchronized void failWith(int code, String message) {
        errorCode = message == null ? null : code;
        errorMessage = message;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject reply = new JsonObject();
        int status = 200;
        if (path.equals("/app/banner") && exchange.getRequestMethod().equals("POST")) {
            reply.addProperty("code", errorCode == null ? 200 : errorCode);
            reply.addProperty("msg", errorCode == null ? "success" : errorMessage);
            reply.add("data", errorCode == null ? banners : null);
        } else if (path.equals("/feed")) {
            JsonElement items = feeds.get(query(exchange).getOrDefault("type", ""));
            reply.addProperty("code", errorCode == null ? 0 : errorCode);
            reply.addProperty("msg", errorCode == null ? "success" : errorMessage);
            reply.addProperty("req_id", UUID.randomUUID().toString());
            reply.add("data", errorCode == null ? (items == null ? new JsonArray() : items) : null);
        } else {
            status = 404;
            reply.addProperty("code", 404);
            reply.addProperty("msg", "no such request: " + exchange.getRequestMethod() + " " + path);
        }
        exchange.getRequestBody().readAllBytes();
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    /** Runs the stand-in by itself: [port] [data folder], by default 8090 and stubs/data. */
    public static void main(String[] args) throws IOException {
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/data");
        StandInServer server = new StandInServer(data.resolve("banners.json"), data.resolve("feed.json"));
        System.out.println("stand-in server at " + server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8090));
    }
}
