/*
 * Stand-in for the app's backend, which can't be had here. A plain in-memory server on the
 * loopback interface (JDK com.sun.net.httpserver + gson): it answers the API batches that
 * ApiRequestBuilder posts (multipart form: "requests", "token", one part per upload; answer: a
 * JSON array of {"code", "response"} envelopes in request order), serves the files its answers
 * point at (uploaded photos and clips, the rules file, translations, the paywall page) and runs
 * the live chat websocket (ChatSocketServer). State is kept per user, in memory only.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    private static final Logger LOG = Logger.getLogger(StubServer.class.getName());
    private static final Pattern NAME = Pattern.compile("(?<!file)name=\"([^\"]*)\"");
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");

    private final HttpServer httpServer;
    private final ExecutorService executor;
    private final ChatSocketServer chatServer;
    private final Api api;
    private final int port;

    private StubServer(int port) throws IOException {
        Store store = new Store();
        httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.port = httpServer.getAddress().getPort();
        api = new Api(store, "http://localhost:" + this.port);
        chatServer = new ChatSocketServer(api);
        api.attachChat(chatServer, chatServer.start());
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stubserver-http");
            thread.setDaemon(true);
            return thread;
        });
        httpServer.setExecutor(executor);
        httpServer.createContext("/", this::handle);
        httpServer.start();
        LOG.info("Backend stand-in listening on " + url());
    }

    /** Starts the stand-in on the loopback interface; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        httpServer.stop(0);
        chatServer.stop();
        executor.shutdownNow();
    }

    /** The API's base URL, as ApiRequestBuilder reads it from quarenor.api.url. */
    public String url() {
        return "http://localhost:" + port + "/api";
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/api") || path.startsWith("/api/")) {
                byte[] body = readAll(exchange.getRequestBody());
                Map<String, byte[]> parts = parseForm(exchange.getRequestHeaders().getFirst("Content-Type"), body);
                byte[] requests = parts.remove("requests");
                byte[] token = parts.remove("token");
                String answer = api.batch(requests == null ? "[]" : new String(requests, StandardCharsets.UTF_8),
                        token == null ? null : new String(token, StandardCharsets.UTF_8).trim(), parts);
                respond(exchange, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
            } else {
                Api.Content content = api.content(path, exchange.getRequestURI().getQuery());
                if (content == null) {
                    respond(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    respond(exchange, 200, content.type, content.bytes);
                }
            }
        } catch (RuntimeException e) {
            LOG.log(Level.WARNING, "request failed", e);
            respond(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void respond(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        int read;
        while ((read = in.read(buffer)) >= 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    /** The parts of a multipart/form-data body by form name. */
    private static Map<String, byte[]> parseForm(String contentType, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        Matcher boundaryMatch = contentType == null ? null : BOUNDARY.matcher(contentType);
        if (boundaryMatch == null || !contentType.toLowerCase(Locale.US).startsWith("multipart/") || !boundaryMatch.find()) {
            return parts;
        }
        byte[] delimiter = ("--" + boundaryMatch.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delimiter, start);
            int headerEnd = indexOf(body, headEnd, start);
            if (next < 0 || headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Matcher name = NAME.matcher(headers);
            if (name.find()) {
                parts.put(name.group(1), Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2)));
            }
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
