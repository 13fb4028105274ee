package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's content server, which can't be reached here. It answers the Latest
 * list's request, GET /api/content_videos.php with page p of n videos, from videos.jsonl beside
 * it (one video a line), as {"contents":[...]}. start() points the JVM's HTTP proxy at it, so the
 * app's requests come here and none leaves this machine.
 */
public final class ContentServer {

    private final HttpServer server;
    private final List<String> videos;

    private ContentServer() throws IOException {
        videos = Files.readAllLines(Paths.get("stubs/host/videos.jsonl"), StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    public static ContentServer start() throws IOException {
        ContentServer contentServer = new ContentServer();
        contentServer.server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(contentServer.server.getAddress().getPort()));
        return contentServer;
    }

    /**
     * Stops answering; the proxy still points here, so the app finds the server down.
     */
    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!"/api/content_videos.php".equals(exchange.getRequestURI().getPath())) {
            respond(exchange, 404, "");
            return;
        }
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            query.put(equals < 0 ? pair : pair.substring(0, equals), equals < 0 ? "" : pair.substring(equals + 1));
        }
        int page;
        int count;
        try {
            page = Integer.parseInt(query.getOrDefault("p", "0"));
            count = Integer.parseInt(query.getOrDefault("n", "20"));
        } catch (NumberFormatException e) {
            respond(exchange, 400, "");
            return;
        }
        int from = Math.min(Math.max(page, 0) * Math.max(count, 0), videos.size());
        int to = Math.min(from + Math.max(count, 0), videos.size());
        respond(exchange, 200, "{\"contents\":[" + String.join(",", videos.subList(from, to)) + "]}");
    }

    private static void respond(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
