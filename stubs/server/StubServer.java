package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.Map;

/**
 * Stands in for the app's backend, which can't be had: a loopback HTTP server that answers the
 * endpoints of app.network3.ApiService that the app calls, working on its own data (data.json
 * beside this file, kept in memory while it runs; writes are not saved to the file).
 *
 * Start it with {@code StubServer.start()}; it listens on a free port of 127.0.0.1 and sets the
 * system property {@link #BASE_URL_PROPERTY} to its base URL, which is where the app's clients
 * read their base URL from.
 */
public final class StubServer {

    /** System property that the app's base URL is read from. */
    public static final String BASE_URL_PROPERTY = "seldelio.base_url";

    /** Where the data file lies, relative to the project directory. */
    public static final String DATA_FILE = "stubs/server/data.json";

    /** The path every endpoint sits under; the base URL ends with it. */
    static final String API_PATH = "/api/";

    private static StubServer shared;

    private final HttpServer http;
    private final Api api;
    private final JsonObject data;

    /** While set, every API request is answered 503, as a backend that is down answers. */
    public volatile boolean unavailable;

    /**
     * The next answer to a request whose path (after /api/) starts with this is cut off halfway,
     * as a dropped connection leaves it; null cuts nothing.
     */
    public volatile String cutNextAnswerTo;

    private StubServer(HttpServer http, Api api, JsonObject data) {
        this.http = http;
        this.api = api;
        this.data = data;
    }

    /**
     * Starts a new server with a fresh copy of the data file on a free loopback port and points
     * the base URL setting at it.
     */
    public static StubServer start() throws IOException {
        JsonObject data = loadData();
        Api api = new Api(data);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        StubServer server = new StubServer(http, api, data);
        http.createContext(API_PATH, server::handle);
        http.createContext(MEDIA_PATH, server::media);
        http.createContext(PLAYLIST_PATH, exchange -> server.playlist(exchange, data.getAsJsonArray("playlist")));
        // The settings name the M3U playlist where this server serves it.
        data.getAsJsonObject("settings").addProperty("m3uplaylistpath", server.playlistUrl());
        // Each exchange on a thread of its own: a client that stops mid-request (a test's screen
        // torn down) holds only its own thread, not every later request.
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        System.setProperty(BASE_URL_PROPERTY, server.baseUrl());
        return server;
    }

    /**
     * One server for the whole JVM: the app's client holders read the base URL once, so tests
     * that run in one JVM share this one.
     */
    public static synchronized StubServer shared() throws IOException {
        if (shared == null) {
            shared = start();
        }
        System.setProperty(BASE_URL_PROPERTY, shared.baseUrl());
        return shared;
    }

    /**
     * Sets one of the settings that GET settings/{code} answers, as the server's admin would
     * (null takes it out), and gives back the value it held, for putting back.
     */
    public JsonElement setting(String name, JsonElement value) {
        synchronized (api) {
            JsonObject settings = data.getAsJsonObject("settings");
            JsonElement held = settings.remove(name);
            if (value != null) {
                settings.add(name, value);
            }
            return held;
        }
    }

    /** Sets one of the start-up parameters that GET params answers, as setting() sets a setting. */
    public JsonElement param(String name, JsonElement value) {
        synchronized (api) {
            JsonElement held = data.getAsJsonObject("params").remove(name);
            if (value != null) {
                data.getAsJsonObject("params").add(name, value);
            }
            return held;
        }
    }

    /** The base URL, e.g. http://127.0.0.1:40123/api/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + API_PATH;
    }

    public void stop() {
        http.stop(0);
    }

    /** The start command's entry: serves until the process ends. */
    public static void main(String[] args) throws IOException {
        StubServer server = start();
        System.out.println(server.baseUrl());
    }

    static JsonObject loadData() throws IOException {
        File file = new File(DATA_FILE);
        if (!file.isFile()) {
            String dir = System.getProperty("seldelio.project_dir");
            if (dir != null) {
                file = new File(dir, DATA_FILE);
            }
        }
        try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Api.Reply reply;
        try {
            Api.Request request = readRequest(exchange);
            synchronized (api) {
                reply = unavailable ? Api.Reply.error(503, "Service Unavailable") : api.answer(request);
            }
        } catch (RuntimeException e) {
            reply = Api.Reply.error(500, "Server Error: " + e);
        }
        byte[] body = new Gson().toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(reply.status, body.length);
        String cut = cutNextAnswerTo;
        if (cut != null && exchange.getRequestURI().getRawPath().startsWith(API_PATH + cut)) {
            cutNextAnswerTo = null;
            exchange.getResponseBody().write(body, 0, body.length / 2);
            exchange.getResponseBody().flush();
            exchange.close();
            return;
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Api.Request readRequest(HttpExchange exchange) throws IOException {
        String rawPath = exchange.getRequestURI().getRawPath().substring(API_PATH.length());
        String[] raw = rawPath.isEmpty() ? new String[0] : rawPath.split("/", -1);
        String[] segments = new String[raw.length];
        for (int i = 0; i < raw.length; i++) {
            segments[i] = decode(raw[i]);
        }
        Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> form;
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            form = parseMultipart(body, contentType);
        } else {
            form = parseForm(new String(body, StandardCharsets.UTF_8));
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        return new Api.Request(exchange.getRequestMethod(), segments, query, form, auth);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** Text parts by name; a file part gives its file name. */
    private static Map<String, String> parseMultipart(byte[] body, String contentType) {
        Map<String, String> map = new HashMap<>();
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            String value = file.find() ? file.group(1) : part.substring(headerEnd + 4).replaceAll("\r\n$", "");
            map.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return map;
    }

    /** Where the small media file is served: a download's link, e.g. http://127.0.0.1:40123/media/m1.mp4 */
    static final String MEDIA_PATH = "/media/";

    /** Size of the served media file, a few KB. */
    static final int MEDIA_SIZE = 4096;

    /** The link of the media file named name on this server. */
    public String mediaUrl(String name) {
        return "http://127.0.0.1:" + http.getAddress().getPort() + MEDIA_PATH + name;
    }

    /** Where the M3U playlist (the settings' m3uplaylistpath) is served. */
    static final String PLAYLIST_PATH = "/playlist.m3u";

    /** The playlist's address on this server, e.g. http://127.0.0.1:40123/playlist.m3u */
    public String playlistUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + PLAYLIST_PATH;
    }

    /**
     * The playlist entries of the data file as an extended M3U: each entry's title and picture
     * (tvg-logo) on its #EXTINF line, then its link, a media file of this server.
     */
    private void playlist(HttpExchange exchange, JsonArray entries) throws IOException {
        StringBuilder m3u = new StringBuilder("#EXTM3U\n");
        for (int i = 0; i < entries.size(); i++) {
            JsonObject entry = entries.get(i).getAsJsonObject();
            m3u.append("#EXTINF:-1 tvg-logo=\"").append(entry.get("image").getAsString()).append("\",")
                    .append(entry.get("title").getAsString()).append('\n')
                    .append(mediaUrl(entry.get("file").getAsString())).append('\n');
        }
        byte[] body = m3u.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "audio/x-mpegurl");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Serves MEDIA_SIZE generated bytes (the same for every name) as a video file, for the names
     * the data's media_files lists; any other name is not found.
     */
    private void media(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(MEDIA_PATH.length());
        boolean listed = false;
        for (JsonElement file : data.getAsJsonArray("media_files")) {
            listed |= file.getAsString().equals(name);
        }
        if (!listed) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = new byte[MEDIA_SIZE];
        for (int i = 0; i < body.length; i++) {
            body[i] = (byte) (i * 31 + 7);
        }
        exchange.getResponseHeaders().set("Content-Type", "video/mp4");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
