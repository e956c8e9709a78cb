/*
 * Stand-in for the app's backend, which is not reachable: a plain JDK HTTP server on 127.0.0.1
 * that serves the endpoints the app's Retrofit interfaces call, in the JSON shape of the app's
 * entity classes, from the data files under stubs/server/data, and keeps what the app sends. Each
 * module's endpoints are in a Routes class of its own, listed in MODULES.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Clock;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    /** The module route sets, each adding its endpoints. */
    private static final Routes[] MODULES = {
            new AppRoutes(),
            // first: the news and common-page routes' /news/{id} would take /news/site_info
            new MineRoutes(),
            new NewsRoutes(),
            new CommonPageRoutes(),
            new FactRoutes(),
            new PointsRoutes(),
            new GoodsRoutes(),
            new WalletRoutes(),
            new TvRoutes(),
            new SearchRoutes(),
            new ActivityRoutes(),
            new WeatherRoutes(),
    };

    public interface Routes {
        void register(BackendServer server);
    }

    public interface Handler {
        Object handle(Request request) throws IOException;
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final List<Object[]> routes = new ArrayList<>();
    private final HttpServer http;
    private final File root;
    /** What the server keeps; each handler runs holding it, so a reader holding it sees no change half made. */
    public final Store store;
    private final AtomicInteger open = new AtomicInteger();
    private volatile long lastAnswered;
    /** The time the TV schedule's programmes are past, on or to come against: the system's, unless a test fixes it. */
    public volatile Clock clock = Clock.systemDefaultZone();

    public BackendServer(File root, int port) throws IOException {
        this.root = root;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", exchange -> {
            open.incrementAndGet();
            try {
                dispatch(exchange);
            } finally {
                lastAnswered = System.currentTimeMillis();
                open.decrementAndGet();
            }
        });
        store = new Store(new File(root, "data"), url());
        for (Routes module : MODULES) {
            module.register(this);
        }
        http.start();
    }

    /** The server's base URL, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Whether no request is open and the last one was answered more than that long ago. */
    public boolean quietFor(long millis) {
        return open.get() == 0 && System.currentTimeMillis() - lastAnswered > millis;
    }

    public void stop() {
        http.stop(0);
    }

    /** Adds an endpoint: method and a path pattern whose groups the handler reads. */
    public void route(String method, String pathRegex, Handler handler) {
        routes.add(new Object[]{method, Pattern.compile(pathRegex), handler});
    }

    /** The reply {"code":200,"msg":"成功","data":data}. */
    public static JsonObject ok(Object data) {
        return reply(200, "成功", data);
    }

    public static JsonObject reply(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            for (Object[] r : routes) {
                Matcher m = ((Pattern) r[1]).matcher(path);
                if (r[0].equals(exchange.getRequestMethod()) && m.matches()) {
                    Object result;
                    synchronized (store) {
                        result = ((Handler) r[2]).handle(new Request(exchange, m));
                    }
                    if (result instanceof byte[]) {
                        send(exchange, 200, "application/octet-stream", (byte[]) result);
                    } else {
                        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
                    }
                    return;
                }
            }
            File file = new File(root, path.substring(1));
            if (path.startsWith("/files/") && file.isFile()) {
                send(exchange, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
                return;
            }
            send(exchange, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server on its own: java backend.BackendServer [port], from the project root. */
    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(new File("stubs/server"), args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in at " + server.url());
    }
}
