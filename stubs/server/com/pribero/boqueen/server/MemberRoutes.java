// Part of the backend replacement (see BackendServer): members and campaigns.
package com.pribero.boqueen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.pribero.boqueen.server.BackendServer.addPage;
import static com.pribero.boqueen.server.BackendServer.array;
import static com.pribero.boqueen.server.BackendServer.ofStore;
import static com.pribero.boqueen.server.BackendServer.required;
import static com.pribero.boqueen.server.BackendServer.storeById;
import static com.pribero.boqueen.server.BackendServer.text;

/**
 * Members of a store (card, profile, balance, visits, recharges, spending, points, health), the
 * store's visit plans, its promotions, and the goods and services a promotion can be about.
 * Paths that name a member by its token (user_token with store_id, or cust_token) find it among all
 * members; paths of the store itself check the store's tokens.
 */
class MemberRoutes {
    static final String AREA = "member";
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d");
    /** A member not visited for this many days is due a visit. */
    static final int VISIT_DAYS = 30;

    static void register(BackendServer server) {
        Store store = server.store;
        List<JsonObject> members = store.table(AREA, "members");
        List<JsonObject> visits = store.table(AREA, "visits");
        List<JsonObject> recharges = store.table(AREA, "recharges");
        List<JsonObject> costs = store.table(AREA, "costs");
        List<JsonObject> scores = store.table(AREA, "scores");
        List<JsonObject> healthItems = store.table(AREA, "health_items");
        List<JsonObject> health = store.table(AREA, "health");
        List<JsonObject> plans = store.table(AREA, "plans");
        List<JsonObject> progress = store.table(AREA, "plan_progress");
        List<JsonObject> promotions = store.table(AREA, "promotions");
        List<JsonObject> goods = store.table(AREA, "goods");
        List<JsonObject> services = store.table(AREA, "services");

        // Members: list with filter tabs and search, card, new member, profile.
        server.route("CustUser/getCustUserList", body -> {
            String storeId = server.storeOf(body).id;
            String type = text(body, "type"), keyword = text(body, "keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject member : members) {
                if (!text(member, "store_id").equals(storeId)) continue;
                if (!keyword.isEmpty() && !text(member, "user_name").contains(keyword) && !text(member, "mobile").contains(keyword)) continue;
                if (type.equals("1") && !birthdayThisMonth(member)) continue;
                if (type.equals("2") && !dueVisit(member)) continue;
                if (type.equals("3") && Integer.parseInt(text(member, "pay_count")) == 0) continue;
                rows.add(member);
            }
            rows.sort(Comparator.comparing((JsonObject member) -> text(member, "create_time")).reversed());
            return addPage(new JsonObject(), "list", rows, body);
        });
        server.route("CustUser/getCustUserDetails", body -> member(members, body, "user_token"));
        server.route("CustUser/addCustUser", body -> {
            String storeId = server.storeOf(body).id;
            String mobile = text(body, "mobile");
            if (!mobile.matches("1\\d{10}")) throw new BackendServer.ApiError("手机号格式不正确");
            for (JsonObject member : members) {
                if (text(member, "store_id").equals(storeId) && text(member, "mobile").equals(mobile)) {
                    throw new BackendServer.ApiError("该会员已存在");
                }
            }
            JsonObject member = new JsonObject();
            member.addProperty("id", store.nextId());
            member.addProperty("store_id", storeId);
            member.addProperty("user_token", UUID.randomUUID().toString().replace("-", ""));
            member.addProperty("mobile", mobile);
            for (String field : new String[]{"user_name", "avatar", "age", "province", "city", "areas", "address",
                    "birthday", "wedday", "otherday", "otherdayname", "last_visit_time", "last_pay_time"}) {
                member.addProperty(field, "");
            }
            member.addProperty("balance", "0.00");
            member.addProperty("pay_amount", "0.00");
            member.addProperty("pay_count", "0");
            member.addProperty("create_time", LocalDate.now().toString());
            member.add("label_list", new JsonArray());
            members.add(member);
            return member;
        });
        server.route("CustUser/saveCustBaseInfo", body -> {
            JsonObject member = member(members, body, "user_token");
            member.addProperty("user_name", required(body, "user_name", "请输入会员姓名"));
            String age = required(body, "age", "请输入会员年龄");
            if (!age.matches("\\d{1,3}")) throw new BackendServer.ApiError("年龄格式不正确");
            member.addProperty("age", age);
            for (String field : new String[]{"province", "city", "areas", "address", "otherdayname", "birthday", "wedday", "otherday"}) {
                if (body.has(field)) member.addProperty(field, text(body, field));
            }
            if (!text(body, "avatar").isEmpty()) member.addProperty("avatar", image(text(body, "avatar")));
            return null;
        });

        // Visits of a member.
        server.route("CustUser/addCustVisitRecord", body -> {
            JsonObject member = member(members, body, "user_token");
            JsonObject visit = new JsonObject();
            visit.addProperty("user_token", text(member, "user_token"));
            visit.addProperty("content", required(body, "content", "请输入回访信息"));
            visit.addProperty("create_time", LocalDateTime.now().format(MINUTE));
            visits.add(visit);
            member.addProperty("last_visit_time", LocalDate.now().toString());
            return null;
        });
        server.route("CustUser/getVisitRecordDetails", body ->
                addPage(new JsonObject(), "list", newestFirst(ofMember(visits, "user_token", member(members, body, "user_token")), "create_time"), body));

        // Money and points of a member.
        server.route("CustUser/getRechargeRecord", body ->
                addPage(new JsonObject(), "list", newestFirst(ofMember(recharges, "cust_token", member(members, body, "cust_token")), "create_time"), body));
        server.route("CustUser/costRecord", body -> {
            Map<String, JsonObject> days = new java.util.LinkedHashMap<>();
            for (JsonObject cost : newestFirst(ofMember(costs, "cust_token", member(members, body, "cust_token")), "create_time")) {
                String date = text(cost, "create_time").substring(0, 10);
                JsonObject day = days.computeIfAbsent(date, key -> {
                    JsonObject row = new JsonObject();
                    row.addProperty("date", key);
                    row.addProperty("cost_money", "0.00");
                    row.add("list", new JsonArray());
                    return row;
                });
                day.addProperty("cost_money", StoreRoutes.money(new BigDecimal(text(day, "cost_money")).add(new BigDecimal(text(cost, "price")))));
                day.getAsJsonArray("list").add(cost);
            }
            JsonObject data = new JsonObject();
            data.add("cost_log", array(new ArrayList<>(days.values())));
            return data;
        });
        server.route("CustUser/costScore", body -> {
            List<JsonObject> rows = newestFirst(ofMember(scores, "cust_token", member(members, body, "cust_token")), "create_time");
            int total = 0;
            for (JsonObject row : rows) total += Integer.parseInt(text(row, "score"));
            JsonObject data = addPage(new JsonObject(), "score_log", rows, body);
            data.addProperty("consume_score", String.valueOf(total));
            return data;
        });

        // Health: the categories with the member's choices, and a new set of choices.
        server.route("Custuser/getHealthItemsList", body -> {
            JsonObject member = member(members, body, "cust_token");
            JsonObject condition = healthOf(health, member);
            JsonArray list = new JsonArray();
            for (JsonObject category : healthItems) {
                String categoryId = text(category, "category_id");
                JsonArray chosen = condition.getAsJsonObject("choices").getAsJsonArray(categoryId);
                JsonObject row = new JsonObject();
                row.addProperty("category_id", categoryId);
                row.addProperty("category_name", text(category, "category_name"));
                row.addProperty("type", text(category, "type"));
                row.addProperty("other", condition.getAsJsonObject("others").has(categoryId)
                        ? text(condition.getAsJsonObject("others"), categoryId) : "");
                JsonArray items = new JsonArray();
                for (JsonElement element : category.getAsJsonArray("item_list")) {
                    JsonObject item = element.getAsJsonObject().deepCopy();
                    item.addProperty("cid", categoryId);
                    item.addProperty("is_selected", chosen != null && chosen.contains(item.get("iid")) ? "1" : "0");
                    items.add(item);
                }
                row.add("item_list", items);
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("suggest", text(condition, "suggest"));
            data.add("list", list);
            return data;
        });
        server.route("Custuser/addHealthCondition", body -> {
            JsonObject member = member(members, body, "cust_token");
            JsonObject choices = new JsonObject(), others = new JsonObject();
            JsonElement chooseItem = body.get("choose_item");
            if (chooseItem == null || !chooseItem.isJsonArray()) throw new BackendServer.ApiError("请选择健康项目");
            for (JsonElement element : chooseItem.getAsJsonArray()) {
                for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                    if (entry.getKey().equals("other")) continue;
                    JsonObject category = healthCategory(healthItems, entry.getKey());
                    for (JsonElement iid : entry.getValue().getAsJsonArray()) {
                        boolean known = false;
                        for (JsonElement item : category.getAsJsonArray("item_list")) {
                            known |= item.getAsJsonObject().get("iid").getAsString().equals(iid.getAsString());
                        }
                        if (!known) throw new BackendServer.ApiError("健康项目不存在");
                    }
                    choices.add(entry.getKey(), entry.getValue());
                    others.addProperty(entry.getKey(), text(element.getAsJsonObject(), "other"));
                }
            }
            JsonObject condition = healthOf(health, member);
            condition.addProperty("suggest", text(body, "suggest"));
            condition.add("choices", choices);
            condition.add("others", others);
            return null;
        });

        // Recharge: the store's active (not frozen) clerks as operators, and a recharge checked by the SMS code.
        server.route("CustUser/getStoreClerkList", body -> {
            JsonArray clerks = new JsonArray();
            for (Store.Clerk clerk : server.storeOf(body).clerks) {
                if (!"0".equals(clerk.isdelete)) continue;
                JsonObject row = new JsonObject();
                row.addProperty("clerk_name", clerk.name);
                row.addProperty("clerk_token", clerk.id);
                clerks.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("clerk_list", clerks);
            return data;
        });
        server.route("CustUser/custUserRecharge", body -> {
            Store.StoreAccount account = server.storeOf(body);
            String mobile = required(body, "mobile", "请输入手机号");
            String code = text(body, "verify_code");
            if (code.isEmpty() || !code.equals(store.codes.get(mobile))) throw new BackendServer.ApiError("验证码错误");
            JsonObject member = null;
            for (JsonObject row : members) {
                if (text(row, "store_id").equals(account.id) && text(row, "mobile").equals(mobile)) member = row;
            }
            if (member == null) throw new BackendServer.ApiError("该手机号不是本店会员");
            BigDecimal amount;
            try {
                amount = new BigDecimal(text(body, "change_balance"));
            } catch (NumberFormatException e) {
                amount = BigDecimal.ZERO;
            }
            if (amount.signum() <= 0) throw new BackendServer.ApiError("充值金额不正确");
            Store.Clerk operator = null;
            for (Store.Clerk clerk : account.clerks) {
                if (clerk.id.equals(text(body, "clerk_token"))) operator = clerk;
            }
            if (operator == null) throw new BackendServer.ApiError("经办人不存在");
            store.codes.remove(mobile);
            member.addProperty("balance", StoreRoutes.money(new BigDecimal(text(member, "balance")).add(amount)));
            JsonObject recharge = new JsonObject();
            recharge.addProperty("cust_token", text(member, "user_token"));
            recharge.addProperty("item_name", "会员充值（" + operator.name + "）");
            recharge.addProperty("change", StoreRoutes.money(amount));
            recharge.addProperty("create_time", LocalDateTime.now().format(SECOND));
            recharge.addProperty("store_remark", text(body, "store_remark"));
            recharge.addProperty("payment_voucher", text(body, "payment_voucher").isEmpty() ? "" : image(text(body, "payment_voucher")));
            recharges.add(recharge);
            return null;
        });

        // Visit register and visit plans of the store.
        server.route("CustUser/getVisitCustList", body -> {
            String storeId = server.storeOf(body).id;
            List<JsonObject> rows = ofStore(members, storeId);
            rows.sort(Comparator.comparing((JsonObject member) -> text(member, "last_visit_time")).reversed());
            return addPage(new JsonObject(), "list", rows, body);
        });
        server.route("CustUser/getVisitPlanList", body -> {
            String storeId = server.storeOf(body).id;
            List<JsonObject> rows = ofStore(plans, storeId);
            return addPage(new JsonObject(), "list", newestFirst(rows, "create_time"), body);
        });
        server.route("CustUser/addVisitPlan", body -> {
            String storeId = server.storeOf(body).id;
            LocalDateTime now = LocalDateTime.now();
            JsonObject plan = new JsonObject();
            plan.addProperty("plan_id", store.nextId());
            plan.addProperty("store_id", storeId);
            plan.addProperty("title", required(body, "title", "请输入标题"));
            plan.addProperty("content", required(body, "content", "请输入详细内容"));
            plan.addProperty("date", now.toLocalDate().toString());
            plan.addProperty("time", now.format(DateTimeFormatter.ofPattern("HH:mm")));
            plan.addProperty("create_time", now.format(MINUTE));
            plans.add(plan);
            return null;
        });
        server.route("CustUser/getVisitPlanDetails", body -> {
            JsonObject plan = plan(plans, text(body, "plan_id"), text(body, "store_id"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : progress) {
                if (text(row, "plan_id").equals(text(plan, "plan_id"))) rows.add(row);
            }
            return addPage(new JsonObject(), "list", newestFirst(rows, "date"), body);
        });
        server.route("CustUser/updateVisitProgress", body -> {
            JsonObject plan = plan(plans, text(body, "plan_id"), server.storeOf(body).id);
            JsonObject row = new JsonObject();
            row.addProperty("plan_id", text(plan, "plan_id"));
            row.addProperty("content", required(body, "content", "请输入详细信息"));
            row.addProperty("date", LocalDateTime.now().format(MINUTE));
            progress.add(row);
            return null;
        });

        // Promotions of a store, and what they may be about.
        server.route("Bqactivity/promotionList", body -> {
            Store.StoreAccount account = storeById(store, text(body, "store_id"), "门店不存在");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject promotion : storePromotions(promotions, account.id)) {
                JsonObject row = new JsonObject();
                for (String field : new String[]{"id", "imgurl", "title", "start_time", "end_time"}) {
                    row.add(field, promotion.get(field));
                }
                row.addProperty("store_name", account.name);
                row.addProperty("before_time", before(LocalDateTime.parse(text(promotion, "create_time"), SECOND)));
                rows.add(row);
            }
            return addPage(new JsonObject(), "promotion_list", rows, body);
        });
        server.route("Bqactivity/promotionDetail", body -> {
            JsonObject promotion = null;
            for (JsonObject row : promotions) {
                if (text(row, "id").equals(text(body, "promotion_id"))) promotion = row;
            }
            if (promotion == null) throw new BackendServer.ApiError("活动不存在");
            JsonObject detail = promotion.deepCopy();
            JsonObject subject = subject(text(promotion, "promotion_type").equals("1") ? goods : services, text(promotion, "goods_id"));
            detail.addProperty("goods_name", subject == null ? "" : text(subject, subject.has("goods_name") ? "goods_name" : "item_name"));
            List<JsonObject> shown = storePromotions(promotions, text(promotion, "store_id"));
            int index = shown.indexOf(promotion);
            JsonObject previous = index > 0 ? shown.get(index - 1) : null;
            JsonObject next = index < shown.size() - 1 ? shown.get(index + 1) : null;
            detail.addProperty("previous_id", previous == null ? "" : text(previous, "id"));
            detail.addProperty("previous_title", previous == null ? "" : text(previous, "title"));
            detail.addProperty("next_id", next == null ? "" : text(next, "id"));
            detail.addProperty("next_title", next == null ? "" : text(next, "title"));
            return detail;
        });
        server.route("Bqactivity/addPromotion", body -> {
            Store.StoreAccount account = storeById(store, text(body, "store_id"), "门店不存在");
            JsonObject promotion = null;
            String id = text(body, "promotion_id");
            if (!id.isEmpty()) {
                for (JsonObject row : storePromotions(promotions, account.id)) {
                    if (text(row, "id").equals(id)) promotion = row;
                }
                if (promotion == null) throw new BackendServer.ApiError("活动不存在");
            }
            String title = required(body, "title", "请输入活动标题");
            String price = required(body, "promotion_price", "请输入价格");
            try {
                if (new BigDecimal(price).signum() <= 0) throw new NumberFormatException();
            } catch (NumberFormatException e) {
                throw new BackendServer.ApiError("价格不正确");
            }
            LocalDate start = day(required(body, "start_time", "请选择开始时间"));
            LocalDate end = day(required(body, "end_time", "请选择结束时间"));
            if (end.isBefore(start)) throw new BackendServer.ApiError("结束时间不能早于开始时间");
            String type = text(body, "promotion_type");
            if (!type.equals("1") && !type.equals("2")) throw new BackendServer.ApiError("活动类型不正确");
            if (subject(type.equals("1") ? goods : services, text(body, "goods_id")) == null) {
                throw new BackendServer.ApiError(type.equals("1") ? "请选择商品" : "请选择服务");
            }
            String content = required(body, "content", "请输入活动内容");
            String img = text(body, "promotion_img_url");
            if (promotion == null) {
                if (img.isEmpty()) throw new BackendServer.ApiError("请选择图片");
                promotion = new JsonObject();
                promotion.addProperty("id", store.nextId());
                promotion.addProperty("store_id", account.id);
                promotion.addProperty("create_time", LocalDateTime.now().format(SECOND));
                promotions.add(promotion);
            }
            promotion.addProperty("title", title);
            promotion.addProperty("promotion_price", price);
            promotion.addProperty("start_time", start.toString());
            promotion.addProperty("end_time", end.toString());
            promotion.addProperty("promotion_type", type);
            promotion.addProperty("goods_id", text(body, "goods_id"));
            promotion.addProperty("content", content);
            if (!img.isEmpty()) promotion.addProperty("imgurl", image(img));
            return null;
        });
        server.route("boqueenOrders/getGoodsList", body -> {
            server.storeOf(body);
            JsonObject data = new JsonObject();
            data.add("goods_list", array(goods));
            return data;
        });
        server.route("boqueenOrders/getServiceList", body -> {
            String storeId = server.storeOf(body).id;
            List<JsonObject> rows = ofStore(services, storeId);
            JsonObject data = new JsonObject();
            data.add("service_list", array(rows));
            return data;
        });
    }

    /** The member whose token the field carries; where store_id is sent, it must be the member's store. */
    static JsonObject member(List<JsonObject> members, JsonObject body, String field) throws BackendServer.ApiError {
        String token = text(body, field), storeId = text(body, "store_id");
        for (JsonObject member : members) {
            if (!token.isEmpty() && text(member, "user_token").equals(token)
                    && (storeId.isEmpty() || text(member, "store_id").equals(storeId))) {
                return member;
            }
        }
        throw new BackendServer.ApiError("会员不存在");
    }

    private static List<JsonObject> ofMember(List<JsonObject> rows, String field, JsonObject member) {
        List<JsonObject> answer = new ArrayList<>();
        for (JsonObject row : rows) {
            if (text(row, field).equals(text(member, "user_token"))) answer.add(row);
        }
        return answer;
    }

    /** The rows by the time field, latest first; of rows with the same time, the last added first. */
    private static List<JsonObject> newestFirst(List<JsonObject> rows, String field) {
        List<JsonObject> answer = new ArrayList<>(rows);
        java.util.Collections.reverse(answer);
        answer.sort(Comparator.comparing((JsonObject row) -> text(row, field)).reversed());
        return answer;
    }

    /** A Base64 image as the app sends it, kept as a data URL that Glide can show. */
    private static String image(String base64) {
        return "data:image/png;base64," + base64.replaceAll("\\s", "");
    }

    static boolean birthdayThisMonth(JsonObject member) {
        String[] parts = text(member, "birthday").split("-");
        return parts.length == 3 && Integer.parseInt(parts[1]) == LocalDate.now().getMonthValue();
    }

    static boolean dueVisit(JsonObject member) {
        String last = text(member, "last_visit_time");
        return last.isEmpty() || LocalDate.parse(last).isBefore(LocalDate.now().minusDays(VISIT_DAYS));
    }

    private static JsonObject healthOf(List<JsonObject> health, JsonObject member) {
        for (JsonObject row : health) {
            if (text(row, "cust_token").equals(text(member, "user_token"))) return row;
        }
        JsonObject row = new JsonObject();
        row.addProperty("cust_token", text(member, "user_token"));
        row.addProperty("suggest", "");
        row.add("choices", new JsonObject());
        row.add("others", new JsonObject());
        health.add(row);
        return row;
    }

    private static JsonObject healthCategory(List<JsonObject> categories, String id) throws BackendServer.ApiError {
        for (JsonObject category : categories) {
            if (text(category, "category_id").equals(id)) return category;
        }
        throw new BackendServer.ApiError("健康项目不存在");
    }

    private static JsonObject plan(List<JsonObject> plans, String planId, String storeId) throws BackendServer.ApiError {
        for (JsonObject plan : plans) {
            if (text(plan, "plan_id").equals(planId) && text(plan, "store_id").equals(storeId)) return plan;
        }
        throw new BackendServer.ApiError("计划不存在");
    }

    /** The store's promotions as its list shows them: latest first. */
    private static List<JsonObject> storePromotions(List<JsonObject> promotions, String storeId) {
        return newestFirst(ofStore(promotions, storeId), "create_time");
    }

    private static JsonObject subject(List<JsonObject> rows, String id) {
        for (JsonObject row : rows) {
            if (!id.isEmpty() && text(row, "id").equals(id)) return row;
        }
        return null;
    }

    private static LocalDate day(String text) throws BackendServer.ApiError {
        try {
            return LocalDate.parse(text, DAY);
        } catch (DateTimeParseException e) {
            throw new BackendServer.ApiError("时间格式不正确");
        }
    }

    /** How long ago: 刚刚, N分钟前, N小时前 or N天前. */
    static String before(LocalDateTime time) {
        Duration ago = Duration.between(time, LocalDateTime.now());
        if (ago.toMinutes() < 1) return "刚刚";
        if (ago.toHours() < 1) return ago.toMinutes() + "分钟前";
        if (ago.toDays() < 1) return ago.toHours() + "小时前";
        return ago.toDays() + "天前";
    }
}
