// Part of the backend replacement (see BackendServer): store owner's area II: freight, accounts, store info, agent, learning, wheel, messages, posts, performance.
package com.pribero.boqueen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.pribero.boqueen.server.BackendServer.addPage;
import static com.pribero.boqueen.server.BackendServer.amount;
import static com.pribero.boqueen.server.BackendServer.array;
import static com.pribero.boqueen.server.BackendServer.required;
import static com.pribero.boqueen.server.BackendServer.select;
import static com.pribero.boqueen.server.BackendServer.storeById;
import static com.pribero.boqueen.server.BackendServer.text;

class ProfileRoutes {
    private static final String AREA = "profile";
    /** Draws of the lucky wheel a store may make in one day. */
    static final int DAILY_DRAWS = 3;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static void register(BackendServer server) {
        Store store = server.store;

        // The store's own profile (StoreInfo): account fields and the details kept here.
        server.route("Usermanage/getStoreDetails", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject info = details(store, account).deepCopy();
            info.addProperty("avatar", account.avatar);
            info.addProperty("store_name", account.name);
            info.addProperty("store_no", account.store_no);
            info.addProperty("bocoin_num", OwnerRoutes.coins(store, account).toPlainString());
            return info;
        });
        server.route("Usermanage/saveStoreDetails", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject details = details(store, account);
            if (body.has("business_hours")) {
                String[] hours = text(body, "business_hours").split("-");
                if (hours.length != 2 || !hours[0].matches("\\d\\d:\\d\\d") || !hours[1].matches("\\d\\d:\\d\\d")
                        || hours[0].compareTo(hours[1]) > 0) {
                    throw new BackendServer.ApiError("营业时间不正确");
                }
                details.addProperty("business_hours_start", hours[0]);
                details.addProperty("business_hours_end", hours[1]);
            }
            if (body.has("business_start_time")) details.addProperty("business_start_time", text(body, "business_start_time"));
            if (body.has("avatar")) account.avatar = "data:image/png;base64," + text(body, "avatar").replaceAll("\\s", "");
            details.addProperty("store_brief", text(body, "store_brief"));
            return null;
        });

        // Freight: a bank-card top-up confirmed with a code sent to the store's phone, and its records.
        server.route("Usermanage/freightfeeRecharge", body -> {
            Store.StoreAccount account = server.storeOf(body);
            BigDecimal amount = amount(body, "change_amount", "请输入正确的充值金额");
            if (amount.signum() == 0) throw new BackendServer.ApiError("请输入正确的充值金额");
            String card = required(body, "bank_info_id", "请选择银行卡");
            JsonObject order = new JsonObject();
            order.addProperty("orderno", "YF" + store.nextId());
            order.addProperty("store_id", account.id);
            order.addProperty("amount", amount.toPlainString());
            order.addProperty("bank_info_id", card);
            order.addProperty("paid", false);
            store.table(AREA, "freight_orders").add(order);
            sendCode(store, account.phone);
            JsonObject answer = new JsonObject();
            answer.addProperty("is_send_code", "1");
            answer.addProperty("phone", masked(account.phone));
            answer.addProperty("orderno", order.get("orderno").getAsString());
            return answer;
        });
        server.route("Usermanage/freightfeeRechargeConfirm", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject order = first(store.table(AREA, "freight_orders"), row -> is(row, "store_id", account.id)
                    && is(row, "orderno", text(body, "orderno")) && !row.get("paid").getAsBoolean());
            if (order == null) throw new BackendServer.ApiError("订单不存在");
            useCode(store, account.phone, text(body, "verify_code"));
            order.addProperty("paid", true);
            JsonObject details = details(store, account);
            BigDecimal amount = new BigDecimal(order.get("amount").getAsString());
            addTo(details, "balance", amount.toPlainString());
            JsonObject record = new JsonObject();
            record.addProperty("store_id", account.id);
            record.addProperty("title", "运费充值");
            record.addProperty("change_amount", StoreRoutes.money(amount));
            record.addProperty("create_time", LocalDateTime.now().format(MINUTES));
            store.table(AREA, "freight_records").add(record);
            return null;
        });
        server.route("Usermanage/freightfeeRechargeList", body -> {
            Store.StoreAccount account = server.storeOf(body);
            String month = text(body, "year") + "-" + text(body, "month");
            JsonObject answer = new JsonObject();
            answer.add("list", array(newestFirst(select(store.table(AREA, "freight_records"),
                    row -> is(row, "store_id", account.id) && text(row, "create_time").startsWith(month)))));
            return answer;
        });

        // Company accounts: each account's amount is the sum of its entries.
        server.route("Usermanage/getStoreAccountInfo", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonArray list = new JsonArray();
            for (JsonObject row : select(store.table(AREA, "company_accounts"), row -> is(row, "store_id", account.id))) {
                JsonObject item = row.deepCopy();
                BigDecimal sum = BigDecimal.ZERO;
                for (JsonElement entry : row.getAsJsonArray("sub_list")) {
                    sum = sum.add(new BigDecimal(text(entry.getAsJsonObject(), "amount")));
                }
                item.addProperty("amount", StoreRoutes.money(sum));
                list.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            return answer;
        });

        // Joining as an agent: the levels and the recommender, the application, and its card payment.
        server.route("Join/getJoinBaseInfo", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject answer = new JsonObject();
            answer.add("recommend_info", first(store.table(AREA, "recommenders"), row -> is(row, "store_id", account.id)));
            answer.add("agentlevel_list", array(store.table(AREA, "join_levels")));
            return answer;
        });
        server.route("Join/addJoinApplyOrder", body -> {
            if (first(store.table(AREA, "recommenders"), row -> is(row, "recommend_token", text(body, "recommend_token"))) == null) {
                throw new BackendServer.ApiError("推荐人不存在");
            }
            JsonObject level = first(store.table(AREA, "join_levels"), row -> is(row, "agentlevel", text(body, "agentlevel")));
            if (level == null) throw new BackendServer.ApiError("请选择级别");
            JsonObject priced = level;
            if (is(level, "is_sub_type", "1")) {
                priced = null;
                for (JsonElement sub : level.getAsJsonArray("sub_type_list")) {
                    if (is(sub.getAsJsonObject(), "agent_class", text(body, "agent_class"))) priced = sub.getAsJsonObject();
                }
                if (priced == null) throw new BackendServer.ApiError("请选择二级级别");
            }
            required(body, "realname", "请输入真实姓名");
            if (!text(body, "tel").matches("1\\d{10}")) throw new BackendServer.ApiError("手机号格式不正确");
            if (!text(body, "idcard").matches("\\d{17}[\\dXx]")) throw new BackendServer.ApiError("身份证号格式不正确");
            JsonObject order = body.deepCopy();
            order.addProperty("ordertoken", "JM" + store.nextId());
            order.addProperty("order_amount", text(priced, "join_amount"));
            order.addProperty("paid", false);
            store.table(AREA, "join_orders").add(order);
            JsonObject answer = new JsonObject();
            answer.addProperty("ordertoken", text(order, "ordertoken"));
            answer.addProperty("order_amount", text(order, "order_amount"));
            return answer;
        });
        server.route("Join/joinPayRequest", body -> {
            Store.StoreAccount account = server.storeOf(body);
            unpaidJoinOrder(store, body);
            required(body, "bank_info_id", "请选择银行卡");
            sendCode(store, account.phone);
            return null;
        });
        server.route("Join/joinPayConfirm", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject order = unpaidJoinOrder(store, body);
            useCode(store, account.phone, text(body, "verify_code"));
            order.addProperty("paid", true);
            order.addProperty("store_id", account.id);
            return null;
        });

        // Learning: statistics (in minutes) of the store's learning records, the seconds that Learningcenter/learningRecord
        // adds up, and the courses learned lately.
        server.route("LearningCenter/learningStatistics", body -> {
            List<JsonObject> records = learning(store, server.storeOf(body));
            LocalDate today = LocalDate.now();
            Map<LocalDate, Long> byDay = new LinkedHashMap<>();
            long total = 0;
            for (JsonObject record : records) {
                long seconds = record.get("learning_time").getAsLong();
                total += seconds;
                byDay.merge(LocalDate.parse(text(record, "create_time").substring(0, 10)), seconds, Long::sum);
            }
            JsonArray seven = new JsonArray();
            for (int back = 6; back >= 0; back--) {
                LocalDate day = today.minusDays(back);
                JsonObject point = new JsonObject();
                point.addProperty("date", day.format(DateTimeFormatter.ofPattern("MM-dd")));
                point.addProperty("learning_time", String.valueOf(byDay.getOrDefault(day, 0L) / 60));
                seven.add(point);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("total_time", String.valueOf(total / 60));
            answer.addProperty("today_time", String.valueOf(byDay.getOrDefault(today, 0L) / 60));
            answer.addProperty("learning_days", String.valueOf(byDay.size()));
            answer.addProperty("total_hours", BigDecimal.valueOf(total).divide(BigDecimal.valueOf(3600), 1, RoundingMode.HALF_UP).toPlainString());
            answer.add("seven_record", seven);
            List<JsonObject> videos = courses(store, records, "2");
            answer.add("recently", BackendServer.served(array(videos.subList(0, Math.min(4, videos.size())))));
            return answer;
        });
        server.route("LearningCenter/recentlyLearning", body -> {
            List<JsonObject> courses = courses(store, learning(store, server.storeOf(body)), text(body, "type"));
            return BackendServer.served(addPage(new JsonObject(), "recently", courses, body));
        });

        // Lucky wheel: the winners and rules, a weighted draw of DAILY_DRAWS a day (a points prize adds its
        // score record to the points, WalletRoutes'), and the prize's address.
        server.route("Luckydraw/Luckydrawindex", body -> {
            JsonArray winners = new JsonArray();
            for (JsonObject draw : newestFirst(select(store.table(AREA, "draws"), row -> is(row, "is_lucky", "1")))) {
                JsonObject winner = new JsonObject();
                winner.addProperty("phone", masked(text(draw, "phone")));
                winner.addProperty("title", text(draw, "prize_name"));
                winner.addProperty("create_time", text(draw, "create_time"));
                winners.add(winner);
            }
            JsonArray rules = new JsonArray();
            for (JsonObject rule : store.table(AREA, "wheel_rules")) rules.add(text(rule, "rule"));
            JsonObject answer = new JsonObject();
            answer.add("lucky_list", winners);
            answer.add("rule", rules);
            return answer;
        });
        server.route("Luckydraw/nowdraw", body -> {
            Store.StoreAccount account = server.storeOf(body);
            String today = LocalDate.now().toString();
            if (select(store.table(AREA, "draws"), row -> is(row, "store_id", account.id)
                    && text(row, "create_time").startsWith(today)).size() >= DAILY_DRAWS) {
                throw new BackendServer.ApiError("今日抽奖次数已用完");
            }
            List<JsonObject> prizes = store.table(AREA, "prizes");
            int weights = 0;
            for (JsonObject prize : prizes) weights += prize.get("weight").getAsInt();
            int ticket = RANDOM.nextInt(weights);
            JsonObject prize = prizes.get(0);
            for (JsonObject candidate : prizes) {
                prize = candidate;
                ticket -= candidate.get("weight").getAsInt();
                if (ticket < 0) break;
            }
            JsonObject draw = new JsonObject();
            draw.addProperty("goodluck_id", store.nextId());
            draw.addProperty("store_id", account.id);
            draw.addProperty("phone", account.phone);
            draw.addProperty("create_time", LocalDateTime.now().format(MINUTES));
            for (String field : new String[]{"prize_grade", "prize_name", "prize_type", "is_lucky"}) draw.add(field, prize.get(field));
            store.table(AREA, "draws").add(draw);
            if (prize.has("score")) {
                JsonObject score = new JsonObject();
                score.addProperty("store_id", account.id);
                score.addProperty("kind", "draw");
                score.addProperty("date", LocalDate.now().toString());
                score.addProperty("use_type", "幸运大转盘");
                score.addProperty("sign_score", "+" + text(prize, "score"));
                store.table("wallet", "scores").add(score);
            }
            return draw;
        });
        server.route("Luckydraw/save_user_luckydraw", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject draw = first(store.table(AREA, "draws"), row -> is(row, "store_id", account.id)
                    && is(row, "goodluck_id", text(body, "goodluck_id")));
            if (draw == null || !is(draw, "is_lucky", "1") || !is(draw, "prize_type", "1")) {
                throw new BackendServer.ApiError("该奖品无需填写收货信息");
            }
            if (draw.has("address")) throw new BackendServer.ApiError("已提交过收货信息");
            if (!text(body, "phone").matches("1\\d{10}")) throw new BackendServer.ApiError("手机号格式不正确");
            draw.addProperty("realname", required(body, "realname", "请输入收货人姓名"));
            draw.addProperty("address", required(body, "address", "请输入收货人地址"));
            draw.addProperty("receiver_phone", text(body, "phone"));
            return null;
        });

        // Messages: unread counts, system (type 1) and booking (type 2) notices, the community's comments on the store's posts.
        server.route("Usermanage/getBubble", body -> {
            Store.StoreAccount account = byId(store, text(body, "user_id"));
            List<JsonObject> messages = select(store.table(AREA, "messages"), row -> is(row, "store_id", account.id));
            JsonObject answer = new JsonObject();
            answer.addProperty("system_message", unread(messages, row -> is(row, "type", "1")));
            answer.addProperty("booking_message", unread(messages, row -> is(row, "type", "2")));
            answer.addProperty("comment_message", unread(commentsOn(store, account), row -> true));
            return answer;
        });
        server.route("Usermanage/getMessageList", body -> {
            Store.StoreAccount account = byId(store, text(body, "store_id"));
            return readPage(select(store.table(AREA, "messages"), row -> is(row, "store_id", account.id)
                    && is(row, "type", text(body, "type"))), body, "message_list");
        });
        server.route("ForumCenter/myComment", body -> {
            Store.StoreAccount account = byId(store, text(body, "user_id"));
            JsonObject answer = readPage(commentsOn(store, account), body, "comment_list");
            for (JsonElement comment : answer.getAsJsonArray("comment_list")) {
                JsonObject row = comment.getAsJsonObject();
                row.addProperty("replynum", String.valueOf(select(store.table("knowledge", "replies"), reply -> is(reply, "comment_id", text(row, "id"))).size()));
            }
            return answer;
        });
        server.route("ForumCenter/commentReply", body -> {
            Store.StoreAccount account = byId(store, text(body, "user_id"));
            JsonObject comment = first(commentsOn(store, account), row -> is(row, "id", text(body, "comment_id")));
            if (comment == null) throw new BackendServer.ApiError("评论不存在");
            JsonObject reply = new JsonObject();
            reply.addProperty("comment_id", text(comment, "id"));
            reply.addProperty("user_nickname", account.name);
            reply.addProperty("avatar", account.avatar);
            reply.addProperty("reply_content", required(body, "body", "请输入回复内容"));
            reply.addProperty("create_time", LocalDateTime.now().format(MINUTES));
            store.table("knowledge", "replies").add(reply);
            return null;
        });

        // Receipt QR codes: shown, and replaced with a code sent to the store's phone.
        server.route("Boqueenorders/getPaymentCode", body -> {
            JsonObject answer = new JsonObject();
            answer.add("pay_info", BackendServer.served(paymentCodes(store, server.storeOf(body))));
            return answer;
        });
        server.route("Usermanage/myPaymentCode", body -> {
            JsonObject codes = paymentCodes(store, server.storeOf(body));
            if (!body.has("tenpay_qrcode") && !body.has("alipay_qrcode")) throw new BackendServer.ApiError("请上传收款码");
            useCode(store, text(codes, "tel"), text(body, "verify_code"));
            for (String field : new String[]{"tenpay_qrcode", "alipay_qrcode"}) {
                if (body.has(field)) codes.addProperty(field, "data:image/png;base64," + text(body, field).replaceAll("\\s", ""));
            }
            codes.addProperty("is_upload", "1");
            return null;
        });

        // The store's own community posts (those waiting for review too), and deleting one with its comments.
        server.route("ForumCenter/myForum", body -> {
            Store.StoreAccount account = byId(store, text(body, "user_id"));
            return KnowledgeRoutes.posts(store, body, account, row -> is(row, "store_id", account.id));
        });
        server.route("ForumCenter/delForum", body -> {
            Store.StoreAccount account = byId(store, text(body, "user_id"));
            JsonObject post = first(store.table("knowledge", "posts"), row -> is(row, "store_id", account.id)
                    && is(row, "id", text(body, "forum_id")));
            if (post == null) throw new BackendServer.ApiError("帖子不存在");
            store.table("knowledge", "posts").remove(post);
            store.table("knowledge", "comments").removeIf(row -> is(row, "forum_id", text(post, "id")));
            return null;
        });

        // Performance of an agent store in one month, from its subordinates' orders.
        server.route("Usermanage/performanceList", body -> {
            Performance month = new Performance(store, server.storeOf(body), body);
            JsonObject details = details(store, month.account);
            JsonObject answer = new JsonObject();
            answer.addProperty("avatar", month.account.avatar);
            answer.addProperty("realname", month.account.name);
            answer.addProperty("agent_name", text(details, "agent_name"));
            answer.addProperty("year", text(body, "year"));
            answer.addProperty("month", text(body, "month"));
            BigDecimal teamTotal = BigDecimal.ZERO;
            List<JsonObject> people = new ArrayList<>();
            for (String level : new String[]{"1", "2", "3"}) {
                BigDecimal levelTotal = BigDecimal.ZERO;
                List<JsonObject> members = select(month.agents, row -> is(row, "level", level));
                for (JsonObject member : members) {
                    BigDecimal amount = month.sum(row -> is(row, "user_token", text(member, "user_token")), "amount");
                    levelTotal = levelTotal.add(amount);
                    if (level.equals(text(body, "level"))) {
                        JsonObject person = member.deepCopy();
                        person.addProperty("amount", StoreRoutes.money(amount));
                        people.add(person);
                    }
                }
                JsonObject info = new JsonObject();
                info.addProperty("num", String.valueOf(members.size()));
                info.addProperty("amount", StoreRoutes.money(levelTotal));
                answer.add(new String[]{"first_info", "second_info", "third_info"}[Integer.parseInt(level) - 1], info);
                teamTotal = teamTotal.add(levelTotal);
            }
            month.addDiffTotals(answer);
            answer.addProperty("personal_amount", StoreRoutes.money(month.sum(row -> true, "diff")));
            answer.addProperty("total_amount", StoreRoutes.money(teamTotal));
            return addPage(answer, "list", people, body);
        });
        // Price difference from direct subordinates, per product.
        server.route("Usermanage/secondProductList", body -> {
            Performance month = new Performance(store, server.storeOf(body), body);
            Map<String, JsonObject> products = new LinkedHashMap<>();
            for (JsonObject order : select(month.orders, month::direct)) {
                JsonObject product = products.computeIfAbsent(text(order, "productid"), id -> {
                    JsonObject row = new JsonObject();
                    row.addProperty("productid", id);
                    row.addProperty("goods_name", text(order, "goods_name"));
                    row.addProperty("amount", "0");
                    return row;
                });
                addTo(product, "amount", text(order, "diff"));
            }
            return month.answer(new ArrayList<>(products.values()));
        });
        // Price difference from indirect subordinates, per order.
        server.route("Usermanage/thirdProductList", body -> {
            Performance month = new Performance(store, server.storeOf(body), body);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : newestFirst(select(month.orders, row -> !month.direct(row)))) {
                JsonObject row = new JsonObject();
                row.addProperty("description", text(month.agentOf(order), "realname") + " 购买 " + text(order, "goods_name"));
                row.addProperty("create_time", text(order, "create_time"));
                row.addProperty("amount", text(order, "diff"));
                rows.add(row);
            }
            return month.answer(rows);
        });
        // One subordinate's purchases, per product.
        server.route("Usermanage/personProductList", body -> {
            // user_token names the subordinate here; the store is the store_token's.
            JsonObject caller = new JsonObject();
            caller.addProperty("store_token", text(body, "store_token"));
            Performance month = new Performance(store, server.storeOf(caller), body);
            Map<String, JsonObject> products = new LinkedHashMap<>();
            for (JsonObject order : select(month.orders, row -> is(row, "user_token", text(body, "user_token")))) {
                JsonObject product = products.computeIfAbsent(text(order, "productid"), id -> {
                    JsonObject row = new JsonObject();
                    row.addProperty("goods_name", text(order, "goods_name"));
                    row.addProperty("amount", "0");
                    return row;
                });
                addTo(product, "amount", text(order, "amount"));
            }
            JsonObject answer = month.answer(new ArrayList<>(products.values()));
            answer.addProperty("total_amount", StoreRoutes.money(month.sum(row -> is(row, "user_token", text(body, "user_token")), "amount")));
            return answer;
        });
        // The subordinates who bought one product, found by name with the keyword.
        server.route("Usermanage/productPersonList", body -> {
            Performance month = new Performance(store, server.storeOf(body), body);
            Predicate<JsonObject> bought = row -> is(row, "productid", text(body, "productid"))
                    && text(month.agentOf(row), "realname").contains(text(body, "keyword"));
            Map<String, JsonObject> people = new LinkedHashMap<>();
            for (JsonObject order : select(month.orders, bought)) {
                JsonObject person = people.computeIfAbsent(text(order, "user_token"), token -> {
                    JsonObject row = month.agentOf(order).deepCopy();
                    row.addProperty("amount", "0");
                    return row;
                });
                addTo(person, "amount", text(order, "amount"));
            }
            JsonObject answer = month.answer(new ArrayList<>(people.values()));
            answer.addProperty("total_amount", StoreRoutes.money(month.sum(bought, "amount")));
            answer.addProperty("second_amount", StoreRoutes.money(month.sum(row -> bought.test(row) && month.direct(row), "diff")));
            answer.addProperty("third_amount", StoreRoutes.money(month.sum(row -> bought.test(row) && !month.direct(row), "diff")));
            return answer;
        });

        // The newest published version of the app.
    }

    /** One agent store's subordinates and their orders in the requested year and month. */
    private static class Performance {
        final Store.StoreAccount account;
        final List<JsonObject> agents;
        final List<JsonObject> orders;
        private final JsonObject body;

        Performance(Store store, Store.StoreAccount account, JsonObject body) {
            this.account = account;
            this.body = body;
            String month = text(body, "year") + "-" + text(body, "month");
            agents = select(store.table(AREA, "agents"), row -> is(row, "store_id", account.id));
            orders = select(store.table(AREA, "agent_orders"), row -> is(row, "store_id", account.id)
                    && text(row, "create_time").startsWith(month));
        }

        JsonObject agentOf(JsonObject order) {
            JsonObject agent = first(agents, row -> is(row, "user_token", text(order, "user_token")));
            return agent == null ? new JsonObject() : agent;
        }

        /** Bought by a direct (first-level) subordinate. */
        boolean direct(JsonObject order) {
            return is(agentOf(order), "level", "1");
        }

        BigDecimal sum(Predicate<JsonObject> which, String field) {
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject order : select(orders, which)) sum = sum.add(new BigDecimal(text(order, field)));
            return sum;
        }

        void addDiffTotals(JsonObject answer) {
            answer.addProperty("second_amount", StoreRoutes.money(sum(this::direct, "diff")));
            answer.addProperty("third_amount", StoreRoutes.money(sum(row -> !direct(row), "diff")));
        }

        /** A DiffProductListInfo: the page of rows, the month's price-difference totals. */
        JsonObject answer(List<JsonObject> rows) {
            JsonObject answer = new JsonObject();
            addDiffTotals(answer);
            answer.addProperty("total_amount", StoreRoutes.money(sum(row -> true, "diff")));
            return addPage(answer, "list", rows, body);
        }
    }

    private static JsonObject details(Store store, Store.StoreAccount account) throws BackendServer.ApiError {
        JsonObject details = first(store.table(AREA, "store_details"), row -> is(row, "store_id", account.id));
        if (details == null) throw new BackendServer.ApiError("门店不存在");
        return details;
    }

    private static JsonObject paymentCodes(Store store, Store.StoreAccount account) throws BackendServer.ApiError {
        JsonObject codes = first(store.table(AREA, "payment_codes"), row -> is(row, "store_id", account.id));
        if (codes == null) throw new BackendServer.ApiError("门店不存在");
        return codes;
    }

    private static JsonObject unpaidJoinOrder(Store store, JsonObject body) throws BackendServer.ApiError {
        JsonObject order = first(store.table(AREA, "join_orders"), row -> is(row, "ordertoken", text(body, "ordertoken")));
        if (order == null) throw new BackendServer.ApiError("订单不存在");
        if (order.get("paid").getAsBoolean()) throw new BackendServer.ApiError("订单已支付");
        return order;
    }

    /** The store a request names by its id (user_id, store_id); else a forced logout. */
    private static Store.StoreAccount byId(Store store, String id) throws BackendServer.ApiError {
        return storeById(store, id, BackendServer.LOGIN_ABNORMAL);
    }

    /** The store's learning records (the content area's), newest first. */
    private static List<JsonObject> learning(Store store, Store.StoreAccount account) {
        return newestFirst(select(store.table("content", "learning_records"), row -> is(row, "store_id", account.id)));
    }

    /** The courses of the kind ("1" audio, else video) that the records name, each once, from the home area's courses. */
    private static List<JsonObject> courses(Store store, List<JsonObject> records, String type) {
        Map<String, JsonObject> courses = new LinkedHashMap<>();
        List<JsonObject> table = store.table("home", "1".equals(type) ? "audio_courses" : "video_courses");
        for (JsonObject record : records) {
            JsonObject course = is(record, "courses_type", type) ? first(table, row -> is(row, "id", text(record, "courses_id"))) : null;
            if (course != null) courses.putIfAbsent(text(course, "id"), course);
        }
        return new ArrayList<>(courses.values());
    }

    /** The requested page of the rows (newest first) under the key, marking them read. */
    private static JsonObject readPage(List<JsonObject> rows, JsonObject body, String key) {
        JsonObject answer = addPage(new JsonObject(), key, newestFirst(rows), body);
        for (JsonElement row : answer.getAsJsonArray(key)) row.getAsJsonObject().addProperty("read", true);
        answer.add(key, answer.getAsJsonArray(key).deepCopy());
        return answer;
    }

    private static String unread(List<JsonObject> rows, Predicate<JsonObject> which) {
        return String.valueOf(select(rows, row -> which.test(row) && !is(row, "read", "true")).size());
    }

    /** The community's comments on the store's posts. */
    private static List<JsonObject> commentsOn(Store store, Store.StoreAccount account) {
        List<JsonObject> posts = select(store.table("knowledge", "posts"), row -> is(row, "store_id", account.id));
        return select(store.table("knowledge", "comments"), row -> posts.stream().anyMatch(post -> is(post, "id", text(row, "forum_id"))));
    }

    private static void sendCode(Store store, String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        store.codes.put(phone, code);
        System.out.println("[SMS] " + phone + " verification code " + code);
    }

    /** Checks the code last sent to the phone, which then is used up. */
    private static void useCode(Store store, String phone, String code) throws BackendServer.ApiError {
        if (code.isEmpty() || !code.equals(store.codes.get(phone))) throw new BackendServer.ApiError("验证码错误");
        store.codes.remove(phone);
    }

    private static String masked(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    /** Adds the amount to the row's money field. */
    private static void addTo(JsonObject row, String field, String amount) {
        row.addProperty(field, StoreRoutes.money(new BigDecimal(text(row, field)).add(new BigDecimal(amount))));
    }

    private static boolean is(JsonObject row, String field, String value) {
        return text(row, field).equals(value);
    }

    private static JsonObject first(List<JsonObject> rows, Predicate<JsonObject> which) {
        for (JsonObject row : rows) {
            if (which.test(row)) return row;
        }
        return null;
    }

    /** Sorted by create_time, newest first; rows of the same time, the one added last first. */
    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        Collections.reverse(sorted);
        sorted.sort(Comparator.comparing((JsonObject row) -> text(row, "create_time")).reversed());
        return sorted;
    }
}
