// Part of the backend replacement (see BackendServer): service projects, billing, earnings, video and audio courses, customer analysis.
package com.pribero.boqueen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.pribero.boqueen.server.BackendServer.addPage;
import static com.pribero.boqueen.server.BackendServer.array;
import static com.pribero.boqueen.server.BackendServer.ofStore;
import static com.pribero.boqueen.server.BackendServer.required;
import static com.pribero.boqueen.server.BackendServer.storeById;
import static com.pribero.boqueen.server.BackendServer.text;

/**
 * The store's service projects (list, detail, pin, edit, add, their items), checkout's customer
 * sources and payment codes, the store's sales orders as earnings and customer analysis, and the
 * technique videos, special courses and boutique audio courses with likes, clicks and learning
 * records. Service paths name the store by store_id, the others by its tokens. Course rows come
 * from the learning feed's tables (area "home"); their episodes and counts are kept here.
 */
class ServiceRoutes {
    static final String AREA = "service";
    private static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Days the income overview's charts cover, today included. */
    static final int INCOME_DAYS = 15;
    /** Buckets of the loyal-customer analysis: orders in the range, at least this many. */
    private static final int[] LOYAL_FROM = {1, 2, 4};
    private static final String[] LOYAL_NAMES = {"到店1次", "到店2-3次", "到店4次及以上"};
    private static final String[] ACTIVE_NAMES = {"本月到店", "本月未到店", "从未消费"};
    private static final String[] COLORS = {"#F5A623", "#4A90E2", "#7ED321"};

    static void register(BackendServer server) {
        Store store = server.store;
        // The seed's pictures, pages and media are files the replacement serves: kept with their full addresses.
        BackendServer.keepServed(store, AREA, "services", "categories", "items", "technique", "boutique", "special");
        List<JsonObject> services = store.table(AREA, "services");
        List<JsonObject> categories = store.table(AREA, "categories");
        List<JsonObject> items = store.table(AREA, "items");
        List<JsonObject> serviceItems = store.table(AREA, "service_items");
        List<JsonObject> sources = store.table(AREA, "sources");
        List<JsonObject> orders = store.table(AREA, "orders");
        List<JsonObject> technique = store.table(AREA, "technique");
        List<JsonObject> boutique = store.table(AREA, "boutique");
        List<JsonObject> special = store.table(AREA, "special");
        List<JsonObject> purchases = store.table(AREA, "purchases");
        List<JsonObject> likes = store.table(AREA, "likes");
        List<JsonObject> clicks = store.table(AREA, "clicks");
        List<JsonObject> learning = store.table("content", "learning_records");
        List<JsonObject> videos = store.table("home", "video_courses");
        List<JsonObject> audios = store.table("home", "audio_courses");
        List<JsonObject> members = store.table(MemberRoutes.AREA, "members");
        List<JsonObject> recharges = store.table(MemberRoutes.AREA, "recharges");

        // Service projects of the store: pinned ones first, the latest pin on top.
        server.route("BoqueenService/serviceList", body -> {
            String storeId = storeById(store, text(body, "store_id"), "门店不存在").id;
            List<JsonObject> rows = ofStore(services, storeId);
            rows.sort(Comparator.comparing((JsonObject service) -> text(service, "top_time")).reversed());
            JsonObject data = new JsonObject();
            data.add("service_list", array(rows));
            return data;
        });
        server.route("BoqueenService/serviceDetail", body -> service(services, store, body));
        server.route("BoqueenService/Topservice", body -> {
            service(services, store, body).addProperty("top_time", String.format("%012d", Long.parseLong(store.nextId())));
            return null;
        });
        server.route("BoqueenService/editService", body -> {
            JsonObject service = service(services, store, body);
            String price = price(body), number = serviceNumber(body);
            service.addProperty("price", price);
            service.addProperty("service_num", number);
            if (body.has("content")) service.addProperty("content", text(body, "content"));
            return null;
        });
        server.route("BoqueenService/addService", body -> {
            String storeId = storeById(store, text(body, "store_id"), "门店不存在").id;
            JsonObject category = null;
            for (JsonObject row : categories) {
                if (text(row, "id").equals(text(body, "categoryid"))) category = row;
            }
            if (category == null) throw new BackendServer.ApiError("请选择服务类别");
            JsonObject service = new JsonObject();
            service.addProperty("id", store.nextId());
            service.addProperty("store_id", storeId);
            service.addProperty("categoryid", text(category, "id"));
            service.addProperty("item_name", text(category, "name"));
            service.addProperty("item_brief", "");
            service.addProperty("list_img_url", text(category, "list_img_url"));
            service.addProperty("detail_img_url", text(category, "list_img_url"));
            service.addProperty("price", price(body));
            service.addProperty("service_num", serviceNumber(body));
            service.addProperty("bookingnum", "0");
            service.addProperty("content", text(body, "content"));
            service.addProperty("content_url", "");
            service.addProperty("content_status", "0");
            service.addProperty("top_time", "");
            services.add(service);
            return null;
        });
        server.route("BoqueenService/getServiceInfo", body -> {
            JsonObject data = new JsonObject();
            data.add("category_list", array(categories));
            return data;
        });
        server.route("BoqueenService/getServiceCategory", body -> {
            JsonObject data = new JsonObject();
            data.add("category_list", array(items));
            return data;
        });
        // The items a service is made of, each with its count and price.
        server.route("BoqueenService/addServiceItems", body -> {
            String serviceId = required(body, "service_id", "服务不存在");
            if (services.stream().noneMatch(service -> text(service, "id").equals(serviceId))) {
                throw new BackendServer.ApiError("服务不存在");
            }
            JsonArray chosen = body.has("category_list") && body.get("category_list").isJsonArray()
                    ? body.getAsJsonArray("category_list") : new JsonArray();
            if (chosen.size() == 0) throw new BackendServer.ApiError("请选择服务项目");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement element : chosen) {
                JsonObject choice = element.getAsJsonObject();
                String itemId = text(choice, "items_id");
                if (items.stream().noneMatch(item -> text(item, "id").equals(itemId))) {
                    throw new BackendServer.ApiError("服务项目不存在");
                }
                JsonObject row = new JsonObject();
                row.addProperty("service_id", serviceId);
                row.addProperty("categoryid", text(choice, "categoryid"));
                row.addProperty("items_id", itemId);
                row.addProperty("service_num", serviceNumber(choice));
                row.addProperty("price", price(choice));
                rows.add(row);
            }
            serviceItems.removeIf(row -> text(row, "service_id").equals(serviceId));
            serviceItems.addAll(rows);
            return null;
        });

        // Checkout: where the customer came from, and the store's payment codes.
        server.route("boqueenOrders/getCustFromList", body -> {
            JsonObject data = new JsonObject();
            data.add("cust_from_list", array(sources));
            return data;
        });

        // Earnings: the store's sales orders and its members' recharges.
        server.route("Income/myIncome", body -> {
            String storeId = server.storeOf(body).id;
            List<JsonObject> storeOrders = ofStore(orders, storeId);
            List<JsonObject> storeRecharges = recharges(recharges, members, storeId);
            LocalDate first = LocalDate.now().minusDays(INCOME_DAYS - 1);
            Map<String, BigDecimal> orderDays = days(first), rechargeDays = days(first);
            BigDecimal all = BigDecimal.ZERO;
            for (JsonObject order : storeOrders) {
                all = all.add(amount(order));
                orderDays.computeIfPresent(text(order, "create_time").substring(0, 10), (day, sum) -> sum.add(amount(order)));
            }
            for (JsonObject recharge : storeRecharges) {
                all = all.add(new BigDecimal(text(recharge, "change")));
                rechargeDays.computeIfPresent(text(recharge, "create_time").substring(0, 10),
                        (day, sum) -> sum.add(new BigDecimal(text(recharge, "change"))));
            }
            JsonObject data = new JsonObject();
            data.addProperty("total_income", StoreRoutes.money(all));
            data.addProperty("orders_total_amount", StoreRoutes.money(sum(orderDays)));
            data.addProperty("balance_total_amount", StoreRoutes.money(sum(rechargeDays)));
            data.add("orders_info", chart(orderDays));
            data.add("cust_balance_info", chart(rechargeDays));
            return data;
        });
        server.route("Usermanage/myOrdersMonthIncome", body -> {
            String storeId = server.storeOf(body).id;
            YearMonth month = month(text(body, "year") + "-" + text(body, "month"));
            Map<String, JsonObject> days = new LinkedHashMap<>();
            List<JsonObject> storeOrders = ofStore(orders, storeId);
            storeOrders.sort(Comparator.comparing((JsonObject order) -> text(order, "create_time")).reversed());
            for (JsonObject order : storeOrders) {
                if (!inMonth(order, month)) continue;
                JsonObject row = new JsonObject();
                List<JsonObject> goods = goods(order);
                String name = text(goods.get(0), "goods_name");
                row.addProperty("goods_name", goods.size() > 1 ? name + "等" + goods.size() + "件" : name);
                row.addProperty("order_amount", StoreRoutes.money(amount(order)));
                row.addProperty("ordertoken", text(order, "ordertoken"));
                row.addProperty("paytype", text(order, "paytype"));
                row.addProperty("thumbimage", text(goods.get(0), "thumbimage"));
                row.addProperty("time", text(order, "create_time").substring(11, 16));
                addToDay(days, text(order, "create_time").substring(0, 10), row, amount(order));
            }
            return monthAnswer(month, days, monthTotal(storeOrders, month.minusMonths(1)), body, "orders_info");
        });
        server.route("Usermanage/myCustMonthIncome", body -> {
            String storeId = server.storeOf(body).id;
            YearMonth month = month(text(body, "year") + "-" + text(body, "month"));
            Map<String, JsonObject> days = new LinkedHashMap<>();
            List<JsonObject> storeRecharges = recharges(recharges, members, storeId);
            storeRecharges.sort(Comparator.comparing((JsonObject recharge) -> text(recharge, "create_time")).reversed());
            BigDecimal last = BigDecimal.ZERO;
            for (JsonObject recharge : storeRecharges) {
                BigDecimal change = new BigDecimal(text(recharge, "change"));
                if (inMonth(recharge, month.minusMonths(1))) last = last.add(change);
                if (!inMonth(recharge, month)) continue;
                JsonObject row = new JsonObject();
                row.addProperty("item_name", text(recharge, "item_name"));
                row.addProperty("change", text(recharge, "change"));
                row.addProperty("paymethod", text(recharge, "paymethod").isEmpty() ? "会员充值" : text(recharge, "paymethod"));
                row.addProperty("time", text(recharge, "create_time").substring(11, 16));
                addToDay(days, text(recharge, "create_time").substring(0, 10), row, change);
            }
            return monthAnswer(month, days, last, body, "balance_info");
        });
        server.route("Usermanage/myOrdersDetails", body -> {
            String storeId = server.storeOf(body).id;
            for (JsonObject order : ofStore(orders, storeId)) {
                if (!text(order, "ordertoken").equals(text(body, "ordertoken"))) continue;
                JsonObject info = new JsonObject();
                for (String field : new String[]{"orderno", "create_time", "paytype", "cust_mobile", "clerk_name"}) {
                    info.addProperty(field, text(order, field));
                }
                info.addProperty("order_amount", StoreRoutes.money(amount(order)));
                info.add("list", order.get("goods"));
                JsonObject data = new JsonObject();
                data.add("orders_info", info);
                return data;
            }
            throw new BackendServer.ApiError("订单不存在");
        });

        // Customer analysis: orders by the customer's source, customers by their orders in a
        // range of months, and the store's members by whether they came in a month.
        server.route("Usermanage/custOrigin", body -> {
            List<JsonObject> storeOrders = ofStore(orders, server.storeOf(body).id);
            List<String> names = new ArrayList<>(), colors = new ArrayList<>();
            List<Integer> counts = new ArrayList<>();
            for (JsonObject source : sources) {
                int count = (int) storeOrders.stream().filter(order -> text(order, "cust_from").equals(text(source, "id"))).count();
                if (count == 0) continue;
                names.add(text(source, "from_name"));
                colors.add(text(source, "color"));
                counts.add(count);
            }
            return analysis(names, colors, counts);
        });
        server.route("Usermanage/loyalCust", body -> {
            List<JsonObject> storeOrders = ofStore(orders, server.storeOf(body).id);
            YearMonth start = month(text(body, "start_time")), end = month(text(body, "end_time"));
            if (start.isAfter(end)) throw new BackendServer.ApiError("开始时间不能晚于结束时间");
            Map<String, Integer> visits = new LinkedHashMap<>();
            for (JsonObject order : storeOrders) {
                YearMonth month = YearMonth.from(LocalDate.parse(text(order, "create_time").substring(0, 10)));
                if (month.isBefore(start) || month.isAfter(end) || text(order, "cust_token").isEmpty()) continue;
                visits.merge(text(order, "cust_token"), 1, Integer::sum);
            }
            List<Integer> counts = new ArrayList<>();
            for (int i = 0; i < LOYAL_FROM.length; i++) {
                int from = LOYAL_FROM[i], to = i + 1 < LOYAL_FROM.length ? LOYAL_FROM[i + 1] : Integer.MAX_VALUE;
                counts.add((int) visits.values().stream().filter(count -> count >= from && count < to).count());
            }
            return analysis(List.of(LOYAL_NAMES), List.of(COLORS), counts);
        });
        server.route("Usermanage/activeCust", body -> {
            String storeId = server.storeOf(body).id;
            YearMonth month = month(text(body, "month"));
            int[] counts = new int[3];
            for (JsonObject member : ofStore(members, storeId)) {
                String token = text(member, "user_token");
                boolean came = false, ever = false;
                for (JsonObject order : ofStore(orders, storeId)) {
                    if (!text(order, "cust_token").equals(token)) continue;
                    ever = true;
                    came |= inMonth(order, month);
                }
                counts[came ? 0 : ever ? 1 : 2]++;
            }
            return analysis(List.of(ACTIVE_NAMES), List.of(COLORS), List.of(counts[0], counts[1], counts[2]));
        });

        // Technique videos: the feed's videos of the tab ("1" offline, "2" online) with their episodes.
        server.route("Learningcenter/techniqueCourses", body -> {
            server.storeOf(body);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject video : newest(videos)) {
                JsonObject extra = course(technique, text(video, "id"));
                if (extra == null || !text(extra, "type").equals(text(body, "type")) || !matches(video, body)) continue;
                JsonObject row = video.deepCopy();
                row.addProperty("clicknum", clicknum(clicks, video, "2"));
                row.addProperty("number", String.valueOf(extra.getAsJsonArray("sets").size()));
                row.addProperty("forward_status", "1");
                rows.add(row);
            }
            return BackendServer.served(addPage(new JsonObject(), "technique", rows, body));
        });
        server.route("Learningcenter/techniqueDetail", body -> {
            String storeId = server.storeOf(body).id;
            JsonObject video = row(videos, "id", text(body, "courses_id"));
            JsonObject extra = course(technique, text(body, "courses_id"));
            if (video == null || extra == null) throw new BackendServer.ApiError("课程不存在");
            JsonObject data = new JsonObject();
            data.addProperty("ctitle", text(video, "title"));
            data.addProperty("courses_content", text(extra, "courses_content"));
            data.addProperty("nownumber", nowNumber(learning, extra, storeId));
            data.add("courses_detail", extra.get("sets"));
            return data;
        });

        // Special courses of the auto-play list, their purchase check and likes.
        server.route("LearningCenter/SpecialCourses", body -> {
            server.storeOf(body);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject course : newest(special)) {
                if (!text(course, "type").equals(text(body, "type")) || !matches(course, body)) continue;
                JsonObject row = course.deepCopy();
                row.addProperty("thumbsup_num", likesOf(likes, course, "cid"));
                rows.add(row);
            }
            JsonObject data = addPage(new JsonObject(), "special_courses", rows, body);
            data.addProperty("page", text(body, "page"));
            return data;
        });
        server.route("LearningCenter/checkPurchase", body -> {
            String storeId = server.storeOf(body).id;
            JsonObject course = row(special, "cid", text(body, "courses_id"));
            if (course == null) throw new BackendServer.ApiError("课程不存在");
            if (!bought(purchases, course, storeId)) throw new BackendServer.ApiError("请先购买该课程");
            return null;
        });
        server.route("Learningcenter/likeCourses", body -> {
            String storeId = server.storeOf(body).id, courseId = text(body, "courses_id");
            if (row(special, "cid", courseId) == null && course(boutique, courseId) == null) {
                throw new BackendServer.ApiError("课程不存在");
            }
            for (JsonObject like : likes) {
                if (text(like, "store_id").equals(storeId) && text(like, "courses_id").equals(courseId)) {
                    throw new BackendServer.ApiError("您已经点过赞了");
                }
            }
            JsonObject like = new JsonObject();
            like.addProperty("store_id", storeId);
            like.addProperty("courses_id", courseId);
            likes.add(like);
            return null;
        });

        // Boutique audio courses: the feed's audio courses of a category and kind of author.
        server.route("Learningcenter/boutiqueCourses", body -> {
            server.storeOf(body);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject audio : newest(audios)) {
                JsonObject extra = course(boutique, text(audio, "id"));
                if (extra == null || !text(audio, "courses_type").equals(text(body, "courses_type"))
                        || !text(audio, "author_type").equals(text(body, "author_type")) || !matches(audio, body)) {
                    continue;
                }
                JsonObject row = audio.deepCopy();
                row.addProperty("clicknum", clicknum(clicks, audio, "1"));
                row.addProperty("number", String.valueOf(extra.getAsJsonArray("sets").size()));
                row.addProperty("forward_status", "1");
                row.addProperty("play_content_url", text(extra.getAsJsonArray("sets").get(0).getAsJsonObject(), "play_content_url"));
                rows.add(row);
            }
            return BackendServer.served(addPage(new JsonObject(), "boutique", rows, body));
        });
        server.route("LearningCenter/boutiqueDetail", body -> {
            String storeId = server.storeOf(body).id, courseId = text(body, "courses_id");
            JsonObject audio = row(audios, "id", courseId);
            JsonObject extra = course(boutique, courseId);
            if (audio == null || extra == null) throw new BackendServer.ApiError("课程不存在");
            JsonObject data = new JsonObject();
            data.addProperty("ctitle", text(audio, "title"));
            data.addProperty("lecturer_name", text(audio, "lecturer_name"));
            data.addProperty("list_img_url", text(audio, "list_img_url"));
            data.addProperty("brief", text(extra, "brief"));
            data.addProperty("courses_content", text(extra, "courses_content"));
            data.addProperty("thumbsup_num", likesOf(likes, extra, "course_id"));
            boolean liked = likes.stream().anyMatch(like -> text(like, "store_id").equals(storeId) && text(like, "courses_id").equals(courseId));
            data.addProperty("is_like", liked ? "1" : "0");
            data.addProperty("nownumber", nowNumber(learning, extra, storeId));
            data.add("courses_detail", extra.get("sets"));
            return BackendServer.served(data);
        });
    }

    /** A play of one of the feed's audio (type "1") or video ("2") courses, counted here. */
    static void click(Store store, JsonObject body) throws BackendServer.ApiError {
        List<JsonObject> clicks = store.table(AREA, "clicks");
        String id = required(body, "inc_id", "课程不存在"), type = text(body, "type");
        for (JsonObject click : clicks) {
            if (text(click, "inc_id").equals(id) && text(click, "type").equals(type)) {
                click.addProperty("count", Integer.parseInt(text(click, "count")) + 1);
                return;
            }
        }
        JsonObject click = new JsonObject();
        click.addProperty("type", type);
        click.addProperty("inc_id", id);
        click.addProperty("count", 1);
        clicks.add(click);
    }

    /** The store's service that item_id names. */
    private static JsonObject service(List<JsonObject> services, Store store, JsonObject body) throws BackendServer.ApiError {
        String storeId = storeById(store, text(body, "store_id"), "门店不存在").id;
        for (JsonObject service : services) {
            if (text(service, "id").equals(text(body, "item_id")) && text(service, "store_id").equals(storeId)) return service;
        }
        throw new BackendServer.ApiError("服务不存在");
    }

    /** A price above zero with at most two decimals, as "0.00". */
    private static String price(JsonObject body) throws BackendServer.ApiError {
        String price = required(body, "price", "请输入服务价格");
        if (!price.matches("\\d+(\\.\\d{1,2})?") || new BigDecimal(price).signum() <= 0) {
            throw new BackendServer.ApiError("服务价格不正确");
        }
        return StoreRoutes.money(new BigDecimal(price));
    }

    /** A count of one or more. */
    private static String serviceNumber(JsonObject body) throws BackendServer.ApiError {
        String number = required(body, "service_num", "请输入服务次数");
        if (!number.matches("\\d+") || Integer.parseInt(number) < 1) throw new BackendServer.ApiError("服务次数不正确");
        return String.valueOf(Integer.parseInt(number));
    }

    /** The recharges of the store's members. */
    private static List<JsonObject> recharges(List<JsonObject> recharges, List<JsonObject> members, String storeId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject recharge : recharges) {
            for (JsonObject member : members) {
                if (text(member, "user_token").equals(text(recharge, "cust_token")) && text(member, "store_id").equals(storeId)) {
                    found.add(recharge);
                }
            }
        }
        return found;
    }

    private static List<JsonObject> goods(JsonObject order) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement element : order.getAsJsonArray("goods")) goods.add(element.getAsJsonObject());
        return goods;
    }

    /** What the order's goods cost: the amount a checkout took, else price × number over its goods. */
    static BigDecimal amount(JsonObject order) {
        if (order.has("order_amount")) return new BigDecimal(text(order, "order_amount"));
        BigDecimal amount = BigDecimal.ZERO;
        for (JsonObject goods : goods(order)) {
            amount = amount.add(new BigDecimal(text(goods, "goods_price")).multiply(new BigDecimal(text(goods, "number"))));
        }
        return amount;
    }

    /** "2026-9" or "2026-09" as a month. */
    private static YearMonth month(String text) throws BackendServer.ApiError {
        String[] parts = text.split("-");
        try {
            return YearMonth.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
        } catch (RuntimeException e) {
            throw new BackendServer.ApiError("请选择月份");
        }
    }

    private static boolean inMonth(JsonObject row, YearMonth month) {
        return text(row, "create_time").startsWith(month.toString());
    }

    private static BigDecimal monthTotal(List<JsonObject> orders, YearMonth month) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject order : orders) {
            if (inMonth(order, month)) total = total.add(amount(order));
        }
        return total;
    }

    /** Each day of the chart from the first one to today, at zero. */
    private static Map<String, BigDecimal> days(LocalDate first) {
        Map<String, BigDecimal> days = new LinkedHashMap<>();
        for (LocalDate day = first; !day.isAfter(LocalDate.now()); day = day.plusDays(1)) days.put(day.toString(), BigDecimal.ZERO);
        return days;
    }

    private static BigDecimal sum(Map<String, BigDecimal> days) {
        return days.values().stream().reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** The chart's points: the day as "MM-dd" and its amount. */
    private static JsonArray chart(Map<String, BigDecimal> days) {
        JsonArray points = new JsonArray();
        for (Map.Entry<String, BigDecimal> day : days.entrySet()) {
            JsonObject point = new JsonObject();
            point.addProperty("date", day.getKey().substring(5));
            point.addProperty("amount", day.getValue());
            points.add(point);
        }
        return points;
    }

    private static void addToDay(Map<String, JsonObject> days, String date, JsonObject row, BigDecimal amount) {
        JsonObject day = days.computeIfAbsent(date, key -> {
            JsonObject group = new JsonObject();
            group.addProperty("date", key);
            group.addProperty("cust_recharge", "0.00");
            group.add("list", new JsonArray());
            return group;
        });
        day.addProperty("cust_recharge", StoreRoutes.money(new BigDecimal(text(day, "cust_recharge")).add(amount)));
        day.getAsJsonArray("list").add(row);
    }

    /**
     * A month's total, its average a day over the whole month, the change on the month before
     * (empty when that month had nothing), and the page of its days, the latest first.
     */
    private static JsonObject monthAnswer(YearMonth month, Map<String, JsonObject> days, BigDecimal lastMonth, JsonObject body, String name) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject day : days.values()) total = total.add(new BigDecimal(text(day, "cust_recharge")));
        JsonObject data = addPage(new JsonObject(), name, new ArrayList<>(days.values()), body);
        data.addProperty("year", String.valueOf(month.getYear()));
        data.addProperty("month", String.format("%02d", month.getMonthValue()));
        data.addProperty("month_amount", StoreRoutes.money(total));
        data.addProperty("month_income_average", StoreRoutes.money(total.divide(BigDecimal.valueOf(month.lengthOfMonth()), 2, java.math.RoundingMode.HALF_UP)));
        BigDecimal change = total.subtract(lastMonth);
        data.addProperty("last_month_contrast", lastMonth.signum() == 0 ? "" : (change.signum() >= 0 ? "+" : "") + StoreRoutes.money(change));
        return data;
    }

    /** Slices with their share in percent, rounded to two decimals. */
    private static JsonObject analysis(List<String> names, List<String> colors, List<Integer> counts) {
        int total = counts.stream().mapToInt(Integer::intValue).sum();
        JsonArray slices = new JsonArray();
        for (int i = 0; i < names.size(); i++) {
            JsonObject slice = new JsonObject();
            slice.addProperty("cust_from", names.get(i));
            slice.addProperty("color", colors.get(i));
            slice.addProperty("percent", total == 0 ? 0 : Math.round(counts.get(i) * 10000f / total) / 100f);
            slices.add(slice);
        }
        JsonObject data = new JsonObject();
        data.add("data_analysis", slices);
        return data;
    }

    private static List<JsonObject> newest(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparing((JsonObject row) -> text(row, "create_time")).reversed());
        return sorted;
    }

    /** Whether the title holds the request's keyword. */
    private static boolean matches(JsonObject course, JsonObject body) {
        return text(course, "title").contains(text(body, "keyword"));
    }

    private static JsonObject row(List<JsonObject> rows, String field, String value) {
        for (JsonObject row : rows) {
            if (text(row, field).equals(value)) return row;
        }
        return null;
    }

    private static JsonObject course(List<JsonObject> extras, String courseId) {
        return row(extras, "course_id", courseId);
    }

    /** The feed's count with the clicks recorded here. */
    private static String clicknum(List<JsonObject> clicks, JsonObject course, String type) {
        int count = Integer.parseInt(text(course, "clicknum"));
        for (JsonObject click : clicks) {
            if (text(click, "inc_id").equals(text(course, "id")) && text(click, "type").equals(type)) {
                count += Integer.parseInt(text(click, "count"));
            }
        }
        return String.valueOf(count);
    }

    private static int likesOf(List<JsonObject> likes, JsonObject course, String idField) {
        int count = course.get("thumbsup_num").getAsInt();
        for (JsonObject like : likes) {
            if (text(like, "courses_id").equals(text(course, idField))) count++;
        }
        return count;
    }

    /** Free courses need no purchase. */
    private static boolean bought(List<JsonObject> purchases, JsonObject course, String storeId) {
        if (new BigDecimal(text(course, "price")).signum() == 0) return true;
        for (JsonObject purchase : purchases) {
            if (text(purchase, "store_id").equals(storeId) && text(purchase, "courses_id").equals(text(course, "cid"))) return true;
        }
        return false;
    }

    /** The number of the episode the store last learned, else the first. */
    private static int nowNumber(List<JsonObject> learning, JsonObject course, String storeId) {
        int number = 1;
        for (JsonObject record : learning) {
            if (!text(record, "store_id").equals(storeId)) continue;
            for (JsonElement set : course.getAsJsonArray("sets")) {
                if (text(set.getAsJsonObject(), "id").equals(text(record, "courses_id"))) {
                    number = Integer.parseInt(text(set.getAsJsonObject(), "number"));
                }
            }
        }
        return number;
    }
}
