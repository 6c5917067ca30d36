// Part of the backend replacement (see BackendServer): learning centre II: lecturers and courses, official events, product knowledge, training sign-up.
package com.pribero.boqueen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

class CourseRoutes {
    private static final String AREA = "course";
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendServer server) {
        Store store = server.store;
        // The seed's media and pages are files the replacement serves: kept with their full addresses.
        BackendServer.keepServed(store, AREA, "courses", "activity_audios", "product_knowledge", "trains");

        // ---- lecturers and their courses ----
        server.route("LearningCenter/LecturerList", body -> {
            server.storeOf(body);
            String keyword = BackendServer.text(body, "keyword");
            List<JsonObject> rows = BackendServer.select(store.table(AREA, "lecturers"),
                    row -> keyword.isEmpty() || text(row, "name").contains(keyword) || text(row, "brief").contains(keyword));
            return BackendServer.addPage(new JsonObject(), "lecturer_list", rows, body);
        });
        // type "2" lists the lecturer's free courses, "1" the paid ones; ispay tells whether the store may watch.
        server.route("LearningCenter/coursesList", body -> {
            Store.StoreAccount account = server.storeOf(body);
            String lecturer = BackendServer.required(body, "lecturer_id", "讲师不存在");
            boolean free = "2".equals(BackendServer.text(body, "type"));
            String keyword = BackendServer.text(body, "keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject course : store.table(AREA, "courses")) {
                if (!text(course, "lecturer_id").equals(lecturer) || isFree(course) != free) continue;
                if (!keyword.isEmpty() && !text(course, "title").contains(keyword)) continue;
                JsonObject row = course.deepCopy();
                row.addProperty("ispay", free || bought(store, account, text(course, "id")) ? "1" : "0");
                rows.add(row);
            }
            return BackendServer.addPage(new JsonObject(), "courses_list", rows, body);
        });
        // The course with its neighbours in the lecturer's list.
        server.route("LearningCenter/coursesDetails", body -> {
            JsonObject course = BackendServer.find(store.table(AREA, "courses"), "id", BackendServer.text(body, "courses_id"), "课程不存在");
            List<JsonObject> siblings = BackendServer.select(store.table(AREA, "courses"), row -> text(row, "lecturer_id").equals(text(course, "lecturer_id")));
            int index = siblings.indexOf(course);
            JsonObject data = course.deepCopy();
            data.addProperty("clicknum", text(course, "courses_clicknum"));
            JsonObject previous = index > 0 ? siblings.get(index - 1) : null;
            JsonObject next = index < siblings.size() - 1 ? siblings.get(index + 1) : null;
            data.addProperty("upid", previous == null ? "" : text(previous, "id"));
            data.addProperty("uptitle", previous == null ? "" : text(previous, "title"));
            data.addProperty("nextid", next == null ? "" : text(next, "id"));
            data.addProperty("nexttitle", next == null ? "" : text(next, "title"));
            return data;
        });
        // One like a store.
        server.route("LearningCenter/likeCourses", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject course = BackendServer.find(store.table(AREA, "courses"), "id", BackendServer.text(body, "courses_id"), "课程不存在");
            List<JsonObject> likes = store.table(AREA, "course_likes");
            if (!BackendServer.select(likes, row -> text(row, "store_id").equals(account.id) && text(row, "courses_id").equals(text(course, "id"))).isEmpty()) {
                throw new BackendServer.ApiError("您已经点过赞了");
            }
            JsonObject like = new JsonObject();
            like.addProperty("store_id", account.id);
            like.addProperty("courses_id", text(course, "id"));
            likes.add(like);
            increment(course, "likenum");
            return null;
        });
        // A play: of a course (type "5", inc_id) or of an event's audio (activity_id).
        server.route("LearningCenter/clickaudio", body -> {
            server.storeOf(body);
            if ("5".equals(BackendServer.text(body, "type"))) {
                increment(BackendServer.find(store.table(AREA, "courses"), "id", BackendServer.text(body, "inc_id"), "课程不存在"), "courses_clicknum");
            } else if (body.has("activity_id")) {
                increment(BackendServer.find(store.table(AREA, "activity_audios"), "id", BackendServer.text(body, "activity_id"), "音频不存在"), "clicknum");
            } else {
                ServiceRoutes.click(store, body);
            }
            return null;
        });
        // Pays a paid course from the store's 波贝 balance.
        server.route("LearningCenter/buyLecturerCourses", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject course = BackendServer.find(store.table(AREA, "courses"), "id", BackendServer.text(body, "courses_id"), "课程不存在");
            if (isFree(course) || bought(store, account, text(course, "id"))) throw new BackendServer.ApiError("您已购买该课程");
            BigDecimal price = new BigDecimal(text(course, "price"));
            if (OwnerRoutes.coins(store, account).compareTo(price) < 0) throw new BackendServer.ApiError("波贝余额不足");
            String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            JsonObject record = new JsonObject();
            record.addProperty("store_id", account.id);
            record.addProperty("type", "1");
            record.addProperty("title", "购买课程《" + text(course, "title") + "》");
            record.addProperty("bocoin_num", "-" + price.toPlainString());
            record.addProperty("create_time", now);
            store.table("owner", "coin_records").add(record);
            JsonObject purchase = new JsonObject();
            purchase.addProperty("store_id", account.id);
            purchase.addProperty("courses_id", text(course, "id"));
            purchase.addProperty("title", text(course, "title"));
            purchase.addProperty("bocoin_num", price.toPlainString());
            purchase.addProperty("create_time", now.substring(0, 16));
            store.table(AREA, "course_purchases").add(purchase);
            return null;
        });

        // ---- official events and their audio column ----
        // is_mine "1" lists only the events the store has joined.
        server.route("LearningCenter/activityList", body -> {
            Store.StoreAccount account = server.storeOf(body);
            boolean mine = "1".equals(BackendServer.text(body, "is_mine"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject activity : store.table(AREA, "activities")) {
                List<JsonObject> audios = audiosOf(store, text(activity, "id"));
                if (mine && BackendServer.select(audios, audio -> text(audio, "store_id").equals(account.id)).isEmpty()) continue;
                JsonObject row = activity.deepCopy();
                row.addProperty("join_num", String.valueOf(audios.size()));
                rows.add(row);
            }
            return BackendServer.addPage(new JsonObject(), "activity_list", rows, body);
        });
        // sort_type "2": newest first; "1": most liked first. Status "0" marks the caller's own audio.
        server.route("LearningCenter/activity_joinList", body -> {
            Store.StoreAccount account = server.storeOf(body);
            List<JsonObject> audios = audiosOf(store, BackendServer.required(body, "activityid", "活动不存在"));
            audios.sort("1".equals(BackendServer.text(body, "sort_type"))
                    ? Comparator.comparing((JsonObject row) -> Integer.parseInt(text(row, "likenum"))).reversed()
                    : Comparator.comparing((JsonObject row) -> text(row, "create_time")).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject audio : audios) {
                JsonObject row = audio.deepCopy();
                Store.StoreAccount owner = storeById(store, text(audio, "store_id"));
                row.addProperty("creator", owner == null ? "" : owner.name);
                row.addProperty("avatar", owner == null ? "" : owner.avatar);
                row.addProperty("status", account.id.equals(text(audio, "store_id")) ? "0" : "1");
                row.addProperty("islike", likeOf(store, account, text(audio, "id")) == null ? "0" : "1");
                rows.add(row);
            }
            return BackendServer.addPage(new JsonObject(), "join_list", rows, body);
        });
        // Likes the audio, or takes the store's like back.
        server.route("LearningCenter/like_agent_audio", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject audio = BackendServer.find(store.table(AREA, "activity_audios"), "id", BackendServer.text(body, "activity_id"), "音频不存在");
            JsonObject like = likeOf(store, account, text(audio, "id"));
            int likes = Integer.parseInt(text(audio, "likenum"));
            if (like != null) {
                store.table(AREA, "audio_likes").remove(like);
                audio.addProperty("likenum", String.valueOf(likes - 1));
            } else {
                like = new JsonObject();
                like.addProperty("store_id", account.id);
                like.addProperty("audio_id", text(audio, "id"));
                store.table(AREA, "audio_likes").add(like);
                audio.addProperty("likenum", String.valueOf(likes + 1));
            }
            return null;
        });
        server.route("LearningCenter/del_byagent", body -> {
            JsonObject audio = BackendServer.find(store.table(AREA, "activity_audios"), "id", BackendServer.text(body, "byagentid"), "音频不存在");
            store.table(AREA, "activity_audios").remove(audio);
            return null;
        });
        // Multipart: user_token, activityid, title and the file part agent_audio.
        server.route("LearningCenter/join_activity", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject activity = BackendServer.find(store.table(AREA, "activities"), "id", BackendServer.text(body, "activityid"), "活动不存在");
            String title = BackendServer.required(body, "title", "请输入音频的标题");
            String file = BackendServer.text(body, "agent_audio");
            if (file.isEmpty() || body.get("agent_audio_size").getAsInt() == 0) throw new BackendServer.ApiError("请选择音频");
            JsonObject audio = new JsonObject();
            audio.addProperty("id", store.nextId());
            audio.addProperty("activityid", text(activity, "id"));
            audio.addProperty("store_id", account.id);
            audio.addProperty("title", title);
            String upload = BackendServer.keepFile(store, AREA, "audio-" + audio.get("id").getAsString() + "-" + file, body.get("agent_audio_base64"));
            audio.addProperty("audio_url", BackendServer.fileUrl(upload));
            audio.addProperty("clicknum", "0");
            audio.addProperty("likenum", "0");
            audio.addProperty("create_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            store.table(AREA, "activity_audios").add(audio);
            return null;
        });

        // ---- product knowledge ----
        server.route("LearningCenter/getGoodsList", body -> {
            server.storeOf(body);
            String type = BackendServer.text(body, "type_value");
            JsonArray labels = new JsonArray();
            for (JsonObject label : BackendServer.select(store.table(AREA, "product_labels"), row -> text(row, "type_value").equals(type))) {
                JsonObject row = new JsonObject();
                row.addProperty("product_id", text(label, "product_id"));
                row.addProperty("goods_name", text(label, "goods_name"));
                labels.add(row);
            }
            return labels;
        });
        // The knowledge of one product, or of the whole category when product_id is empty.
        server.route("LearningCenter/goodsInfoList", body -> {
            server.storeOf(body);
            String type = BackendServer.text(body, "type_value");
            String product = BackendServer.text(body, "product_id");
            List<JsonObject> rows = BackendServer.select(store.table(AREA, "product_knowledge"), row -> product.isEmpty()
                    ? text(row, "type_value").equals(type) : text(row, "product_id").equals(product));
            return BackendServer.addPage(new JsonObject(), "goods_list", rows, body);
        });

        // ---- training notices and sign-up ----
        server.route("LearningCenter/trainList", body -> {
            server.storeOf(body);
            String category = BackendServer.text(body, "category_id");
            String keyword = BackendServer.text(body, "keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject train : store.table(AREA, "trains")) {
                if (!category.isEmpty() && !text(train, "category_id").equals(category)) continue;
                if (!keyword.isEmpty() && !text(train, "title").contains(keyword) && !text(train, "lecturer").contains(keyword)) continue;
                rows.add(trainInfo(store, train));
            }
            return BackendServer.addPage(new JsonObject(), "train_list", rows, body);
        });
        // The people of the store's orders of the training; exist_orders "1" once it has one.
        server.route("LearningCenter/getTrainJoinedInfo", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject train = train(store, BackendServer.text(body, "trainid"));
            List<JsonObject> orders = ordersOf(store, account, text(train, "train_id"));
            JsonArray people = new JsonArray();
            for (JsonObject order : orders) people.addAll(order.getAsJsonArray("join_list"));
            JsonObject data = new JsonObject();
            data.addProperty("exist_orders", orders.isEmpty() ? "0" : "1");
            data.addProperty("expire_time_desc", "报名订单请在30分钟内完成支付，确认提交报名吗？");
            data.add("join_info", people);
            return data;
        });
        // Checks a new attendee: is_sign "1" when the manager phone is already signed up for the
        // training. Once the store has an order, the attendee joins its unpaid one (a new one after
        // the others are paid).
        server.route("LearningCenter/checkPhone", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject train = train(store, BackendServer.text(body, "train_id"));
            String name = BackendServer.required(body, "parter", "请输入参会人员姓名");
            String mobile = BackendServer.text(body, "parter_mobile");
            if (mobile.length() != 11) throw new BackendServer.ApiError("请输入正确的店员手机号");
            String managerPhone = BackendServer.text(body, "phone");
            JsonObject answer = new JsonObject();
            answer.addProperty("is_sign", "0");
            for (JsonObject order : ordersOf(store, null, text(train, "train_id"))) {
                for (JsonElement person : order.getAsJsonArray("join_list")) {
                    if (!managerPhone.isEmpty() && managerPhone.equals(text(person.getAsJsonObject(), "store_phone"))) answer.addProperty("is_sign", "1");
                }
            }
            if ("0".equals(text(answer, "is_sign")) && !ordersOf(store, account, text(train, "train_id")).isEmpty()) {
                JsonObject unpaid = unpaidOrder(store, account, text(train, "train_id"));
                if (unpaid == null) unpaid = newOrder(store, account, train);
                unpaid.getAsJsonArray("join_list").add(person(store, name, mobile, managerPhone, BackendServer.text(body, "province")));
                priceOrder(unpaid, train);
            }
            return answer;
        });
        // Removes an attendee of the store's unpaid order.
        server.route("LearningCenter/delTrainParter", body -> {
            Store.StoreAccount account = server.storeOf(body);
            String extId = BackendServer.text(body, "ext_id");
            for (JsonObject order : ordersOf(store, account, BackendServer.text(body, "trainid"))) {
                JsonArray people = order.getAsJsonArray("join_list");
                for (JsonElement person : people) {
                    if (!extId.equals(text(person.getAsJsonObject(), "ext_id"))) continue;
                    if ("1".equals(text(order, "status"))) throw new BackendServer.ApiError("已支付的参会人员不能删除");
                    people.remove(person);
                    if (people.size() == 0) store.table(AREA, "train_orders").remove(order);
                    else priceOrder(order, train(store, text(order, "train_id")));
                    return null;
                }
            }
            throw new BackendServer.ApiError("参会人员不存在");
        });
        // Makes (or remakes) the store's unpaid order of the training for the people not yet paid for.
        server.route("LearningCenter/generateTrainOrders", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject train = train(store, BackendServer.text(body, "train_id"));
            if (!"2".equals(text(trainInfo(store, train), "button_type"))) throw new BackendServer.ApiError("该培训已停止报名");
            List<String> paidPhones = new ArrayList<>();
            for (JsonObject order : ordersOf(store, account, text(train, "train_id"))) {
                if (!"1".equals(text(order, "status"))) continue;
                for (JsonElement person : order.getAsJsonArray("join_list")) paidPhones.add(text(person.getAsJsonObject(), "join_phone"));
            }
            JsonArray people = new JsonArray();
            JsonArray sent = body.has("join_list") && body.get("join_list").isJsonArray() ? body.getAsJsonArray("join_list") : new JsonArray();
            for (JsonElement element : sent) {
                JsonObject person = element.getAsJsonObject();
                if (paidPhones.contains(text(person, "join_phone"))) continue;
                people.add(person(store, text(person, "join_name"), text(person, "join_phone"), text(person, "store_phone"), text(person, "province")));
            }
            if (people.size() == 0) throw new BackendServer.ApiError("请添加参会人员");
            JsonObject order = unpaidOrder(store, account, text(train, "train_id"));
            int others = order == null ? 0 : order.getAsJsonArray("join_list").size();
            if (people.size() - others > Integer.parseInt(text(trainInfo(store, train), "residuenum"))) throw new BackendServer.ApiError("剩余名额不足");
            if (order == null) order = newOrder(store, account, train);
            order.add("join_list", people);
            priceOrder(order, train);
            JsonObject data = new JsonObject();
            data.addProperty("order_no", text(order, "order_no"));
            data.addProperty("total_qty", text(order, "total_qty"));
            data.addProperty("total_amount", text(order, "total_amount"));
            return data;
        });
        // Allinpay by bank card: sends a code to the store's phone and answers the order's pay token.
        server.route("LearningCenter/paymentTrainOrders", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject order = BackendServer.find(store.table(AREA, "train_orders"), "order_no", BackendServer.text(body, "orderno"), "订单不存在");
            if (!account.id.equals(text(order, "store_id"))) throw new BackendServer.ApiError("订单不存在");
            if ("1".equals(text(order, "status"))) throw new BackendServer.ApiError("订单已支付");
            if (!"allinpay".equals(BackendServer.text(body, "paytype"))) throw new BackendServer.ApiError("不支持的支付方式");
            BackendServer.required(body, "bank_info_id", "请选择支付银行卡");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            store.codes.put(account.phone, code);
            System.out.println("[SMS] " + account.phone + " verification code " + code);
            order.addProperty("ordertoken", UUID.randomUUID().toString().replace("-", ""));
            JsonObject data = new JsonObject();
            data.addProperty("is_send_code", "1");
            data.addProperty("phone", account.phone);
            data.addProperty("ordertoken", text(order, "ordertoken"));
            return data;
        });
        server.route("Learningcenter/trainOrdersConfirm", body -> {
            Store.StoreAccount account = server.storeOf(body);
            String token = BackendServer.required(body, "ordertoken", "请先获取验证码");
            JsonObject order = BackendServer.find(store.table(AREA, "train_orders"), "ordertoken", token, "订单不存在");
            if (!account.id.equals(text(order, "store_id"))) throw new BackendServer.ApiError("订单不存在");
            String code = BackendServer.text(body, "verify_code");
            if (code.isEmpty() || !code.equals(store.codes.get(account.phone))) throw new BackendServer.ApiError("验证码错误");
            store.codes.remove(account.phone);
            order.addProperty("status", "1");
            order.addProperty("ordertoken", "");
            return null;
        });
        server.route("Index/getAllProvince", body -> {
            JsonArray names = new JsonArray();
            for (JsonObject row : store.table(AREA, "provinces")) names.add(text(row, "name"));
            JsonObject data = new JsonObject();
            data.add("list", names);
            return data;
        });
    }

    /**
     * A training as the list shows it: joinnum counts the paid attendees, unpaid_count the
     * others; button_type "4" once it has begun, "3" when no place is left, else "2".
     */
    static JsonObject trainInfo(Store store, JsonObject train) {
        int paid = 0, unpaid = 0;
        for (JsonObject order : ordersOf(store, null, text(train, "train_id"))) {
            int people = order.getAsJsonArray("join_list").size();
            if ("1".equals(text(order, "status"))) paid += people;
            else unpaid += people;
        }
        int residue = Math.max(0, Integer.parseInt(text(train, "quota")) - paid - unpaid);
        JsonObject row = train.deepCopy();
        row.addProperty("joinnum", String.valueOf(paid));
        row.addProperty("unpaid_count", String.valueOf(unpaid));
        row.addProperty("residuenum", String.valueOf(residue));
        boolean begun = !LocalDate.parse(text(train, "train_start_time")).isAfter(LocalDate.now());
        row.addProperty("button_type", begun ? "4" : residue == 0 ? "3" : "2");
        return row;
    }

    static JsonObject train(Store store, String trainId) throws BackendServer.ApiError {
        return BackendServer.find(store.table(AREA, "trains"), "train_id", trainId, "培训不存在");
    }

    private static JsonObject person(Store store, String name, String phone, String managerPhone, String province) {
        JsonObject person = new JsonObject();
        person.addProperty("ext_id", store.nextId());
        person.addProperty("join_name", name);
        person.addProperty("join_phone", phone);
        person.addProperty("store_phone", managerPhone);
        person.addProperty("province", province);
        person.addProperty("date", LocalDate.now().toString());
        return person;
    }

    private static void priceOrder(JsonObject order, JsonObject train) {
        int people = order.getAsJsonArray("join_list").size();
        order.addProperty("total_qty", String.valueOf(people));
        order.addProperty("total_amount", new BigDecimal(text(train, "price")).multiply(BigDecimal.valueOf(people)).setScale(2).toPlainString());
    }

    /** The orders of the training, of one store or (account null) of every store. */
    private static List<JsonObject> ordersOf(Store store, Store.StoreAccount account, String trainId) {
        return BackendServer.select(store.table(AREA, "train_orders"), order -> text(order, "train_id").equals(trainId)
                && (account == null || text(order, "store_id").equals(account.id)));
    }

    /** A new unpaid order of the store for the training, with nobody yet. */
    private static JsonObject newOrder(Store store, Store.StoreAccount account, JsonObject train) {
        JsonObject order = new JsonObject();
        order.addProperty("order_no", "T" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + store.nextId());
        order.addProperty("store_id", account.id);
        order.addProperty("train_id", text(train, "train_id"));
        order.addProperty("status", "0");
        order.add("join_list", new JsonArray());
        store.table(AREA, "train_orders").add(order);
        return order;
    }

    private static JsonObject unpaidOrder(Store store, Store.StoreAccount account, String trainId) {
        for (JsonObject order : ordersOf(store, account, trainId)) {
            if (!"1".equals(text(order, "status"))) return order;
        }
        return null;
    }

    static List<JsonObject> audiosOf(Store store, String activityId) {
        return BackendServer.select(store.table(AREA, "activity_audios"), row -> text(row, "activityid").equals(activityId));
    }

    private static JsonObject likeOf(Store store, Store.StoreAccount account, String audioId) {
        for (JsonObject like : store.table(AREA, "audio_likes")) {
            if (text(like, "store_id").equals(account.id) && text(like, "audio_id").equals(audioId)) return like;
        }
        return null;
    }

    private static Store.StoreAccount storeById(Store store, String id) {
        for (Store.StoreAccount account : store.stores) {
            if (account.id.equals(id)) return account;
        }
        return null;
    }

    private static boolean isFree(JsonObject course) {
        return new BigDecimal(text(course, "price")).signum() == 0;
    }

    private static boolean bought(Store store, Store.StoreAccount account, String courseId) {
        return !BackendServer.select(store.table(AREA, "course_purchases"),
                row -> text(row, "store_id").equals(account.id) && text(row, "courses_id").equals(courseId)).isEmpty();
    }

    private static void increment(JsonObject row, String field) {
        row.addProperty(field, String.valueOf(Integer.parseInt(text(row, field)) + 1));
    }

    private static String text(JsonObject row, String field) {
        return BackendServer.text(row, field);
    }
}
