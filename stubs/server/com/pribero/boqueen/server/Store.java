// Part of the backend replacement (see BackendServer): the in-memory store, seeded from seed.json.
package com.pribero.boqueen.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Store {
    /** A store's login account; password holds the lower-case MD5 of the plain password. */
    public static class StoreAccount {
        public String id;
        public String name;
        public String phone;
        public String password;
        public String store_no;
        public String avatar = "";
        /** "1" for a store that is also an agent. */
        public String agentlevel = "0";
        public List<Clerk> clerks = new ArrayList<>();
    }

    /** A paid order of a store: its amount in yuan and its day (yyyy-MM-dd). */
    public static class Order {
        public String store_id;
        public String amount;
        public String date;
    }

    public static class Message {
        public String store_id;
        public boolean read;
    }

    public static class TrainCategory {
        public String id;
        public String category_name;
    }

    public static class Clerk {
        public String id;
        public String name;
        public String phone;
        /** "0" active, "1" frozen. */
        public String isdelete = "0";
    }

    public List<StoreAccount> stores = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public List<TrainCategory> train_categories = new ArrayList<>();

    final transient Map<String, StoreAccount> byUserToken = new HashMap<>();
    final transient Map<String, StoreAccount> byLoginToken = new HashMap<>();
    /** Verification codes by phone, kept until used. */
    final transient Map<String, String> codes = new HashMap<>();
    /** seed.json as read: each area's tables (rows in the beans' JSON) under the area's name. */
    private transient JsonObject seed = new JsonObject();
    private final transient Map<String, List<JsonObject>> tables = new HashMap<>();
    private transient int lastId = 90000;

    static Store seeded() {
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = new JsonParser().parse(reader).getAsJsonObject();
            Store store = new Gson().fromJson(seed, Store.class);
            store.seed = seed;
            return store;
        } catch (Exception e) {
            throw new IllegalStateException("seed.json could not be read", e);
        }
    }

    /** Forgets every session, as the real backend does when a login expires. */
    public synchronized void expireSessions() {
        byUserToken.clear();
        byLoginToken.clear();
    }

    /** The rows of one area's table (seed.json: "area": {"name": [rows]}), kept and changed in place. */
    public synchronized List<JsonObject> table(String area, String name) {
        return tables.computeIfAbsent(area + "/" + name, key -> {
            List<JsonObject> rows = new ArrayList<>();
            JsonObject tables = seed.getAsJsonObject(area);
            if (tables != null && tables.has(name)) {
                for (JsonElement row : tables.getAsJsonArray(name)) rows.add(row.getAsJsonObject());
            }
            return rows;
        });
    }

    /** A new row id, above every seeded one. */
    synchronized String nextId() {
        return String.valueOf(++lastId);
    }

    StoreAccount byPhone(String phone) {
        for (StoreAccount account : stores) {
            if (account.phone.equals(phone)) return account;
        }
        return null;
    }
}
