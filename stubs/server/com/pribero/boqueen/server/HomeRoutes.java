// Part of the backend replacement (see BackendServer): the main tabs: home dashboard, product centre, learning feed, industry news.
package com.pribero.boqueen.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

class HomeRoutes {
    /** Rows of each kind the home dashboard and the learning feed show. */
    static final int FEED_SIZE = 3;

    static void register(BackendServer server) {
        Store store = server.store;
        // The home dashboard of the store whose id the request names.
        server.route("Index/index", body -> {
            String storeId = BackendServer.required(body, "store_id", "门店不存在");
            Store.StoreAccount account = null;
            for (Store.StoreAccount each : store.stores) {
                if (each.id.equals(storeId)) account = each;
            }
            if (account == null) throw new BackendServer.ApiError("门店不存在");
            String today = LocalDate.now().toString();
            JsonObject data = new JsonObject();
            data.add("banner_info", rows(store.table("home", "banners"), row -> true, "sort", false, Integer.MAX_VALUE));
            data.add("notice_list", rows(store.table("home", "notices"), row -> true, "create_time", true, FEED_SIZE));
            // The official events (the learning centre's) that have not ended, the newest first.
            JsonArray events = rows(store.table("course", "activities"),
                    row -> BackendServer.text(row, "end_time").compareTo(today) >= 0, "start_time", true, FEED_SIZE);
            for (int i = 0; i < events.size(); i++) {
                JsonObject event = events.get(i).getAsJsonObject().deepCopy();
                event.addProperty("join_num", String.valueOf(CourseRoutes.audiosOf(store, BackendServer.text(event, "id")).size()));
                events.set(i, event);
            }
            data.add("official_activity_list", events);
            // The store's promotions (the member area's) that have not ended, the newest first.
            JsonArray promotions = new JsonArray();
            for (JsonObject row : sorted(store.table(MemberRoutes.AREA, "promotions"), "start_time", true)) {
                if (!BackendServer.text(row, "store_id").equals(account.id) || BackendServer.text(row, "end_time").compareTo(today) < 0) continue;
                JsonObject promotion = row.deepCopy();
                promotion.addProperty("store_name", account.name);
                promotions.add(promotion);
            }
            data.add("promotion_list", promotions);
            // The festival that ends next, of those not ended.
            for (JsonObject festival : sorted(store.table("home", "festivals"), "end_time", false)) {
                if (BackendServer.text(festival, "end_time").compareTo(today) >= 0) {
                    data.add("festival_activity", festival);
                    break;
                }
            }
            boolean unread = false;
            for (Store.Message message : store.messages) {
                unread |= message.store_id.equals(account.id) && !message.read;
            }
            data.addProperty("new_msg_status", unread ? "1" : "0");
            data.add("train_category", new Gson().toJsonTree(store.train_categories));
            return BackendServer.served(data);
        });
        // The newest published release of the app.
        server.route("Index/getPublishLog", body -> {
            List<JsonObject> releases = sorted(store.table("home", "releases"), "app_code", true);
            if (releases.isEmpty()) return null;
            return BackendServer.served(releases.get(0));
        });
        // Audio course categories: those of the boutique lecturers (author_type 1) and of the shared efficient courses (2).
        server.route("LearningCenter/getLecturerAudioCategory", body -> {
            JsonObject data = new JsonObject();
            data.add("list", rows(store.table("home", "audio_categories"), row -> "1".equals(BackendServer.text(row, "author_type")), "courses_type", false, Integer.MAX_VALUE));
            data.add("efficient_list", rows(store.table("home", "audio_categories"), row -> "2".equals(BackendServer.text(row, "author_type")), "courses_type", false, Integer.MAX_VALUE));
            return data;
        });
        // The product centre: store products' and online products' adverts in that order, and both name lists.
        server.route("Product/productCenter", body -> {
            JsonObject data = new JsonObject();
            JsonArray adverts = new JsonArray();
            for (String kind : new String[] {"store", "online"}) {
                JsonArray names = new JsonArray();
                for (JsonObject product : sorted(store.table("home", "products"), "sort", false)) {
                    if (!kind.equals(BackendServer.text(product, "kind"))) continue;
                    JsonObject name = new JsonObject(), advert = new JsonObject();
                    name.add("id", product.get("id"));
                    name.add("goods_name", product.get("goods_name"));
                    names.add(name);
                    advert.add("id", product.get("id"));
                    advert.add("advertise_image", product.get("advertise_image"));
                    adverts.add(advert);
                }
                data.add(kind + "_products", names);
            }
            data.add("products_img", adverts);
            return BackendServer.served(data);
        });
        // The learning feed: banners, recommended and newest videos, boutique and efficient audio courses.
        server.route("LearningCenter/learningCenterIndex", body -> {
            List<JsonObject> videos = store.table("home", "video_courses"), audios = store.table("home", "audio_courses");
            JsonObject data = new JsonObject();
            data.add("banner_info", rows(store.table("home", "learn_banners"), row -> true, "sort", false, Integer.MAX_VALUE));
            data.add("isrecommend", rows(videos, row -> "1".equals(BackendServer.text(row, "isrecommend")), "clicknum", true, FEED_SIZE));
            data.add("new_courses", rows(videos, row -> true, "create_time", true, FEED_SIZE));
            data.add("boutique", rows(audios, row -> "1".equals(BackendServer.text(row, "author_type")), "create_time", true, FEED_SIZE));
            data.add("efficient_courses", rows(audios, row -> "2".equals(BackendServer.text(row, "author_type")), "create_time", true, FEED_SIZE));
            data.add("train_category", new Gson().toJsonTree(store.train_categories));
            return BackendServer.served(data);
        });
        // Industry news whose title holds the keyword, the newest first, in pages.
        server.route("LearningCenter/tradeInfoList", body -> {
            String keyword = BackendServer.text(body, "keyword");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject news : sorted(store.table("home", "trade_news"), "create_time", true)) {
                if (BackendServer.text(news, "title").contains(keyword)) found.add(news);
            }
            return BackendServer.served(BackendServer.addPage(new JsonObject(), "trade_list", found, body));
        });
    }

    /** The rows ordered by a field (numbers by value, else as text). */
    static List<JsonObject> sorted(List<JsonObject> rows, String field, boolean descending) {
        Comparator<JsonObject> order = Comparator.comparing(row -> BackendServer.text(row, field),
                (a, b) -> a.matches("\\d+") && b.matches("\\d+") ? Long.compare(Long.parseLong(a), Long.parseLong(b)) : a.compareTo(b));
        List<JsonObject> copy = new ArrayList<>(rows);
        copy.sort(descending ? order.reversed() : order);
        return copy;
    }

    /** At most limit of the rows that pass the filter, in order. */
    static JsonArray rows(List<JsonObject> rows, Predicate<JsonObject> filter, String orderBy, boolean descending, int limit) {
        JsonArray answer = new JsonArray();
        for (JsonObject row : sorted(rows, orderBy, descending)) {
            if (answer.size() < limit && filter.test(row)) answer.add(row);
        }
        return answer;
    }
}
