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
        public List<Clerk> clerks = new ArrayList<>();
    }

    public static class Clerk {
        public String id;
        public String name;
        public String phone;
    }

    public List<StoreAccount> stores = new ArrayList<>();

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

    StoreAccount byPhone(String phone) {
        for (StoreAccount account : stores) {
            if (account.phone.equals(phone)) return account;
        }
        return null;
    }
}
