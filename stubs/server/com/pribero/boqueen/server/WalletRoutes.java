// Part of the backend replacement (see BackendServer): store owner's area III: sign-in, store hub, member tags, points, bank cards, withdrawals, commission.
// Bank-card binding and the pay password stand for Allinpay (a payment service): its SMS codes are
// kept and printed like the app's own, its contract and pay-password pages are served stand-in pages.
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
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class WalletRoutes {
    private static final String AREA = "wallet";
    /** Points a day's sign-in earns. */
    private static final int SIGN_SCORE = 5;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(BackendServer server) {
        Store store = server.store;
        // Allinpay's contract and pay-password pages are stand-in pages the replacement serves.
        BackendServer.keepServed(store, AREA, "allinpay");

        // Sign-in and points: rows of "scores" (kind "sign" for a day's sign-in).
        server.route("Usermanage/addSignScore", body -> {
            Store.StoreAccount account = server.storeOf(body);
            String today = LocalDate.now().toString();
            if (signDays(store, account).contains(today)) throw new BackendServer.ApiError("今日已签到");
            JsonObject row = new JsonObject();
            row.addProperty("store_id", account.id);
            row.addProperty("kind", "sign");
            row.addProperty("date", today);
            row.addProperty("use_type", "每日签到");
            row.addProperty("sign_score", "+" + SIGN_SCORE);
            store.table(AREA, "scores").add(row);
            return null;
        });
        server.route("Usermanage/getSignScoreInfo", body -> {
            Store.StoreAccount account = server.storeOf(body);
            String month = BackendServer.required(body, "year_and_month", "请选择月份");
            List<String> days = signDays(store, account);
            JsonArray list = new JsonArray();
            for (String day : days) {
                if (!day.startsWith(month + "-")) continue;
                JsonObject item = new JsonObject();
                item.addProperty("day", String.valueOf(Integer.parseInt(day.substring(8))));
                list.add(item);
            }
            // The run of consecutive days signed, up to today (or yesterday while today is open).
            LocalDate day = LocalDate.now();
            if (!days.contains(day.toString())) day = day.minusDays(1);
            int streak = 0;
            while (days.contains(day.toString())) {
                streak++;
                day = day.minusDays(1);
            }
            JsonObject data = new JsonObject();
            data.addProperty("continue_number_days", String.valueOf(streak));
            data.add("list", list);
            return data;
        });
        server.route("Usermanage/getSignScoreList", body -> {
            Store.StoreAccount account = server.storeOf(body);
            List<JsonObject> rows = BackendServer.ofStore(store.table(AREA, "scores"), account.id);
            rows.sort(Comparator.comparing((JsonObject row) -> BackendServer.text(row, "date")).reversed());
            int total = 0;
            for (JsonObject row : rows) total += Integer.parseInt(BackendServer.text(row, "sign_score"));
            JsonObject data = new JsonObject();
            data.addProperty("total_sign_score", String.valueOf(total));
            return BackendServer.addPage(data, "list", rows, body);
        });

        // Member tags and the members they are bound to.
        server.route("Usermanage/getCustLabel", body -> {
            String storeId = BackendServer.required(body, "store_id", BackendServer.LOGIN_ABNORMAL);
            JsonArray list = new JsonArray();
            for (JsonObject tag : store.table(AREA, "tags")) {
                if (storeId.equals(BackendServer.text(tag, "store_id"))) list.add(tag);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
        server.route("Usermanage/addCustLabel", body -> {
            Store.StoreAccount account = server.storeOf(body);
            String name = BackendServer.required(body, "label_name", "请输入标签名称");
            String id = BackendServer.text(body, "label_id");
            List<JsonObject> tags = BackendServer.ofStore(store.table(AREA, "tags"), account.id);
            JsonObject edited = null;
            for (JsonObject tag : tags) {
                if (id.equals(BackendServer.text(tag, "label_id"))) edited = tag;
                else if (name.equals(BackendServer.text(tag, "label_name"))) throw new BackendServer.ApiError("该标签已存在");
            }
            if (!id.isEmpty() && edited == null) throw new BackendServer.ApiError("标签不存在");
            if (edited == null) {
                edited = new JsonObject();
                edited.addProperty("label_id", store.nextId());
                edited.addProperty("store_id", account.id);
                store.table(AREA, "tags").add(edited);
            }
            edited.addProperty("label_name", name);
            for (JsonObject member : store.table("member", "members")) {
                for (JsonElement bound : member.getAsJsonArray("label_list")) {
                    if (id.equals(BackendServer.text(bound.getAsJsonObject(), "label_id"))) bound.getAsJsonObject().addProperty("label_name", name);
                }
            }
            return null;
        });
        // Binds tags to a member of the member area: its label_list holds them.
        server.route("Usermanage/addCustLabelRelation", body -> {
            JsonObject member = BackendServer.find(store.table("member", "members"), "user_token", BackendServer.text(body, "cust_token"), "会员不存在");
            JsonArray ids = body.has("label_id_arr") && body.get("label_id_arr").isJsonArray() ? body.getAsJsonArray("label_id_arr") : new JsonArray();
            if (ids.size() == 0) throw new BackendServer.ApiError("请选择标签");
            JsonArray labels = new JsonArray();
            for (JsonElement id : ids) {
                JsonObject tag = BackendServer.find(store.table(AREA, "tags"), "label_id", id.getAsString(), "标签不存在");
                if (!BackendServer.text(tag, "store_id").equals(BackendServer.text(member, "store_id"))) throw new BackendServer.ApiError("标签不存在");
                JsonObject label = new JsonObject();
                label.addProperty("label_id", BackendServer.text(tag, "label_id"));
                label.addProperty("label_name", BackendServer.text(tag, "label_name"));
                labels.add(label);
            }
            member.add("label_list", labels);
            return null;
        });

        // Bank cards: binding through Allinpay, the list, unbinding.
        server.route("Agentbank/getBankList", body -> {
            JsonObject data = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject bank : store.table(AREA, "banks")) list.add(bank);
            data.add("list", list);
            return data;
        });
        server.route("Allinpay/applyBindBankCard", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject application = new JsonObject();
            application.addProperty("store_id", account.id);
            for (String field : new String[]{"bank_user", "idcard", "bank_id", "bank_account", "phone"}) {
                application.addProperty(field, BackendServer.required(body, field, "请完善银行卡信息"));
            }
            BackendServer.find(store.table(AREA, "banks"), "bank_id", BackendServer.text(body, "bank_id"), "请选择银行");
            String bound = BackendServer.text(allinpay(store, account), "is_allinpay_bind");
            application.addProperty("trance_num", "T" + store.nextId());
            application.addProperty("is_allinpay_bind", bound);
            if (!"1".equals(bound)) {
                // Not yet bound at Allinpay: its SMS goes to the card's phone.
                String code = String.format("%06d", RANDOM.nextInt(1000000));
                application.addProperty("verify_code", code);
                System.out.println("[SMS] " + application.get("phone").getAsString() + " verification code " + code);
            }
            store.table(AREA, "card_applications").add(application);
            JsonObject data = new JsonObject();
            data.addProperty("trance_num", application.get("trance_num").getAsString());
            data.addProperty("is_allinpay_bind", bound);
            return data;
        });
        server.route("Agentbank/addBankCard", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject application = BackendServer.find(store.table(AREA, "card_applications"), "trance_num", BackendServer.text(body, "trance_num"), "请先获取验证码");
            if (!account.id.equals(BackendServer.text(application, "store_id"))
                    || !BackendServer.text(application, "bank_account").equals(BackendServer.text(body, "bank_account"))) {
                throw new BackendServer.ApiError("请先获取验证码");
            }
            // Bound at Allinpay already: the app sent its own code to the store's phone.
            String expected = application.has("verify_code") ? BackendServer.text(application, "verify_code") : store.codes.get(account.phone);
            if (!BackendServer.text(body, "verify_code").equals(expected)) throw new BackendServer.ApiError("验证码错误");
            if (!application.has("verify_code")) store.codes.remove(account.phone);
            store.table(AREA, "card_applications").remove(application);
            JsonObject bank = BackendServer.find(store.table(AREA, "banks"), "bank_id", BackendServer.text(application, "bank_id"), "请选择银行");
            JsonObject card = new JsonObject();
            card.addProperty("bank_info_id", store.nextId());
            card.addProperty("store_id", account.id);
            card.addProperty("bank_name", BackendServer.text(bank, "bank_name"));
            card.addProperty("bank_account", BackendServer.text(application, "bank_account"));
            card.addProperty("branch_bank_name", BackendServer.required(body, "branch_bank_name", "请输入支行"));
            card.addProperty("bank_user", BackendServer.text(application, "bank_user"));
            card.addProperty("phone", BackendServer.text(application, "phone"));
            store.table(AREA, "bank_cards").add(card);
            allinpay(store, account).addProperty("is_allinpay_bind", "1");
            return null;
        });
        server.route("Agentbank/getMyBankCardList", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject allinpay = allinpay(store, account);
            JsonArray list = new JsonArray();
            for (JsonObject card : BackendServer.ofStore(store.table(AREA, "bank_cards"), account.id)) {
                JsonObject item = new JsonObject();
                item.addProperty("bank_info_id", BackendServer.text(card, "bank_info_id"));
                item.addProperty("bank_name", BackendServer.text(card, "bank_name"));
                item.addProperty("bank_account", "**** **** **** " + tail(card));
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.addProperty("allinpay_auth_status", BackendServer.text(allinpay, "auth_status"));
            data.addProperty("app_allinpay_set_url", BackendServer.text(allinpay, "pay_password_url"));
            data.addProperty("phone", account.phone);
            data.add("list", list);
            return data;
        });
        server.route("Agentbank/untyingBankCard", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject card = BackendServer.find(store.table(AREA, "bank_cards"), "bank_info_id", BackendServer.text(body, "bank_info_id"), "银行卡不存在");
            if (!account.id.equals(BackendServer.text(card, "store_id"))) throw new BackendServer.ApiError("银行卡不存在");
            store.table(AREA, "bank_cards").remove(card);
            return null;
        });
        server.route("Allinpay/bindPhone", body -> {
            JsonObject allinpay = allinpay(store, server.storeOf(body));
            JsonObject data = new JsonObject();
            data.addProperty("is_sign_contract", BackendServer.text(allinpay, "is_sign_contract"));
            data.addProperty("sign_contract_url", BackendServer.text(allinpay, "sign_contract_url"));
            return data;
        });

        // Withdrawing the commission, and its history.
        server.route("Agentbank/withdraw", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject data = rules(store).deepCopy();
            data.addProperty("profit_amount_available", StoreRoutes.money(available(store, account)));
            JsonArray cards = new JsonArray();
            for (JsonObject card : BackendServer.ofStore(store.table(AREA, "bank_cards"), account.id)) {
                JsonObject item = new JsonObject();
                item.addProperty("bank_info_id", BackendServer.text(card, "bank_info_id"));
                item.addProperty("bank_name", BackendServer.text(card, "bank_name"));
                item.addProperty("bank_account", tail(card));
                cards.add(item);
            }
            data.add("bank_info_list", cards);
            return data;
        });
        server.route("Agentbank/withdrawRequest", body -> {
            Store.StoreAccount account = server.storeOf(body);
            String code = BackendServer.text(body, "verify_code");
            if (code.isEmpty() || !code.equals(store.codes.get(account.phone))) throw new BackendServer.ApiError("验证码错误");
            JsonObject card = BackendServer.find(store.table(AREA, "bank_cards"), "bank_info_id", BackendServer.text(body, "bank_info_id"), "请选择银行卡");
            if (!account.id.equals(BackendServer.text(card, "store_id"))) throw new BackendServer.ApiError("请选择银行卡");
            JsonObject rules = rules(store);
            if (!"1".equals(BackendServer.text(rules, "is_withdraw"))) throw new BackendServer.ApiError("暂时不可提现");
            BigDecimal amount;
            try {
                amount = new BigDecimal(BackendServer.text(body, "amount")).setScale(2, RoundingMode.HALF_UP);
            } catch (NumberFormatException e) {
                throw new BackendServer.ApiError("请输入金额");
            }
            if (amount.compareTo(new BigDecimal(BackendServer.text(rules, "min_amount"))) < 0) throw new BackendServer.ApiError("提现金额小于最小提现金额");
            if (amount.compareTo(available(store, account)) > 0) throw new BackendServer.ApiError("可提现金额不足");
            BigDecimal fee = "1".equals(BackendServer.text(rules, "discount_type"))
                    ? new BigDecimal(BackendServer.text(rules, "discount_amount"))
                    : amount.multiply(rules.get("service_charge_rate").getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP);
            if (amount.compareTo(fee) <= 0) throw new BackendServer.ApiError("提现金额应大于手续费金额");
            store.codes.remove(account.phone);
            JsonObject row = new JsonObject();
            row.addProperty("store_id", account.id);
            row.addProperty("bank_name", BackendServer.text(card, "bank_name"));
            row.addProperty("bank_account", tail(card));
            row.addProperty("amount", StoreRoutes.money(amount));
            row.addProperty("withdraw_amount", StoreRoutes.money(amount.subtract(fee)));
            row.addProperty("create_time", LocalDateTime.now().format(TIME));
            row.addProperty("state_desc", "审核中");
            store.table(AREA, "withdrawals").add(row);
            return null;
        });
        server.route("Agentbank/withdrawRecord", body -> {
            Store.StoreAccount account = server.storeOf(body);
            String month = BackendServer.text(body, "year") + "-" + BackendServer.text(body, "month");
            JsonArray list = new JsonArray();
            List<JsonObject> rows = BackendServer.ofStore(store.table(AREA, "withdrawals"), account.id);
            rows.sort(Comparator.comparing((JsonObject row) -> BackendServer.text(row, "create_time")).reversed());
            for (JsonObject row : rows) {
                if (BackendServer.text(row, "create_time").startsWith(month)) list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });

        // Commission: rows of "commissions", one an order, under the direct buyer through whom the
        // store earned it; level 1 is the buyer's own order, 2 and 3 those of its buyers below.
        server.route("Agentbank/profitCommissionRequest", body -> {
            Store.StoreAccount account = server.storeOf(body);
            String level = BackendServer.text(body, "level");
            Map<String, JsonObject> buyers = new LinkedHashMap<>();
            BigDecimal month = BigDecimal.ZERO, total = BigDecimal.ZERO;
            for (JsonObject row : commissions(store, account, body)) {
                BigDecimal profit = new BigDecimal(BackendServer.text(row, "profit_amount"));
                if (!level.isEmpty() && !level.equals(BackendServer.text(row, "level"))) continue;
                month = month.add(profit);
                String key = BackendServer.text(row, "buyer_token") + "/" + BackendServer.text(row, "pending_status");
                JsonObject buyer = buyers.get(key);
                if (buyer == null) {
                    buyer = new JsonObject();
                    for (String field : new String[]{"buyer_token", "buyer_name", "buyer_agent_name", "buyer_agentlevel", "pending_status"}) {
                        buyer.addProperty(field, BackendServer.text(row, field));
                    }
                    buyer.addProperty("profit_amount", "0");
                    buyers.put(key, buyer);
                }
                buyer.addProperty("profit_amount", StoreRoutes.money(profit.add(new BigDecimal(BackendServer.text(buyer, "profit_amount")))));
            }
            for (JsonObject row : BackendServer.ofStore(store.table(AREA, "commissions"), account.id)) {
                total = total.add(new BigDecimal(BackendServer.text(row, "profit_amount")));
            }
            List<JsonObject> rows = new ArrayList<>(buyers.values());
            JsonObject data = new JsonObject();
            data.addProperty("allinpay_auth_status", BackendServer.text(allinpay(store, account), "auth_status"));
            data.addProperty("profit_amount", StoreRoutes.money(month));
            data.addProperty("profit_amount_available", StoreRoutes.money(available(store, account)));
            data.addProperty("total_amount", StoreRoutes.money(total));
            return BackendServer.addPage(data, "profit_list", rows, body);
        });
        server.route("Agentbank/buyerProfitCommissionRequest", body -> {
            Store.StoreAccount account = server.storeOf(body);
            String buyer = BackendServer.required(body, "buyer_token", "买家不存在");
            String product = BackendServer.text(body, "productid");
            Map<String, JsonObject> products = new LinkedHashMap<>();
            List<JsonObject> rows = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject row : commissions(store, account, body)) {
                if (!buyer.equals(BackendServer.text(row, "buyer_token"))
                        || !BackendServer.text(body, "pending_status").equals(BackendServer.text(row, "pending_status"))) continue;
                JsonObject goods = new JsonObject();
                goods.addProperty("productid", BackendServer.text(row, "productid"));
                goods.addProperty("goods_name", BackendServer.text(row, "goods_name"));
                products.putIfAbsent(BackendServer.text(row, "productid"), goods);
                if (!BackendServer.text(body, "level").equals(BackendServer.text(row, "level"))) continue;
                if (!product.isEmpty() && !product.equals(BackendServer.text(row, "productid"))) continue;
                rows.add(row);
                total = total.add(new BigDecimal(BackendServer.text(row, "profit_amount")));
            }
            JsonObject data = new JsonObject();
            data.addProperty("total_amount", StoreRoutes.money(total));
            BackendServer.addPage(data, "profit_list", rows, body);
            JsonArray productList = new JsonArray();
            for (JsonObject goods : products.values()) productList.add(goods);
            data.add("product_list", productList);
            return data;
        });
    }

    /** Days (yyyy-MM-dd) the store signed in. */
    private static List<String> signDays(Store store, Store.StoreAccount account) {
        List<String> days = new ArrayList<>();
        for (JsonObject row : BackendServer.ofStore(store.table(AREA, "scores"), account.id)) {
            if ("sign".equals(BackendServer.text(row, "kind"))) days.add(BackendServer.text(row, "date"));
        }
        return days;
    }

    /** The store's Allinpay member: contract, binding and pay-password state. */
    private static JsonObject allinpay(Store store, Store.StoreAccount account) throws BackendServer.ApiError {
        return BackendServer.find(store.table(AREA, "allinpay"), "store_id", account.id, "请先开通通联支付");
    }

    /** Withdrawal rules: minimum, fee, whether withdrawing is open now. */
    private static JsonObject rules(Store store) {
        return store.table(AREA, "withdraw_rules").get(0);
    }

    private static String tail(JsonObject card) {
        String number = BackendServer.text(card, "bank_account");
        return number.substring(Math.max(0, number.length() - 4));
    }

    /** The store's commission rows of the request's year and month. */
    private static List<JsonObject> commissions(Store store, Store.StoreAccount account, JsonObject body) {
        String month = BackendServer.text(body, "year") + "-" + BackendServer.text(body, "month");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : BackendServer.ofStore(store.table(AREA, "commissions"), account.id)) {
            if (BackendServer.text(row, "create_time").startsWith(month)) rows.add(row);
        }
        return rows;
    }

    /** Settled commission ("pending_status" 1) less what was withdrawn. */
    private static BigDecimal available(Store store, Store.StoreAccount account) {
        BigDecimal available = BigDecimal.ZERO;
        for (JsonObject row : BackendServer.ofStore(store.table(AREA, "commissions"), account.id)) {
            if ("1".equals(BackendServer.text(row, "pending_status"))) available = available.add(new BigDecimal(BackendServer.text(row, "profit_amount")));
        }
        for (JsonObject row : BackendServer.ofStore(store.table(AREA, "withdrawals"), account.id)) {
            available = available.subtract(new BigDecimal(BackendServer.text(row, "amount")));
        }
        return available;
    }
}
