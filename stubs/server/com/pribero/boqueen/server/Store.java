// Part of the backend replacement (see BackendServer): the in-memory store, seeded from seed.json.
package com.pribero.boqueen.server;

import com.google.gson.Gson;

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
    }

    public List<StoreAccount> stores = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public List<TrainCategory> train_categories = new ArrayList<>();

    final transient Map<String, StoreAccount> byUserToken = new HashMap<>();
    final transient Map<String, StoreAccount> byLoginToken = new HashMap<>();
    /** Verification codes by phone, kept until used. */
    final transient Map<String, String> codes = new HashMap<>();

    static Store seeded() {
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Store.class);
        } catch (Exception e) {
            throw new IllegalStateException("seed.json could not be read", e);
        }
    }

    /** Forgets every session, as the real backend does when a login expires. */
    public synchronized void expireSessions() {
        byUserToken.clear();
        byLoginToken.clear();
    }

    StoreAccount byPhone(String phone) {
        for (StoreAccount account : stores) {
            if (account.phone.equals(phone)) return account;
        }
        return null;
    }
}
