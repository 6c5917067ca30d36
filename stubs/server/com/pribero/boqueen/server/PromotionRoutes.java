// Part of the backend replacement (see BackendServer): promotions (bargain, coupon), checkout, red packets.
// Checkout: a member's deduction from the balance (authorised by the SMS code sent to the member's
// phone) or an offline payment with its voucher, each an order of the store in the table that
// earnings and customer analysis read (ServiceRoutes). The goods, services, clerks and members
// (with their balances) are the member area's (MemberRoutes).
package com.pribero.boqueen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

class PromotionRoutes {
    private static final String AREA = "promotion";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(BackendServer server) {
        Store store = server.store;

        // Bargain events: rows of "bargains", for a product (promotion_type "1") or a service ("2").
        server.route("Bqactivity/cutdownList", body -> {
            Store.StoreAccount account = byId(store, body);
            String type = BackendServer.text(body, "promotion_type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject bargain : BackendServer.ofStore(store.table(AREA, "bargains"), account.id)) {
                if (type.isEmpty() || type.equals(BackendServer.text(bargain, "promotion_type"))) rows.add(bargain);
            }
            rows.sort(Comparator.comparing((JsonObject row) -> BackendServer.text(row, "create_time")).reversed());
            JsonArray list = new JsonArray();
            for (JsonElement row : BackendServer.page(rows, body)) {
                JsonObject bargain = detail(store, row.getAsJsonObject());
                JsonObject item = new JsonObject();
                for (String field : new String[]{"id", "title", "imgurl", "promotion_price", "goods_service_name"}) {
                    item.add(field, bargain.get(field));
                }
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.addProperty("page_count", BackendServer.pageCount(rows));
            data.add("cutdown_list", list);
            return data;
        });
        server.route("Bqactivity/cutdownDetail", body -> {
            Store.StoreAccount account = byId(store, body);
            return detail(store, BackendServer.find(BackendServer.ofStore(store.table(AREA, "bargains"), account.id), "id", BackendServer.text(body, "cut_id"), "活动不存在"));
        });
        server.route("Bqactivity/addCutdown", body -> {
            Store.StoreAccount account = byId(store, body);
            String type = BackendServer.text(body, "promotion_type");
            if (!type.equals("1") && !type.equals("2")) throw new BackendServer.ApiError("请选择商品或服务");
            JsonObject goods = goods(store, account, type.equals("1"), BackendServer.text(body, "goods_id"));
            BigDecimal rate = BackendServer.amount(body, "promotion_rate", "砍价幅度有误");
            if (rate.compareTo(BigDecimal.ONE) > 0) throw new BackendServer.ApiError("砍价幅度不能高于100");
            String title = BackendServer.required(body, "title", "请输入活动标题");
            BigDecimal price = BackendServer.amount(body, "promotion_price", "活动价格有误");
            int number = count(body, "promotion_number", "活动数量有误");
            int hours = count(body, "cut_time", "砍价时长有误");
            String[] dates = dates(body);
            String id = BackendServer.text(body, "cut_id");
            JsonObject bargain;
            if (id.isEmpty()) {
                bargain = new JsonObject();
                bargain.addProperty("id", store.nextId());
                bargain.addProperty("store_id", account.id);
                bargain.addProperty("status", "1");
                bargain.addProperty("create_time", LocalDateTime.now().format(TIME));
                store.table(AREA, "bargains").add(bargain);
            } else {
                bargain = BackendServer.find(BackendServer.ofStore(store.table(AREA, "bargains"), account.id), "id", id, "活动不存在");
            }
            bargain.addProperty("goods_id", BackendServer.text(goods, "id"));
            bargain.addProperty("promotion_type", type);
            bargain.addProperty("promotion_rate", rate);
            bargain.addProperty("promotion_price", price.toPlainString());
            bargain.addProperty("promotion_number", String.valueOf(number));
            bargain.addProperty("cut_time", String.valueOf(hours));
            bargain.addProperty("title", title);
            bargain.addProperty("start_time", dates[0]);
            bargain.addProperty("end_time", dates[1]);
            return null;
        });

        // Coupons: for all items (promotion_type "1"), one product ("2") or one service ("3"); new
        // ones wait for review (status "0").
        server.route("Bqactivity/couponList", body -> {
            Store.StoreAccount account = byId(store, body);
            List<JsonObject> rows = BackendServer.ofStore(store.table(AREA, "coupons"), account.id);
            rows.sort(Comparator.comparing((JsonObject row) -> BackendServer.text(row, "create_time")).reversed());
            JsonArray list = new JsonArray();
            for (JsonElement row : BackendServer.page(rows, body)) {
                JsonObject coupon = row.getAsJsonObject().deepCopy();
                String type = BackendServer.text(coupon, "promotion_type");
                String name = "全场通用";
                if (!type.equals("1")) {
                    JsonObject goods = goods(store, account, type.equals("2"), BackendServer.text(coupon, "goods_id"));
                    name = "仅限" + BackendServer.text(goods, type.equals("2") ? "goods_name" : "item_name");
                }
                coupon.addProperty("coupon_name", name);
                list.add(coupon);
            }
            JsonObject data = new JsonObject();
            data.addProperty("page_count", BackendServer.pageCount(rows));
            data.add("coupon_list", list);
            return data;
        });
        server.route("Bqactivity/addCoupon", body -> {
            Store.StoreAccount account = byId(store, body);
            BigDecimal discount = BackendServer.amount(body, "discount_amount", "优惠券金额有误");
            BigDecimal minimum = BackendServer.amount(body, "min_pay_amount", "使用条件有误");
            if (discount.signum() <= 0 || discount.compareTo(minimum) > 0) throw new BackendServer.ApiError("优惠券金额不能高于使用条件");
            int quantity = count(body, "coupons_qty", "发行量有误");
            String[] dates = dates(body);
            String type = BackendServer.text(body, "promotion_type");
            if (!type.equals("1") && !type.equals("2") && !type.equals("3")) throw new BackendServer.ApiError("请选择适用范围");
            String goodsId = type.equals("1") ? "" : BackendServer.text(goods(store, account, type.equals("2"), BackendServer.text(body, "goods_id")), "id");
            JsonObject coupon = new JsonObject();
            coupon.addProperty("id", store.nextId());
            coupon.addProperty("store_id", account.id);
            coupon.addProperty("promotion_type", type);
            coupon.addProperty("goods_id", goodsId);
            coupon.addProperty("discount_amount", discount.toPlainString());
            coupon.addProperty("min_pay_amount", minimum.toPlainString());
            coupon.addProperty("coupons_qty", String.valueOf(quantity));
            coupon.addProperty("start_time", dates[0]);
            coupon.addProperty("end_time", dates[1]);
            coupon.addProperty("status", "0");
            coupon.addProperty("create_time", LocalDateTime.now().format(TIME));
            store.table(AREA, "coupons").add(coupon);
            return null;
        });

        // Checkout: the two ways of receiving the money.
        server.route("boqueenOrders/vipReceivables", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject receipt = receipt(store, account, body, "vip");
            String phone = BackendServer.text(body, "phone");
            String code = BackendServer.text(body, "code");
            if (code.isEmpty() || !code.equals(store.codes.get(phone))) throw new BackendServer.ApiError("验证码错误");
            JsonObject member = member(store, account, phone);
            BigDecimal balance = new BigDecimal(BackendServer.text(member, "balance"));
            BigDecimal amount = new BigDecimal(BackendServer.text(receipt, "order_amount"));
            if (balance.compareTo(amount) < 0) throw new BackendServer.ApiError("会员余额不足");
            store.codes.remove(phone);
            member.addProperty("balance", balance.subtract(amount).toPlainString());
            receipt.addProperty("cust_token", BackendServer.text(member, "user_token"));
            store.table(ServiceRoutes.AREA, "orders").add(receipt);
            return null;
        });
        server.route("boqueenOrders/underLineReceivables", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject receipt = receipt(store, account, body, "offline");
            receipt.addProperty("cust_token", BackendServer.text(member(store, account, BackendServer.text(body, "phone")), "user_token"));
            String voucher = BackendServer.text(body, "pay_voucher");
            if (!voucher.isEmpty()) {
                try {
                    receipt.addProperty("voucher_bytes", Base64.getMimeDecoder().decode(voucher).length);
                } catch (IllegalArgumentException e) {
                    throw new BackendServer.ApiError("付款凭证有误");
                }
            }
            receipt.addProperty("remark", BackendServer.text(body, "remark"));
            store.table(ServiceRoutes.AREA, "orders").add(receipt);
            return null;
        });
    }

    /** The store the request's store_id names; else a forced logout. */
    private static Store.StoreAccount byId(Store store, JsonObject body) throws BackendServer.ApiError {
        return BackendServer.storeById(store, BackendServer.text(body, "store_id"), BackendServer.LOGIN_ABNORMAL);
    }

    /** One of the products (the same for every store), or one of the store's services. */
    private static JsonObject goods(Store store, Store.StoreAccount account, boolean product, String id) throws BackendServer.ApiError {
        List<JsonObject> rows = product ? store.table(MemberRoutes.AREA, "goods") : BackendServer.ofStore(store.table(MemberRoutes.AREA, "services"), account.id);
        return BackendServer.find(rows, "id", id, product ? "请选择商品" : "请选择服务");
    }

    /** The bargain with the name and picture of its product or service. */
    private static JsonObject detail(Store store, JsonObject bargain) throws BackendServer.ApiError {
        JsonObject answer = bargain.deepCopy();
        Store.StoreAccount account = byId(store, bargain);
        boolean product = "1".equals(BackendServer.text(bargain, "promotion_type"));
        JsonObject goods = goods(store, account, product, BackendServer.text(bargain, "goods_id"));
        answer.addProperty("goods_service_name", BackendServer.text(goods, product ? "goods_name" : "item_name"));
        answer.addProperty("imgurl", BackendServer.text(goods, product ? "thumbimage" : "list_img_url"));
        return answer;
    }

    private static JsonObject member(Store store, Store.StoreAccount account, String phone) throws BackendServer.ApiError {
        if (phone.isEmpty()) throw new BackendServer.ApiError("请输入手机号码");
        return BackendServer.find(BackendServer.ofStore(store.table(MemberRoutes.AREA, "members"), account.id), "mobile", phone, "该手机号还不是本店会员");
    }

    /**
     * An order of the amount for the picked goods or services, handled by one of the store's
     * clerks, with its goods as the store's orders list them.
     */
    private static JsonObject receipt(Store store, Store.StoreAccount account, JsonObject body, String kind) throws BackendServer.ApiError {
        BigDecimal amount = BackendServer.amount(body, "order_amount", "收款金额有误");
        if (amount.signum() <= 0) throw new BackendServer.ApiError("收款金额有误");
        String clerkToken = BackendServer.text(body, "clerk_token");
        String clerkName = null;
        for (Store.Clerk clerk : account.clerks) if (clerk.id.equals(clerkToken)) clerkName = clerk.name;
        if (clerkName == null) throw new BackendServer.ApiError("请选择经办人");
        boolean product = body.has("goods_info");
        JsonElement items = body.get(product ? "goods_info" : "services_info");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) throw new BackendServer.ApiError("请选择相应的商品或服务信息");
        JsonArray goods = new JsonArray();
        for (JsonElement item : items.getAsJsonArray()) {
            JsonObject picked = goods(store, account, product, BackendServer.text(item.getAsJsonObject(), "id"));
            int number = count(item.getAsJsonObject(), "number", "数量有误");
            if (number < 1) throw new BackendServer.ApiError("数量有误");
            JsonObject line = new JsonObject();
            line.addProperty("goods_name", BackendServer.text(picked, product ? "goods_name" : "item_name"));
            line.addProperty("goods_price", BackendServer.text(picked, product ? "goods_price" : "price"));
            line.addProperty("number", String.valueOf(number));
            line.addProperty("thumbimage", BackendServer.text(picked, product ? "thumbimage" : "list_img_url"));
            goods.add(line);
        }
        String id = store.nextId();
        JsonObject receipt = new JsonObject();
        receipt.addProperty("ordertoken", "od" + id);
        receipt.addProperty("orderno", "BQ" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + id);
        receipt.addProperty("store_id", account.id);
        receipt.addProperty("kind", kind);
        receipt.addProperty("paytype", kind.equals("vip") ? "会员卡扣款" : "线下支付");
        receipt.addProperty("cust_mobile", BackendServer.text(body, "phone"));
        receipt.addProperty("order_amount", amount.toPlainString());
        receipt.addProperty("clerk_token", clerkToken);
        receipt.addProperty("clerk_name", clerkName);
        receipt.addProperty("cust_from", BackendServer.text(body, "cust_from"));
        receipt.add(product ? "goods_info" : "services_info", items);
        receipt.add("goods", goods);
        receipt.addProperty("create_time", LocalDateTime.now().format(TIME));
        return receipt;
    }

    private static int count(JsonObject body, String field, String message) throws BackendServer.ApiError {
        try {
            return Integer.parseInt(BackendServer.text(body, field));
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError(message);
        }
    }

    /** start_time and end_time (year-month-day), the start not after the end, as yyyy-MM-dd. */
    private static String[] dates(JsonObject body) throws BackendServer.ApiError {
        LocalDate start = date(body, "start_time", "请选择开始时间");
        LocalDate end = date(body, "end_time", "请选择结束时间");
        if (start.isAfter(end)) throw new BackendServer.ApiError("开始时间不能晚于结束时间");
        return new String[]{start.toString(), end.toString()};
    }

    private static LocalDate date(JsonObject body, String field, String message) throws BackendServer.ApiError {
        String[] parts = BackendServer.text(body, field).split("-");
        try {
            return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        } catch (RuntimeException e) {
            throw new BackendServer.ApiError(message);
        }
    }
}
