// Replacement of the app's backend, for tests and the start command: a small HTTP server on this
// machine (JDK com.sun.net.httpserver) with an in-memory store seeded from seed.json. Each path the
// app's jobs call gets a handler doing the work; answers are BaseData JSON ({code, msg, data}).
package com.pribero.boqueen.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public class BackendServer {
    /** The text the app treats as a forced logout. */
    public static final String LOGIN_ABNORMAL = "登录异常";

    interface Handler {
        /** The answer's data: an object, a list, or null for an empty object. */
        JsonElement handle(JsonObject body) throws ApiError;
    }

    /** Rows a list path answers with for each page. */
    static final int PAGE_SIZE = 10;

    /** A refused request: answered with code "0" and the message. */
    static class ApiError extends Exception {
        ApiError(String message) {
            super(message);
        }
    }

    private static BackendServer running;

    final Store store;
    private final HttpServer http;
    private final String basePath;
    private final Map<String, Handler> routes = new HashMap<>();

    private BackendServer(URI baseUrl, Store store) throws IOException {
        this.store = store;
        this.basePath = baseUrl.getPath();
        http = HttpServer.create(new InetSocketAddress(baseUrl.getHost(), baseUrl.getPort()), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext(basePath, this::serve);
        UserRoutes.register(this);
        StoreRoutes.register(this);
        HomeRoutes.register(this);
        KnowledgeRoutes.register(this);
        CourseRoutes.register(this);
        OwnerRoutes.register(this);
        ProfileRoutes.register(this);
        WalletRoutes.register(this);
        MemberRoutes.register(this);
        OrderRoutes.register(this);
        MallRoutes.register(this);
        PromotionRoutes.register(this);
        ServiceRoutes.register(this);
        ContentRoutes.register(this);
    }

    /**
     * Starts the server, once per JVM, at the app's own base URL (RetrofitProvider.BASE_URL) with a
     * store fresh from the seed data.
     */
    public static synchronized BackendServer start() {
        if (running == null) {
            // Each Robolectric sandbox (e.g. one with native graphics) has its own copy of this
            // class: the server another copy started is stopped first, as it holds the port.
            Object other = System.getProperties().get("boqueen.server.stop");
            if (other instanceof Runnable) ((Runnable) other).run();
            try {
                running = new BackendServer(URI.create(com.pribero.boqueen.network.RetrofitProvider.BASE_URL), Store.seeded());
                running.http.start();
                System.getProperties().put("boqueen.server.stop", (Runnable) BackendServer::stop);
            } catch (IOException e) {
                throw new IllegalStateException("backend replacement could not start", e);
            }
        }
        return running;
    }

    /** Stops the server; the next start() begins again from the seed data. */
    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    void route(String path, Handler handler) {
        if (routes.put(path, handler) != null) throw new IllegalStateException("two handlers for " + path);
    }

    /** The last verification code sent to the phone (the SMS gateway's stand-in). */
    public String lastCode(String phone) {
        return store.codes.get(phone);
    }

    public Store store() {
        return store;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(basePath.length());
        if (path.startsWith(FILES)) {
            serveFile(exchange, path.substring(FILES.length()));
            return;
        }
        Handler handler = routes.get(path);
        if (handler == null) {
            reply(exchange, 404, "{}");
            return;
        }
        JsonObject body;
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            body = multipart(exchange.getRequestBody().readAllBytes(), contentType.substring(contentType.indexOf("boundary=") + 9));
        } else try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement parsed = new JsonParser().parse(reader);
            body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            body = new JsonObject();
        }
        JsonObject answer = new JsonObject();
        try {
            JsonElement data;
            synchronized (store) {
                data = handler.handle(body);
            }
            answer.addProperty("code", "1");
            answer.addProperty("msg", "操作成功");
            answer.add("data", data == null ? new JsonObject() : data);
        } catch (ApiError e) {
            answer.addProperty("code", "0");
            answer.addProperty("msg", e.getMessage());
        }
        reply(exchange, 200, new Gson().toJson(answer));
    }

    /** Path below the base URL of the seeded files: files/AREA/NAME. */
    static final String FILES = "files/";

    /** The address of a served file, from its path below the base URL ("files/AREA/NAME"). */
    static String fileUrl(String path) {
        return com.pribero.boqueen.network.RetrofitProvider.BASE_URL + path;
    }

    /** Keeps an uploaded file (its base64 bytes) in the area's table "files"; answers its path "files/AREA/NAME". */
    static String keepFile(Store store, String area, String name, JsonElement base64) {
        JsonObject file = new JsonObject();
        file.addProperty("name", name);
        file.add("base64", base64);
        store.table(area, "files").add(file);
        return FILES + area + "/" + name;
    }

    /** Keeps the rows of the area's tables with each path of a served file as its address. */
    static void keepServed(Store store, String area, String... tables) {
        for (String table : tables) store.table(area, table).replaceAll(row -> served(row).getAsJsonObject());
    }

    /** A copy of the rows in which each path of a served file ("files/...") is its address. */
    static JsonElement served(JsonElement rows) {
        JsonElement copy = rows.deepCopy();
        if (copy.isJsonArray()) {
            JsonArray array = copy.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) array.set(i, served(array.get(i)));
        } else if (copy.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : copy.getAsJsonObject().entrySet()) field.setValue(served(field.getValue()));
        } else if (copy.isJsonPrimitive() && copy.getAsString().startsWith(FILES)) {
            return new JsonPrimitive(fileUrl(copy.getAsString()));
        }
        return copy;
    }

    /**
     * Answers the bytes of a row {name, content (text) or base64} of the area's table "files",
     * with the content type of its name's extension.
     */
    private void serveFile(HttpExchange exchange, String areaAndName) throws IOException {
        int slash = areaAndName.indexOf('/');
        String area = slash < 0 ? "" : areaAndName.substring(0, slash), name = areaAndName.substring(slash + 1);
        byte[] bytes = null;
        synchronized (store) {
            for (JsonObject row : store.table(area, "files")) {
                if (!name.equals(text(row, "name"))) continue;
                bytes = row.has("base64") ? java.util.Base64.getMimeDecoder().decode(text(row, "base64"))
                        : row.get("content").getAsString().getBytes(StandardCharsets.UTF_8);
            }
        }
        if (bytes == null) {
            reply(exchange, 404, "{}");
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        if (type == null) type = "application/octet-stream";
        exchange.getResponseHeaders().set("Content-Type", type.startsWith("text/") ? type + "; charset=utf-8" : type);
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The parts of a multipart/form-data body as fields: a text part's value under its name; for a
     * file part, its file name under the part's name, its size in bytes under name + "_size" and its
     * bytes in base64 under name + "_base64".
     */
    static JsonObject multipart(byte[] data, String boundary) {
        JsonObject body = new JsonObject();
        String text = new String(data, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("; name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            if (file.find()) {
                body.addProperty(name.group(1), new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                body.addProperty(name.group(1) + "_size", content.length());
                body.addProperty(name.group(1) + "_base64", java.util.Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.ISO_8859_1)));
            } else {
                body.addProperty(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return body;
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String text(JsonObject body, String field) {
        JsonElement value = body.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    static String required(JsonObject body, String field, String message) throws ApiError {
        String value = text(body, field);
        if (value.isEmpty()) throw new ApiError(message);
        return value;
    }

    /** The requested page (field "page", from 1) of the rows. */
    static JsonArray page(List<JsonObject> rows, JsonObject body) {
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(text(body, "page")));
        } catch (NumberFormatException e) {
            // no page asked: the first
        }
        JsonArray answer = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) answer.add(rows.get(i));
        return answer;
    }

    /** The number of pages the rows fill. */
    static int pageCount(List<JsonObject> rows) {
        return (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    /** Adds the requested page of the rows under the key, and the number of pages, to the answer. */
    static JsonObject addPage(JsonObject answer, String key, List<JsonObject> rows, JsonObject body) {
        answer.add(key, page(rows, body));
        answer.addProperty("page_count", pageCount(rows));
        return answer;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) array.add(row);
        return array;
    }

    /** The rows that pass the test, in their order. */
    static List<JsonObject> select(List<JsonObject> rows, Predicate<JsonObject> which) {
        List<JsonObject> selected = new ArrayList<>();
        for (JsonObject row : rows) {
            if (which.test(row)) selected.add(row);
        }
        return selected;
    }

    /** The rows whose store_id is the store's, in their order. */
    static List<JsonObject> ofStore(List<JsonObject> rows, String storeId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject row : rows) {
            if (storeId.equals(text(row, "store_id"))) mine.add(row);
        }
        return mine;
    }

    /** The first row whose field holds the value (not empty); else the refusal with the message. */
    static JsonObject find(List<JsonObject> rows, String field, String value, String missing) throws ApiError {
        for (JsonObject row : rows) {
            if (!value.isEmpty() && value.equals(text(row, field))) return row;
        }
        throw new ApiError(missing);
    }

    /** The store with the id; else the refusal with the message. */
    static Store.StoreAccount storeById(Store store, String id, String missing) throws ApiError {
        for (Store.StoreAccount account : store.stores) {
            if (account.id.equals(id)) return account;
        }
        throw new ApiError(missing);
    }

    /** The amount of zero or more in the field; else the refusal with the message. */
    static BigDecimal amount(JsonObject body, String field, String message) throws ApiError {
        try {
            BigDecimal value = new BigDecimal(text(body, field));
            if (value.signum() < 0) throw new ApiError(message);
            return value;
        } catch (NumberFormatException e) {
            throw new ApiError(message);
        }
    }

    /**
     * The store whose user_token (or store_token, or login_token) the request carries; else a
     * forced logout.
     */
    Store.StoreAccount storeOf(JsonObject body) throws ApiError {
        String token = text(body, "user_token");
        if (token.isEmpty()) token = text(body, "store_token");
        Store.StoreAccount account = store.byUserToken.get(token);
        if (account == null) account = store.byLoginToken.get(text(body, "login_token"));
        if (account == null) throw new ApiError(LOGIN_ABNORMAL);
        return account;
    }
}
