package org.peldedex.stub.server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * A stand-in for the app's own server (appapi.php and the other hosts the code names), for tests and the start.
 * It listens on the loopback address only, on port 80 (http) and 443 (https), and knows no answers of its own: it
 * serves what the run or test gives it ({@link #answer}, {@link #load}), keyed by host, path and route (the request's
 * mod/ac/op; "" for a path route such as apiv2's /setting/api), answers 404 to anything else, and records every
 * request with its query and form or multipart body ({@link #requests}).
 * <p>
 * The app's host names reach it through the JVM setting that build/standin_setting.py makes (README, "Stand-ins"):
 * -Djdk.net.hosts.file maps them to loopback, and the https certificate (system properties standin.keystore and
 * standin.password) is the one -Djavax.net.ssl.trustStore trusts.
 */
public final class StandInServer implements Closeable {

    /** The request parameters that name an action of appapi.php, in the order a route is written. */
    static final String[] ROUTE_KEYS = {"mod", "ac", "op"};

    private static final class Answer {
        final int status;
        final String contentType;
        final byte[] body;

        Answer(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private final Map<String, Answer> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private final ReentrantLock lock = new ReentrantLock();
    private final Condition arrived = lock.newCondition();
    private final ExecutorService workers = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "stand-in server");
        thread.setDaemon(true);
        return thread;
    });
    private final HttpServer http;
    private final HttpsServer https;

    private StandInServer() throws IOException, GeneralSecurityException {
        // the loopback address that the hosts setting (-Djdk.net.hosts.file) gives the app's host names
        InetAddress loopback = InetAddress.getByName("localhost");
        SSLContext tls = sslContext();
        http = HttpServer.create(new InetSocketAddress(loopback, 80), 0);
        try {
            https = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
        } catch (IOException e) {
            http.stop(0);
            throw e;
        }
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        for (HttpServer server : new HttpServer[]{http, https}) {
            server.createContext("/", this::handle);
            server.setExecutor(workers);
        }
    }

    /** Starts the stand-in on loopback ports 80 and 443 (it needs the rights to bind them). */
    public static StandInServer start() throws IOException {
        try {
            StandInServer server = new StandInServer();
            server.http.start();
            server.https.start();
            return server;
        } catch (GeneralSecurityException e) {
            throw new IOException("stand-in: can't load its certificate (system properties standin.keystore and "
                    + "standin.password, made by build/standin_setting.py)", e);
        }
    }

    /** Serves json (status 200) to the requests for host and path whose mod/ac/op are those of route. */
    public StandInServer answer(String host, String path, String route, String json) {
        return answer(host, path, route, 200, "application/json; charset=utf-8",
                json.getBytes(StandardCharsets.UTF_8));
    }

    public StandInServer answer(String host, String path, String route, int status, String contentType, byte[] body) {
        answers.put(key(host, path, route), new Answer(status, contentType, body));
        return this;
    }

    /**
     * Loads answers from a list file: one answer a line, "host path route file" ('-' for no route, '#' starts a
     * comment); each file is read relative to the list and served with status 200, as JSON when it ends in .json.
     */
    public StandInServer load(File list) throws IOException {
        int number = 0;
        for (String line : Files.readAllLines(list.toPath(), StandardCharsets.UTF_8)) {
            number++;
            line = line.split("#", 2)[0].trim();
            if (line.isEmpty()) {
                continue;
            }
            String[] fields = line.split("\\s+");
            if (fields.length != 4) {
                throw new IOException(list + ":" + number + ": expected \"host path route file\", got \"" + line + "\"");
            }
            File file = new File(list.getParentFile(), fields[3]);
            String type = file.getName().endsWith(".json") ? "application/json; charset=utf-8"
                    : "text/plain; charset=utf-8";
            answer(fields[0], fields[1], fields[2].equals("-") ? "" : fields[2], 200, type,
                    Files.readAllBytes(file.toPath()));
        }
        return this;
    }

    /** Every request that reached the stand-in, in the order they arrived. */
    public List<RecordedRequest> requests() {
        return Collections.unmodifiableList(new ArrayList<>(requests));
    }

    /** The requests for host and path with that route, in the order they arrived. */
    public List<RecordedRequest> requests(String host, String path, String route) {
        String wanted = key(host, path, route);
        List<RecordedRequest> found = new ArrayList<>();
        for (RecordedRequest request : requests) {
            if (key(request.host, request.path, request.route()).equals(wanted)) {
                found.add(request);
            }
        }
        return found;
    }

    /** Waits up to timeoutMillis for a request for host and path with that route; returns the first, or null. */
    public RecordedRequest await(String host, String path, String route, long timeoutMillis)
            throws InterruptedException {
        long left = TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
        lock.lock();
        try {
            while (true) {
                List<RecordedRequest> found = requests(host, path, route);
                if (!found.isEmpty()) {
                    return found.get(0);
                }
                if (left <= 0) {
                    return null;
                }
                left = arrived.awaitNanos(left);
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void close() {
        http.stop(0);
        https.stop(0);
        workers.shutdownNow();
    }

    /** A route written as "mod=..&ac=..&op=.." with only the parameters present (see ROUTE_KEYS). */
    static String route(Map<String, String> values) {
        StringBuilder route = new StringBuilder();
        for (String key : ROUTE_KEYS) {
            String value = values.get(key);
            if (value != null) {
                route.append(route.length() == 0 ? "" : "&").append(key).append('=').append(value);
            }
        }
        return route.toString();
    }

    private static String key(String host, String path, String route) {
        Map<String, String> values = new LinkedHashMap<>();
        for (String pair : route.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return host.toLowerCase(Locale.ROOT) + " " + path + " " + route(values);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = readAll(exchange.getRequestBody());
            Headers headers = exchange.getRequestHeaders();
            String host = headers.getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            String scheme = exchange instanceof HttpsExchange ? "https" : "http";
            String path = exchange.getRequestURI().getRawPath();
            RecordedRequest request = new RecordedRequest(exchange.getRequestMethod(), scheme, host, path,
                    exchange.getRequestURI().getRawQuery(), headers, body);
            String key = key(host, path, request.route());
            Answer answer = answers.get(key);
            if (answer == null) {
                answer = new Answer(404, "text/plain; charset=utf-8",
                        ("stand-in: no answer was given for " + key).getBytes(StandardCharsets.UTF_8));
            }
            exchange.getResponseHeaders().set("Content-Type", answer.contentType);
            int status = answer.status;
            byte[] out = answer.body;
            if (!answer.contentType.startsWith("application/json") && !answer.contentType.startsWith("text/")) {
                // a file: a range of it when one is asked for ("bytes=first-[last]"), as file servers answer
                java.util.regex.Matcher range = java.util.regex.Pattern.compile("bytes=(\\d+)-(\\d*)")
                        .matcher(String.valueOf(headers.getFirst("Range")));
                if (status == 200 && range.matches() && Long.parseLong(range.group(1)) < out.length) {
                    int first = Integer.parseInt(range.group(1));
                    int last = range.group(2).isEmpty() ? out.length - 1
                            : (int) Math.min(Long.parseLong(range.group(2)), out.length - 1);
                    asSpelled(exchange.getResponseHeaders(), "Content-Range",
                            "bytes " + first + "-" + last + "/" + out.length);
                    status = 206;
                    out = java.util.Arrays.copyOfRange(out, first, last + 1);
                }
                asSpelled(exchange.getResponseHeaders(), "Content-Length", String.valueOf(out.length));
            }
            request.answered(status);
            record(request);
            boolean head = exchange.getRequestMethod().equalsIgnoreCase("HEAD");
            exchange.sendResponseHeaders(status, head || out.length == 0 ? -1 : out.length);
            if (!head) {
                try (OutputStream stream = exchange.getResponseBody()) {
                    stream.write(out);
                }
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * Adds a file's header as servers spell it ("Content-Length", "Content-Range"): this server writes its own as
     * "Content-length", and Aria looks headers up by their exact names in the connection's header map (case-blind on
     * Android, not in the JDK). Needs --add-opens jdk.httpserver/com.sun.net.httpserver (app/pom.xml's argLine).
     */
    @SuppressWarnings("unchecked")
    private static void asSpelled(Headers headers, String name, String value) {
        try {
            java.lang.reflect.Field map = Headers.class.getDeclaredField("map");
            map.setAccessible(true);
            ((Map<String, List<String>>) map.get(headers)).put(name, Collections.singletonList(value));
        } catch (ReflectiveOperationException | RuntimeException e) {
            // not opened: the server's own spelling only
        }
    }

    private void record(RecordedRequest request) {
        lock.lock();
        try {
            requests.add(request);
            arrived.signalAll();
        } finally {
            lock.unlock();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static SSLContext sslContext() throws IOException, GeneralSecurityException {
        String path = System.getProperty("standin.keystore");
        String password = System.getProperty("standin.password");
        if (path == null || password == null) {
            throw new GeneralSecurityException("system properties standin.keystore and standin.password are not set");
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) {
            keys.load(in, password.toCharArray());
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        return context;
    }
}
