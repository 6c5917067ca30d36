// Part of the backend replacement (see BackendServer): the online mall: products, cart, orders, payment, addresses.
// Payment stands for WeChat Pay and Alipay: a pay request gets a prepay order signed with the
// seeded merchant key; no money moves and no provider reports back, so an order stays to pay.
package com.pribero.boqueen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

class MallRoutes {
    private static final String AREA = "mall";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Order states: to pay, to ship, on the way, done, cancelled. */
    private static final String TO_PAY = "1", ON_THE_WAY = "3", DONE = "4", CANCELLED = "5";

    static void register(BackendServer server) {
        Store store = server.store;
        // The seed's pictures and pages are files the replacement serves: kept with their full addresses.
        BackendServer.keepServed(store, AREA, "banners", "products");

        // Products: the home page's banners and categories, a category's list, one product.
        server.route("Onlinestore/index", body -> {
            JsonObject data = new JsonObject();
            data.add("banner_list", BackendServer.array(store.table(AREA, "banners")));
            data.add("category_list", BackendServer.array(store.table(AREA, "categories")));
            return data;
        });
        server.route("Onlinestore/getProductsList", body -> {
            server.storeOf(body);
            String category = BackendServer.text(body, "category_id");
            String keyword = BackendServer.text(body, "keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject product : store.table(AREA, "products")) {
                if ((category.isEmpty() || category.equals(BackendServer.text(product, "category_id")))
                        && BackendServer.text(product, "goods_name").contains(keyword)) rows.add(product);
            }
            JsonObject data = new JsonObject();
            data.addProperty("page", Math.max(1, number(BackendServer.text(body, "page"))));
            return BackendServer.addPage(data, "products_list", rows, body);
        });
        server.route("Onlinestore/getProductDetails", body -> {
            server.storeOf(body);
            JsonObject data = new JsonObject();
            data.add("product_info", product(store, BackendServer.text(body, "productid")));
            data.addProperty("site_url", "");
            return data;
        });

        // The store's cart: one row per product, its count added up.
        server.route("Onlinestore/addCart", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject product = product(store, BackendServer.text(body, "productid"));
            int count = number(BackendServer.text(body, "number"));
            if (count < 1) throw new BackendServer.ApiError("请选择商品数量");
            JsonObject row = null;
            for (JsonObject cart : BackendServer.ofStore(store.table(AREA, "carts"), account.id)) {
                if (BackendServer.text(cart, "productid").equals(BackendServer.text(product, "productid"))) row = cart;
            }
            int total = count + (row == null ? 0 : row.get("count").getAsInt());
            if (total > product.get("inventory").getAsInt()) throw new BackendServer.ApiError("库存不足");
            if (row == null) {
                row = new JsonObject();
                row.addProperty("cart_id", store.nextId());
                row.addProperty("store_id", account.id);
                row.addProperty("productid", BackendServer.text(product, "productid"));
                store.table(AREA, "carts").add(row);
            }
            row.addProperty("count", total);
            return null;
        });
        server.route("Onlinestore/getCartList", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonArray list = new JsonArray();
            for (JsonObject cart : BackendServer.ofStore(store.table(AREA, "carts"), account.id)) {
                JsonObject item = line(product(store, BackendServer.text(cart, "productid")), 0);
                item.remove("number");
                item.addProperty("cart_id", BackendServer.text(cart, "cart_id"));
                item.add("count", cart.get("count"));
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("products_list", list);
            return data;
        });
        server.route("Onlinestore/delCart", body -> {
            Store.StoreAccount account = server.storeOf(body);
            store.table(AREA, "carts").remove(BackendServer.find(BackendServer.ofStore(store.table(AREA, "carts"), account.id), "cart_id", BackendServer.text(body, "cart_id"), "商品不在购物车中"));
            return null;
        });

        // Orders: what an order would hold, placing it, paying it, listing, detail, cancel, receipt.
        server.route("Onlinestore/getOrderConfirmData", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject data = lines(store, body);
            data.add("address_list", BackendServer.array(addresses(store, account)));
            return data;
        });
        server.route("Onlinestore/addOrder", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject lines = lines(store, body);
            JsonObject address = BackendServer.find(addresses(store, account), "address_id", BackendServer.text(body, "address_id"), "请选择地址");
            String charges = BackendServer.text(body, "charges_type");
            if (!charges.equals("1") && !charges.equals("2")) throw new BackendServer.ApiError("请选择运输方式");
            for (JsonElement line : lines.getAsJsonArray("products_list")) {
                JsonObject product = product(store, BackendServer.text(line.getAsJsonObject(), "productid"));
                int left = product.get("inventory").getAsInt() - line.getAsJsonObject().get("number").getAsInt();
                if (left < 0) throw new BackendServer.ApiError(BackendServer.text(product, "goods_name") + "库存不足");
            }
            for (JsonElement line : lines.getAsJsonArray("products_list")) {
                JsonObject product = product(store, BackendServer.text(line.getAsJsonObject(), "productid"));
                product.addProperty("inventory", product.get("inventory").getAsInt() - line.getAsJsonObject().get("number").getAsInt());
            }
            LocalDateTime now = LocalDateTime.now();
            JsonObject order = new JsonObject();
            order.addProperty("store_id", account.id);
            order.addProperty("ordertoken", UUID.randomUUID().toString().replace("-", ""));
            order.addProperty("orderno", "MO" + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + store.nextId());
            order.addProperty("orderstate", TO_PAY);
            order.addProperty("create_time", now.format(TIME));
            order.addProperty("consignee", BackendServer.text(address, "realname"));
            order.addProperty("phone", BackendServer.text(address, "tel"));
            for (String field : new String[]{"province", "city", "areas", "address"}) order.add(field, address.get(field));
            order.addProperty("charges_type", charges);
            order.addProperty("remark", BackendServer.text(body, "remark"));
            order.addProperty("paytype_desc", "");
            order.addProperty("express_link", "");
            order.addProperty("logistic_link", "");
            order.addProperty("total_num", BackendServer.text(lines, "total_count"));
            order.addProperty("order_amount", BackendServer.text(lines, "total_amount"));
            order.add("goods_list", lines.get("products_list"));
            store.table(AREA, "orders").add(0, order);
            JsonObject data = new JsonObject();
            data.addProperty("ordertoken", BackendServer.text(order, "ordertoken"));
            data.addProperty("order_amount", BackendServer.text(order, "order_amount"));
            return data;
        });
        server.route("Onlinestore/immediatePay", body -> {
            JsonObject order = order(server, body);
            if (!TO_PAY.equals(BackendServer.text(order, "orderstate"))) throw new BackendServer.ApiError("订单状态已变更，无需支付");
            String payType = BackendServer.text(body, "paytype");
            if (!payType.equals("tenpay") && !payType.equals("alipay")) throw new BackendServer.ApiError("请选择支付方式");
            order.addProperty("paytype_desc", payType.equals("tenpay") ? "微信支付" : "支付宝支付");
            JsonObject data = new JsonObject();
            data.addProperty("already_pay", "0");
            data.addProperty("phone", BackendServer.text(order, "phone"));
            data.add("pay_info", payInfo(store.table(AREA, "merchant").get(0), order, payType));
            return data;
        });
        server.route("Onlinestore/getOnlinestoreOrdersList", body -> {
            Store.StoreAccount account = server.storeOf(body);
            String state = BackendServer.text(body, "orderstate");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : BackendServer.ofStore(store.table(AREA, "orders"), account.id)) {
                if (state.isEmpty() || state.equals(BackendServer.text(order, "orderstate"))) rows.add(order);
            }
            JsonObject data = new JsonObject();
            data.addProperty("page", Math.max(1, number(BackendServer.text(body, "page"))));
            return BackendServer.addPage(data, "list", rows, body);
        });
        server.route("Onlinestore/getOnlinestoreOrdersDetails", body -> {
            JsonObject order = order(server, body).deepCopy();
            order.addProperty("orderstate_desc", new String[]{"", "待支付", "待发货", "配送中", "已完成", "已取消"}[number(BackendServer.text(order, "orderstate"))]);
            JsonObject data = new JsonObject();
            data.add("list", order);
            return data;
        });
        server.route("Onlinestore/cancelOrder", body -> {
            JsonObject order = order(server, body);
            if (!TO_PAY.equals(BackendServer.text(order, "orderstate"))) throw new BackendServer.ApiError("该订单不能取消");
            order.addProperty("orderstate", CANCELLED);
            // The stock the order held goes back on sale.
            for (JsonElement line : order.getAsJsonArray("goods_list")) {
                JsonObject product = product(store, BackendServer.text(line.getAsJsonObject(), "productid"));
                product.addProperty("inventory", product.get("inventory").getAsInt() + number(BackendServer.text(line.getAsJsonObject(), "number")));
            }
            return null;
        });
        server.route("Onlinestore/confirmReceiptOrder", body -> {
            JsonObject order = order(server, body);
            if (!ON_THE_WAY.equals(BackendServer.text(order, "orderstate"))) throw new BackendServer.ApiError("该订单不能确认收货");
            order.addProperty("orderstate", DONE);
            return null;
        });

        // The store's delivery addresses; the default one comes first.
        server.route("Address/getAddressList", body -> {
            JsonObject data = new JsonObject();
            data.add("list", BackendServer.array(addresses(store, server.storeOf(body))));
            return data;
        });
        server.route("Address/addAddress", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject row = new JsonObject();
            row.addProperty("address_id", store.nextId());
            row.addProperty("store_id", account.id);
            fill(row, body, addresses(store, account));
            store.table(AREA, "addresses").add(row);
            return null;
        });
        server.route("Address/editAddress", body -> {
            Store.StoreAccount account = server.storeOf(body);
            List<JsonObject> rows = addresses(store, account);
            fill(BackendServer.find(rows, "address_id", BackendServer.text(body, "address_id"), "地址不存在"), body, rows);
            return null;
        });
        server.route("Address/delAddress", body -> {
            Store.StoreAccount account = server.storeOf(body);
            store.table(AREA, "addresses").remove(BackendServer.find(addresses(store, account), "address_id", BackendServer.text(body, "address_id"), "地址不存在"));
            return null;
        });
    }

    /** Checks and copies an address form into the row; a new default address (or a store's first) ends the old one's turn. */
    private static void fill(JsonObject row, JsonObject body, List<JsonObject> rows) throws BackendServer.ApiError {
        String name = BackendServer.required(body, "realname", "请输入收货人姓名");
        String tel = BackendServer.required(body, "tel", "请输入收货人手机号码");
        if (!tel.matches("1\\d{10}")) throw new BackendServer.ApiError("手机号格式不正确");
        String province = BackendServer.required(body, "province", "请选择收货人所属区域");
        String address = BackendServer.required(body, "address", "请输入收货人街道地址");
        boolean isDefault = BackendServer.text(body, "isdefault").equals("1") || rows.isEmpty();
        if (isDefault) {
            for (JsonObject other : rows) other.addProperty("isdefault", "0");
        }
        row.addProperty("realname", name);
        row.addProperty("tel", tel);
        row.addProperty("province", province);
        row.addProperty("city", BackendServer.text(body, "city"));
        row.addProperty("areas", BackendServer.text(body, "areas"));
        row.addProperty("address", address);
        row.addProperty("isdefault", isDefault ? "1" : "0");
    }

    private static List<JsonObject> addresses(Store store, Store.StoreAccount account) {
        List<JsonObject> rows = BackendServer.ofStore(store.table(AREA, "addresses"), account.id);
        rows.sort((a, b) -> BackendServer.text(b, "isdefault").compareTo(BackendServer.text(a, "isdefault")));
        return rows;
    }

    /** The request's products_list ({productid, number}) as order lines with their count and amount. */
    private static JsonObject lines(Store store, JsonObject body) throws BackendServer.ApiError {
        JsonElement asked = body.get("products_list");
        if (asked == null || !asked.isJsonArray() || asked.getAsJsonArray().size() == 0) throw new BackendServer.ApiError("请选择商品");
        JsonArray list = new JsonArray();
        int count = 0;
        BigDecimal amount = BigDecimal.ZERO;
        for (JsonElement item : asked.getAsJsonArray()) {
            int number = number(BackendServer.text(item.getAsJsonObject(), "number"));
            if (number < 1) throw new BackendServer.ApiError("请选择商品数量");
            JsonObject line = line(product(store, BackendServer.text(item.getAsJsonObject(), "productid")), number);
            list.add(line);
            count += number;
            amount = amount.add(new BigDecimal(BackendServer.text(line, "goods_price")).multiply(BigDecimal.valueOf(number)));
        }
        JsonObject data = new JsonObject();
        data.add("products_list", list);
        data.addProperty("total_count", String.valueOf(count));
        data.addProperty("total_amount", StoreRoutes.money(amount));
        return data;
    }

    private static JsonObject line(JsonObject product, int number) {
        JsonObject line = new JsonObject();
        for (String field : new String[]{"productid", "goods_name", "goods_price", "spec_name", "thumbimage"}) line.add(field, product.get(field));
        line.addProperty("number", String.valueOf(number));
        return line;
    }

    /** A prepay order for the provider's SDK, signed with the merchant's key (MD5 of the sorted fields). */
    private static JsonObject payInfo(JsonObject merchant, JsonObject order, String payType) {
        Map<String, String> fields = new TreeMap<>();
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        JsonObject info = new JsonObject();
        if (payType.equals("tenpay")) {
            fields.put("appid", BackendServer.text(merchant, "wechat_appid"));
            fields.put("partnerid", BackendServer.text(merchant, "wechat_partnerid"));
            // WeChat Pay hands out the prepay id from its own unified-order call, but this stub
            // builds one locally from the timestamp and the nonce, so WeChat's servers hold no
            // record of it.
            fields.put("prepayid", "wx" + timestamp + nonce.substring(0, 16));
            fields.put("package", "Sign=WXPay");
            fields.put("noncestr", nonce);
            fields.put("timestamp", timestamp);
            fields.forEach(info::addProperty);
            info.addProperty("sign", sign(fields, merchant));
        } else {
            fields.put("app_id", BackendServer.text(merchant, "alipay_appid"));
            fields.put("method", "alipay.trade.app.pay");
            fields.put("biz_content", "{\"out_trade_no\":\"" + BackendServer.text(order, "orderno") + "\",\"total_amount\":\""
                    + BackendServer.text(order, "order_amount") + "\",\"subject\":\"商城订单\"}");
            fields.put("timestamp", LocalDateTime.now().format(TIME));
            StringBuilder signed = new StringBuilder();
            fields.forEach((key, value) -> signed.append(key).append('=').append(value).append('&'));
            // Alipay's open API signs alipay.trade.app.pay with RSA or RSA2 and the merchant's
            // private key, and sends the charset, version and sign_type fields with it. This stub
            // leaves those fields out and signs with an MD5 of the sorted fields followed by key=,
            // so Alipay would not accept this string.
            info.addProperty("sign_str", signed.append("sign=").append(sign(fields, merchant)).toString());
        }
        return info;
    }

    private static String sign(Map<String, String> fields, JsonObject merchant) {
        StringBuilder text = new StringBuilder();
        fields.forEach((key, value) -> text.append(key).append('=').append(value).append('&'));
        return UserRoutes.md5(text.append("key=").append(BackendServer.text(merchant, "sign_key")).toString()).toUpperCase();
    }

    /** The calling store's order named by the request's ordertoken. */
    private static JsonObject order(BackendServer server, JsonObject body) throws BackendServer.ApiError {
        Store.StoreAccount account = server.storeOf(body);
        return BackendServer.find(BackendServer.ofStore(server.store.table(AREA, "orders"), account.id), "ordertoken", BackendServer.text(body, "ordertoken"), "订单不存在");
    }

    private static JsonObject product(Store store, String id) throws BackendServer.ApiError {
        return BackendServer.find(store.table(AREA, "products"), "productid", id, "商品不存在");
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
