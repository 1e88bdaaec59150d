// Stand-in for the app's recipe database (a realtime JSON database read over REST) and its image storage: serves the files of a data folder over HTTP on 127.0.0.1.
package recipeserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Executors;

/**
 * GET /{env}/.json returns data/{env}.json, GET /categories/{env}/.json returns
 * data/categories/{env}.json, and any other path returns the file under that path (for example
 * /storage/arabe/x.png is data/storage/arabe/x.png). A missing file is a 404.
 *
 * Start: java stubs/recipeserver/RecipeServer.java [port (default 8089)] [dataDir (default stubs/recipeserver/data)]
 */
public final class RecipeServer {

    private RecipeServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/recipeserver/data");
        HttpServer server = start(port, dataDir);
        System.out.println("Recipe server on http://127.0.0.1:" + server.getAddress().getPort() + "/ serving " + dataDir.getAbsolutePath());
    }

    /** Starts serving dataDir on 127.0.0.1:port (0 picks a free port; read it from getAddress().getPort()). */
    public static HttpServer start(int port, File dataDir) throws IOException {
        final Path root = dataDir.toPath().toRealPath();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "recipe-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    serve(root, exchange);
                } finally {
                    exchange.close();
                }
            }
        });
        server.start();
        return server;
    }

    static void serve(Path root, HttpExchange exchange) throws IOException {
        // Only the URI path is read, so any query string is ignored and a path always gets its
        // whole file.
        Path file = resolve(root, exchange.getRequestURI().getPath());
        if (file == null) {
            byte[] body = "Not found".getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            return;
        }
        byte[] body = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", contentType(file.getFileName().toString()));
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The regular file at the request path resolved against root, or null. "/a/b/.json" names a/b.json. */
    static Path resolve(Path root, String path) {
        if (path.endsWith("/.json")) {
            path = path.substring(0, path.length() - "/.json".length()) + ".json";
        }
        Path file = root.resolve(path.replaceAll("^/+", ""));
        return Files.isRegularFile(file) ? file : null;
    }

    static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".json")) {
            return "application/json; charset=utf-8";
        }
        return "image/png";
    }
}
