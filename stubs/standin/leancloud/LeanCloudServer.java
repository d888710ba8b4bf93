// Stand-in for the LeanCloud storage server: answers the REST fetch of one object
// (GET /1.1/classes/{className}/{objectId}) from a JSON data file, on this machine.
package standin.leancloud;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class LeanCloudServer {

    public static final Path DEFAULT_DATA = Paths.get("stubs/standin/leancloud/objects.json");

    private final HttpServer server;
    private final Path data;

    /** Serves the objects of the data file ({"className": {"objectId": {fields}}}) on 127.0.0.1:port. */
    public LeanCloudServer(int port, Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/1.1/classes/", this::handle);
    }

    public LeanCloudServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        JsonObject object = null;
        // Only a GET of one object by class and id is answered; queries, writes and every other
        // path get the 101 error here, and no app id or key header is checked, unlike the
        // LeanCloud server.
        if (parts.length == 5 && "GET".equals(exchange.getRequestMethod())) {
            JsonObject classes = JsonParser.parseString(
                    new String(Files.readAllBytes(data), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject objects = classes.getAsJsonObject(parts[3]);
            object = objects == null ? null : objects.getAsJsonObject(parts[4]);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        byte[] body;
        if (object != null) {
            object = object.deepCopy();
            object.addProperty("objectId", parts[4]);
            body = object.toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
        } else {
            body = "{\"code\":101,\"error\":\"Object not found.\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, body.length);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
