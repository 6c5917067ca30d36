// Part of the backend replacement (see BackendServer): store owner's area I: coins, training sign-ups, prizes, banners, clerks, help, contract, feedback.
package com.pribero.boqueen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

class OwnerRoutes {
    private static final String AREA = "owner";
    /** Bo-coins a yuan buys. */
    private static final BigDecimal COINS_A_YUAN = BigDecimal.valueOf(100);
    private static final int MAX_BANNERS = 3;

    static void register(BackendServer server) {
        Store store = server.store;

        // A Bo-coin top-up: an unpaid order and what the chosen pay channel's SDK needs to pay it.
        server.route("LearningCenter/buyBoBay", body -> {
            Store.StoreAccount account = server.storeOf(body);
            BigDecimal coins;
            try {
                coins = new BigDecimal(BackendServer.text(body, "bocoin_num"));
            } catch (NumberFormatException e) {
                throw new BackendServer.ApiError("请选择充值数量");
            }
            if (coins.signum() <= 0 || coins.remainder(COINS_A_YUAN).signum() != 0) {
                throw new BackendServer.ApiError("请选择充值数量");
            }
            String payType = BackendServer.text(body, "pay_type");
            if (!payType.equals("alipay") && !payType.equals("tenpay")) throw new BackendServer.ApiError("请选择支付方式");
            String orderNo = "BB" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + store.nextId();
            String amount = StoreRoutes.money(coins.divide(COINS_A_YUAN));
            JsonObject order = new JsonObject();
            order.addProperty("orderno", orderNo);
            order.addProperty("store_id", account.id);
            order.addProperty("bocoin_num", coins.toPlainString());
            order.addProperty("amount", amount);
            order.addProperty("pay_type", payType);
            order.addProperty("status", "0");
            store.table(AREA, "coin_orders").add(order);
            JsonObject data = new JsonObject();
            if (payType.equals("tenpay")) {
                String nonce = UUID.randomUUID().toString().replace("-", "");
                String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
                data.addProperty("appid", "wxboqueen");
                data.addProperty("partnerid", "1900000109");
                data.addProperty("prepayid", "wx" + orderNo);
                data.addProperty("noncestr", nonce);
                data.addProperty("timestamp", timestamp);
                data.addProperty("sign", UserRoutes.md5("prepayid=wx" + orderNo + "&noncestr=" + nonce + "&timestamp=" + timestamp).toUpperCase());
            } else {
                String signed = "out_trade_no=" + orderNo + "&total_amount=" + amount + "&subject=" + coins + "波贝";
                data.addProperty("sign_str", signed + "&sign=" + UserRoutes.md5(signed));
            }
            return data;
        });
        // The Bo-coin statement: type 0 every record, 1 spending, 2 top-ups; newest first.
        server.route("LearningCenter/getCoursesPaidDetails", body -> {
            Store.StoreAccount account = server.storeOf(body);
            String type = BackendServer.text(body, "type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject record : rowsOf(store, "coin_records", account)) {
                if (type.isEmpty() || type.equals("0") || type.equals(BackendServer.text(record, "type"))) rows.add(0, record);
            }
            return BackendServer.addPage(new JsonObject(), "list", rows, body);
        });

        // The store's paid training sign-ups of one category, whose title holds the keyword; each
        // shows its training as the training list does.
        server.route("LearningCenter/getTrainOrdersList", body -> {
            Store.StoreAccount account = server.storeOf(body);
            String category = BackendServer.text(body, "category_id");
            String keyword = BackendServer.text(body, "keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : signUps(store, account)) {
                JsonObject train = CourseRoutes.train(store, BackendServer.text(order, "train_id"));
                if (!category.isEmpty() && !category.equals(BackendServer.text(train, "category_id"))) continue;
                if (!BackendServer.text(train, "title").contains(keyword)) continue;
                JsonObject info = CourseRoutes.trainInfo(store, train);
                info.addProperty("orderno", BackendServer.text(order, "order_no"));
                rows.add(info);
            }
            return BackendServer.addPage(new JsonObject(), "train_list", rows, body);
        });
        server.route("LearningCenter/getTrainOrdersDetails", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject order = trainOrder(store, account, body);
            JsonObject train = CourseRoutes.train(store, BackendServer.text(order, "train_id"));
            JsonArray people = new JsonArray();
            for (JsonElement joined : order.getAsJsonArray("join_list")) {
                JsonObject person = joined.getAsJsonObject().deepCopy();
                person.addProperty("join_id", BackendServer.text(person, "ext_id"));
                people.add(person);
            }
            JsonObject data = new JsonObject();
            for (String field : new String[]{"title", "detail_img_url", "lecturer", "meeting_type", "price", "time_length"}) {
                data.addProperty(field, BackendServer.text(train, field));
            }
            data.addProperty("number", String.valueOf(people.size()));
            data.add("join_list", people);
            return data;
        });
        // Cancels the given attendees of a sign-up; their places are free again.
        server.route("LearningCenter/cancelTrainOrders", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject order = trainOrder(store, account, body);
            JsonArray ids = body.has("join_id_arr") && body.get("join_id_arr").isJsonArray() ? body.getAsJsonArray("join_id_arr") : new JsonArray();
            if (ids.size() == 0) throw new BackendServer.ApiError("请选择要取消的人员");
            JsonArray people = order.getAsJsonArray("join_list");
            List<JsonElement> cancelled = new ArrayList<>();
            for (JsonElement id : ids) {
                JsonElement person = null;
                for (JsonElement joined : people) {
                    if (BackendServer.text(joined.getAsJsonObject(), "ext_id").equals(id.getAsString())) person = joined;
                }
                if (person == null) throw new BackendServer.ApiError("报名人员不存在");
                cancelled.add(person);
            }
            for (JsonElement person : cancelled) people.remove(person);
            if (people.size() == 0) store.table("course", "train_orders").remove(order);
            return null;
        });

        // The store's lucky-wheel prizes: its winning draws (the wheel's, ProfileRoutes), newest first.
        server.route("Luckydraw/myprize_list", body -> {
            Store.StoreAccount account = server.storeOf(body);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject draw : BackendServer.ofStore(store.table("profile", "draws"), account.id)) {
                if (!"1".equals(BackendServer.text(draw, "is_lucky"))) continue;
                JsonObject prize = new JsonObject();
                prize.add("id", draw.get("goodluck_id"));
                prize.add("title", draw.get("prize_name"));
                prize.add("create_time", draw.get("create_time"));
                rows.add(0, prize);
            }
            return BackendServer.addPage(new JsonObject(), "prize_list", rows, body);
        });

        server.route("Usermanage/getStoreImage", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonArray images = new JsonArray();
            for (JsonObject banner : rowsOf(store, "banners", account)) images.add(banner);
            JsonObject data = new JsonObject();
            data.add("img_list", BackendServer.served(images));
            return data;
        });
        // New banner photos, each a base64 image kept as a served file; a store keeps at most three.
        server.route("Usermanage/uploadStoresImage", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonArray files = body.has("file") && body.get("file").isJsonArray() ? body.getAsJsonArray("file") : new JsonArray();
            if (files.size() == 0) throw new BackendServer.ApiError("请先选择图片");
            if (rowsOf(store, "banners", account).size() + files.size() > MAX_BANNERS) throw new BackendServer.ApiError("最多只可上传3张图片");
            for (JsonElement file : files) {
                byte[] image;
                try {
                    image = Base64.getMimeDecoder().decode(file.isJsonPrimitive() ? file.getAsString() : "");
                } catch (IllegalArgumentException e) {
                    throw new BackendServer.ApiError("图片格式错误");
                }
                if (image.length == 0) throw new BackendServer.ApiError("图片格式错误");
            }
            for (JsonElement file : files) {
                JsonObject banner = new JsonObject();
                String id = store.nextId();
                banner.addProperty("store_id", account.id);
                banner.addProperty("img_id", id);
                banner.addProperty("thumbimage", BackendServer.fileUrl(BackendServer.keepFile(store, AREA, "banner-" + id + ".png", file)));
                store.table(AREA, "banners").add(banner);
            }
            return null;
        });
        server.route("Usermanage/deleteStoreImage", body -> {
            Store.StoreAccount account = server.storeOf(body);
            String id = BackendServer.text(body, "img_id");
            for (JsonObject banner : rowsOf(store, "banners", account)) {
                if (BackendServer.text(banner, "img_id").equals(id)) {
                    store.table(AREA, "banners").remove(banner);
                    return null;
                }
            }
            throw new BackendServer.ApiError("图片不存在");
        });

        // The store's clerks with this month's billing and their state ("0" active, "1" frozen).
        server.route("Usermanage/getClerkList", body -> {
            Store.StoreAccount account = server.storeOf(body);
            List<JsonObject> rows = new ArrayList<>();
            for (Store.Clerk clerk : account.clerks) {
                BigDecimal month = BigDecimal.ZERO;
                for (JsonObject bill : monthBills(store, clerk.id, "1", LocalDate.now().toString().substring(0, 7))) {
                    month = month.add(new BigDecimal(BackendServer.text(bill, "amount")));
                }
                JsonObject row = new JsonObject();
                row.addProperty("clerk_name", clerk.name);
                row.addProperty("clerk_token", clerk.id);
                row.addProperty("isdelete", clerk.isdelete);
                row.addProperty("month_money", StoreRoutes.money(month));
                rows.add(row);
            }
            return BackendServer.addPage(new JsonObject(), "clerk_list", rows, body);
        });
        server.route("Usermanage/addStoreClerk", body -> {
            Store.StoreAccount account = server.storeOf(body);
            String name = BackendServer.required(body, "clerk_name", "请输入店员名称");
            for (Store.Clerk clerk : account.clerks) {
                if (clerk.name.equals(name)) throw new BackendServer.ApiError("店员已存在");
            }
            Store.Clerk clerk = new Store.Clerk();
            clerk.id = store.nextId();
            clerk.name = name;
            clerk.phone = "";
            account.clerks.add(clerk);
            return null;
        });
        // One clerk's figures of one type (1 billing, 2 top-ups): this month's, and each month's, newest first.
        server.route("Usermanage/clerkManage", body -> {
            Store.Clerk clerk = clerkOf(store, body);
            String type = BackendServer.text(body, "type");
            Map<String, List<JsonObject>> months = new TreeMap<>();
            for (JsonObject bill : monthBills(store, clerk.id, type, "")) {
                months.computeIfAbsent(BackendServer.text(bill, "date").substring(0, 7), key -> new ArrayList<>()).add(bill);
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> month : months.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("year_month", month.getKey());
                row.addProperty("order_amount_sum", sum(month.getValue()));
                row.addProperty("order_count", String.valueOf(month.getValue().size()));
                list.add(row);
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = list.size() - 1; i >= 0; i--) newestFirst.add(list.get(i));
            List<JsonObject> now = months.getOrDefault(LocalDate.now().toString().substring(0, 7), new ArrayList<>());
            JsonObject data = new JsonObject();
            data.addProperty("clerk_name", clerk.name);
            data.addProperty("isdelete", clerk.isdelete);
            data.addProperty("now_month_amount_sum", sum(now));
            data.addProperty("now_month_count", String.valueOf(now.size()));
            data.add("list", newestFirst);
            return data;
        });
        // Freezes (type 1) or unfreezes (type 0) a clerk.
        server.route("Usermanage/coldClerk", body -> {
            Store.Clerk clerk = clerkOf(store, body);
            String type = BackendServer.text(body, "type");
            if (!type.equals("0") && !type.equals("1")) throw new BackendServer.ApiError("参数错误");
            clerk.isdelete = type;
            return null;
        });

        // Common questions and the online service address; asked without a body.
        server.route("Usermanage/questionsList", body -> {
            JsonArray questions = new JsonArray();
            for (JsonObject question : store.table(AREA, "questions")) questions.add(question);
            JsonObject data = new JsonObject();
            data.addProperty("online_url", BackendServer.text(store.table(AREA, "online_service").get(0), "online_url"));
            data.add("questions_list", questions);
            return BackendServer.served(data);
        });
        // The store's signed contract, or is_complete_contract "0" when there is none.
        server.route("Usermanage/contractDetails", body -> {
            Store.StoreAccount account = server.storeOf(body);
            for (JsonObject contract : rowsOf(store, "contracts", account)) return BackendServer.served(contract);
            JsonObject none = new JsonObject();
            none.addProperty("is_complete_contract", "0");
            return none;
        });

        server.route("Usermanage/feedbackList", body -> {
            Store.StoreAccount account = server.storeOf(body);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject feedback : rowsOf(store, "feedback", account)) rows.add(0, feedback);
            return BackendServer.addPage(new JsonObject(), "feedback_list", rows, body);
        });
        server.route("Usermanage/addFeedback", body -> {
            Store.StoreAccount account = server.storeOf(body);
            String content = BackendServer.required(body, "content", "请输入投诉建议");
            JsonObject feedback = new JsonObject();
            feedback.addProperty("store_id", account.id);
            feedback.addProperty("content", content);
            feedback.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            feedback.addProperty("reply_content", "");
            feedback.addProperty("handle_time", "");
            store.table(AREA, "feedback").add(feedback);
            return null;
        });
    }

    /** The store's Bo-coin balance: the sum of its coin records. */
    static BigDecimal coins(Store store, Store.StoreAccount account) {
        BigDecimal coins = BigDecimal.ZERO;
        for (JsonObject record : rowsOf(store, "coin_records", account)) {
            coins = coins.add(new BigDecimal(BackendServer.text(record, "bocoin_num")));
        }
        return coins;
    }

    /** The rows of one of this area's tables that belong to the store, in table order. */
    private static List<JsonObject> rowsOf(Store store, String table, Store.StoreAccount account) {
        return BackendServer.ofStore(store.table(AREA, table), account.id);
    }

    /** The store's paid training orders (the course area's), in table order. */
    private static List<JsonObject> signUps(Store store, Store.StoreAccount account) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : store.table("course", "train_orders")) {
            if (BackendServer.text(order, "store_id").equals(account.id) && "1".equals(BackendServer.text(order, "status"))) orders.add(order);
        }
        return orders;
    }

    private static JsonObject trainOrder(Store store, Store.StoreAccount account, JsonObject body) throws BackendServer.ApiError {
        String orderNo = BackendServer.text(body, "orderno");
        for (JsonObject order : signUps(store, account)) {
            if (BackendServer.text(order, "order_no").equals(orderNo)) return order;
        }
        throw new BackendServer.ApiError("报名记录不存在");
    }

    /** The clerk whose clerk_token (its id) the request carries. */
    private static Store.Clerk clerkOf(Store store, JsonObject body) throws BackendServer.ApiError {
        String token = BackendServer.text(body, "clerk_token");
        for (Store.StoreAccount account : store.stores) {
            for (Store.Clerk clerk : account.clerks) {
                if (clerk.id.equals(token)) return clerk;
            }
        }
        throw new BackendServer.ApiError("店员不存在");
    }

    /** The clerk's bills of the type whose day starts with the prefix (a month, or "" for all). */
    private static List<JsonObject> monthBills(Store store, String clerkId, String type, String prefix) {
        List<JsonObject> bills = new ArrayList<>();
        for (JsonObject bill : store.table(AREA, "clerk_bills")) {
            if (BackendServer.text(bill, "clerk_id").equals(clerkId) && BackendServer.text(bill, "type").equals(type)
                    && BackendServer.text(bill, "date").startsWith(prefix)) bills.add(bill);
        }
        return bills;
    }

    private static String sum(List<JsonObject> bills) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject bill : bills) total = total.add(new BigDecimal(BackendServer.text(bill, "amount")));
        return StoreRoutes.money(total);
    }
}
