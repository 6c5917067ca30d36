// Part of the backend replacement (see BackendServer): notices, search, web pages, documents, downloads and the address picker.
package com.pribero.boqueen.server;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

class ContentRoutes {

    static void register(BackendServer server) {
        Store store = server.store;
        // The official notices (those the home dashboard heads) whose title holds the keyword, the newest first, in pages.
        server.route("OfficialNotice/getOfficialNoticeList", body -> {
            String keyword = BackendServer.text(body, "keyword");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject notice : HomeRoutes.sorted(store.table("home", "notices"), "create_time", true)) {
                if (BackendServer.text(notice, "title").contains(keyword)) found.add(notice);
            }
            return BackendServer.served(BackendServer.addPage(new JsonObject(), "list", found, body));
        });
        // The audio and video courses whose title holds the keyword, the most learned first.
        server.route("Index/searchCourses", body -> {
            String keyword = BackendServer.required(body, "keyword", "请输入搜索内容");
            JsonObject data = new JsonObject();
            data.add("audio_courses", HomeRoutes.rows(store.table("home", "audio_courses"),
                    row -> BackendServer.text(row, "title").contains(keyword), "clicknum", true, Integer.MAX_VALUE));
            data.add("video_courses", HomeRoutes.rows(store.table("home", "video_courses"),
                    row -> BackendServer.text(row, "title").contains(keyword), "clicknum", true, Integer.MAX_VALUE));
            return BackendServer.served(data);
        });
        // Time the store spent on a page, audio or video (seconds; kind 6 a notice, 1 audio, 2 video ...), added up per kind, item
        // and day; create_time is the last time of the day.
        server.route("Learningcenter/learningRecord", body -> {
            Store.StoreAccount account = server.storeOf(body);
            String type = BackendServer.required(body, "courses_type", "参数错误");
            String id = BackendServer.required(body, "courses_id", "参数错误");
            long seconds;
            try {
                seconds = Long.parseLong(BackendServer.required(body, "learning_time", "参数错误"));
            } catch (NumberFormatException e) {
                seconds = -1;
            }
            if (seconds < 0) throw new BackendServer.ApiError("参数错误");
            List<JsonObject> records = store.table("content", "learning_records");
            String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
            JsonObject record = null;
            for (JsonObject row : records) {
                if (BackendServer.text(row, "store_id").equals(account.id) && BackendServer.text(row, "courses_type").equals(type)
                        && BackendServer.text(row, "courses_id").equals(id)
                        && BackendServer.text(row, "create_time").startsWith(now.substring(0, 10))) record = row;
            }
            if (record == null) {
                record = new JsonObject();
                record.addProperty("store_id", account.id);
                record.addProperty("courses_type", type);
                record.addProperty("courses_id", id);
                record.addProperty("learning_time", 0L);
                records.add(record);
            }
            record.addProperty("learning_time", record.get("learning_time").getAsLong() + seconds);
            record.addProperty("create_time", now);
            // the course learned last stands last
            records.remove(record);
            records.add(record);
            return null;
        });
    }
}
