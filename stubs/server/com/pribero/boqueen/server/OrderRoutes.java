// Part of the backend replacement (see BackendServer): replenishment, sales and service orders, stock, logistics.
package com.pribero.boqueen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Tables of the "order" seed section: accounts (freight balance and prepaid deposit of each store),
 * agents (each store's agent profile and its superior), replenish_products, replenish_orders (from
 * the store that initiated them to the agent store that receives them), express companies,
 * goods_orders and service_orders of the stores' customers, service_records, stock and
 * stock_records. Orders are paid with the store's bank cards of the wallet area (WalletRoutes).
 */
class OrderRoutes {
    private static final String AREA = "order";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The sections of replenish_products, with the keys the app's beans use for each. */
    private static final String[][] SECTIONS = {
            {"quality", "quality_goods_info", "quality_goods_amount", "quality_goods_number"},
            {"experience", "experience_pack_info", "experience_pack_amount", "experience_pack_number"},
            {"eight_one", "eight_one_info", "eight_one_amount", "eight_one_number"},
            {"microboss", "microboss_info", "microboss_amount", "microboss_number"},
            {"free", "goods_free_info", "gift_total_amount", "gift_auth_number"}};

    static void register(BackendServer server) {
        registerSales(server);
        Store store = server.store;

        // R1, S1: the products an agent store offers for replenishment, by section.
        server.route("Product/replenishmentList", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject agent = agentOf(store, account.id);
            boolean first = where(store, "replenish_orders", row -> text(row, "store_id").equals(account.id)).isEmpty();
            JsonObject data = new JsonObject();
            BigDecimal total = BigDecimal.ZERO;
            for (String[] section : SECTIONS) {
                JsonArray products = new JsonArray();
                BigDecimal amount = BigDecimal.ZERO;
                for (JsonObject product : where(store, "replenish_products", row -> text(row, "product_type").equals(section[0]))) {
                    JsonObject item = product.deepCopy();
                    item.addProperty("number", 1);
                    products.add(item);
                    if (text(product, "is_new_goodsplan").equals("1")) amount = amount.add(new BigDecimal(text(product, "price")));
                }
                data.add(section[1], products);
                if (first) {
                    data.addProperty(section[2], StoreRoutes.money(amount));
                    total = total.add(amount);
                }
            }
            JsonObject user = new JsonObject();
            user.addProperty("tel", text(agent, "tel"));
            user.addProperty("first_order_state", first ? "2" : "1");
            data.add("user_info", user);
            if (first) data.addProperty("total_amount", StoreRoutes.money(total));
            return data;
        });
        // R1, S1: checks the picked products against the agent's stock and the per-order limits.
        server.route("Product/replenishmentListCheck", body -> {
            server.storeOf(body);
            inStock(lines(store, body.getAsJsonArray("select_product")));
            return null;
        });
        // R2: an agent by phone.
        server.route("Product/searchReplenishmentAgent", body -> {
            String phone = BackendServer.required(body, "required_agent_phone", "请输入代理手机号码");
            JsonObject agent = first(store, "agents", row -> text(row, "tel").equals(phone));
            if (agent == null) throw new BackendServer.ApiError("未查询到该代理信息");
            JsonObject data = new JsonObject();
            data.add("agent_info", agent);
            return data;
        });
        // R2: checks the SMS code sent to the agent's phone and prices the picked products.
        server.route("Product/replenishmentShow", body -> {
            Store.StoreAccount account = server.storeOf(body);
            String phone = BackendServer.text(body, "required_agent_phone");
            if (first(store, "agents", row -> text(row, "user_token").equals(BackendServer.text(body, "required_agent_token"))) == null) {
                throw new BackendServer.ApiError("请先搜索代理");
            }
            String code = BackendServer.text(body, "verify_code");
            if (code.isEmpty() || !code.equals(store.codes.get(phone))) throw new BackendServer.ApiError("验证码错误");
            store.codes.remove(phone);
            JsonObject data = priced(store, inStock(lines(store, body.getAsJsonArray("select_product"))));
            BigDecimal deposit = new BigDecimal(text(accountOf(store, account.id), "prepaid_deposit"));
            if (deposit.signum() > 0) data.addProperty("quality_goods_balance_desc", "线下预存款余额￥" + StoreRoutes.money(deposit) + "，支付时可抵扣线下产品");
            if (BackendServer.text(body, "shipping_type").equals("1")) data.addProperty("tips_desc", "运费到付，由收货人签收时支付");
            return data;
        });
        // R3: the freight of the order by express ("1") or logistics ("2"), against the freight balance.
        server.route("Product/getExpressInfo", body -> {
            Store.StoreAccount account = server.storeOf(body);
            BigDecimal charge = freight(store, account.id, body);
            BigDecimal balance = new BigDecimal(text(accountOf(store, account.id), "freight_balance"));
            JsonObject data = new JsonObject();
            data.addProperty("logistics_charges_amount", StoreRoutes.money(charge));
            data.addProperty("diff_amount", StoreRoutes.money(charge.subtract(balance).max(BigDecimal.ZERO)));
            boolean short_ = balance.compareTo(charge) < 0;
            data.addProperty("to_recharge", short_ ? "1" : "0");
            data.addProperty("logistics_tips", short_ ? "运费余额不足：本单运费￥" + StoreRoutes.money(charge) + "，余额￥" + StoreRoutes.money(balance) : "");
            return data;
        });
        // R3: places the order with the agent's superior; paid-now freight comes off the balance.
        server.route("Product/addOnlineReplenishmentOrders", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject agent = first(store, "agents", row -> text(row, "user_token").equals(BackendServer.text(body, "required_agent_token")));
            if (agent == null) throw new BackendServer.ApiError("请先搜索代理");
            JsonArray lines = new JsonArray();
            for (String[] section : SECTIONS) {
                if (body.has(section[3])) lines.addAll(body.getAsJsonArray(section[3]));
            }
            List<JsonObject> products = inStock(lines(store, lines));
            JsonObject accountRow = accountOf(store, account.id);
            if (BackendServer.text(body, "shipping_type").equals("2")) {
                BigDecimal charge = freight(store, account.id, body);
                BigDecimal balance = new BigDecimal(text(accountRow, "freight_balance"));
                if (balance.compareTo(charge) < 0) throw new BackendServer.ApiError("运费余额不足，请先充值");
                accountRow.addProperty("freight_balance", StoreRoutes.money(balance.subtract(charge)));
            }
            JsonObject order = new JsonObject();
            order.addProperty("ordertoken", "RT" + store.nextId());
            order.addProperty("orderno", "BH" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
            order.addProperty("store_id", account.id);
            order.addProperty("receiver_id", text(agent, "superior_id"));
            for (String field : new String[]{"consignee", "phone", "province", "city", "areas", "address", "remark"}) {
                order.addProperty(field, BackendServer.text(body, field));
            }
            order.addProperty("create_time", LocalDateTime.now().format(TIME));
            order.addProperty("logistic_link", "");
            order.add("lines", lines);
            order.add("grade_info", new JsonArray());
            boolean free = new BigDecimal(text(priced(store, products), "total_amount")).signum() == 0;
            order.addProperty("orderstate", free ? "2" : "1");
            order.addProperty("to_pay_display", free ? "0" : "1");
            order.addProperty("verify_display", "0");
            for (JsonObject line : products) {
                JsonObject product = product(store, text(line, "productid"));
                product.addProperty("pro_inventory", product.get("pro_inventory").getAsInt() - line.get("number").getAsInt());
            }
            store.table(AREA, "replenish_orders").add(0, order);
            JsonObject data = new JsonObject();
            data.addProperty("ordertoken", text(order, "ordertoken"));
            data.addProperty("jump_type", free ? "2" : "1");
            data.addProperty("agentlevel", text(agent, "agentlevel"));
            return data;
        });
        // R5: the orders the store initiated (user_type "1") or received as an agent ("2"), by state.
        server.route("Product/orderList", body -> {
            Store.StoreAccount account = server.storeOf(body);
            boolean received = BackendServer.text(body, "user_type").equals("2");
            String state = BackendServer.text(body, "orderstate");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : where(store, "replenish_orders", row -> text(row, received ? "receiver_id" : "store_id").equals(account.id)
                    && (state.isEmpty() || text(row, "orderstate").equals(state)))) {
                JsonObject view = replenishView(store, order);
                if (received) view.addProperty("to_pay_display", "0");
                rows.add(view);
            }
            return listPage(rows, body);
        });
        // R6: the receiving agent reviews an order and hands it on to the store for payment.
        server.route("Product/getOrderParentInfo", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject order = replenishOrder(store, body, row -> text(row, "receiver_id").equals(account.id));
            if (!text(order, "verify_display").equals("1")) throw new BackendServer.ApiError("该订单无需审核");
            JsonObject agent = agentOf(store, account.id);
            JsonObject step = new JsonObject();
            step.addProperty("num", String.valueOf(order.getAsJsonArray("grade_info").size() + 1));
            step.addProperty("agent_name", text(agent, "agent_name"));
            step.addProperty("realname", text(agent, "realname"));
            step.addProperty("verify_time", LocalDateTime.now().format(TIME));
            order.getAsJsonArray("grade_info").add(step);
            order.addProperty("verify_display", "0");
            order.addProperty("to_pay_display", "1");
            JsonObject data = new JsonObject();
            data.addProperty("is_go_pay", "0");
            data.addProperty("tips", "审核已提交，等待门店付款");
            return data;
        });
        // R7: one order, as its initiator or its receiver sees it.
        server.route("Product/replenishmentDetail", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject order = replenishOrder(store, body, row -> text(row, "store_id").equals(account.id) || text(row, "receiver_id").equals(account.id));
            boolean mine = text(order, "store_id").equals(account.id);
            String state = text(order, "orderstate");
            JsonObject data = replenishView(store, order);
            data.addProperty("detail_address", text(order, "province") + text(order, "city") + text(order, "areas") + text(order, "address"));
            data.addProperty("orderstate_desc", new String[]{"", "待支付", "待发货", "配送中", "已完成", "已取消"}[Integer.parseInt(state)]);
            data.addProperty("confirm_receipt_display", mine && state.equals("3") ? "1" : "0");
            data.addProperty("cancel_display", mine && state.equals("1") ? "1" : "0");
            data.addProperty("delete_display", "0");
            return data;
        });
        // R6, R7: an order in delivery is received; its goods go into the store's stock.
        server.route("Product/confirmReceiptOrder", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject order = replenishOrder(store, body, row -> text(row, "store_id").equals(account.id));
            if (!text(order, "orderstate").equals("3")) throw new BackendServer.ApiError("该订单不能确认收货");
            order.addProperty("orderstate", "4");
            for (JsonElement element : order.getAsJsonArray("lines")) {
                JsonObject line = element.getAsJsonObject();
                JsonObject product = product(store, text(line, "productid"));
                JsonObject stock = first(store, "stock", row -> text(row, "store_id").equals(account.id) && text(row, "productid").equals(text(product, "productid")));
                if (stock == null) {
                    JsonObject agent = agentOf(store, account.id);
                    stock = new JsonObject();
                    stock.addProperty("store_id", account.id);
                    stock.addProperty("type", "1");
                    stock.addProperty("auth_id", "A" + store.nextId());
                    for (String field : new String[]{"productid", "goods_name", "price", "thumbimage"}) stock.addProperty(field, text(product, field));
                    stock.addProperty("inventory", 0);
                    stock.addProperty("inventory_store", account.name);
                    stock.addProperty("agent_name", text(agent, "agent_name"));
                    stock.addProperty("agentlevel", text(agent, "agentlevel"));
                    store.table(AREA, "stock").add(stock);
                }
                int num = line.get("num").getAsInt();
                stock.addProperty("inventory", stock.get("inventory").getAsInt() + num);
                JsonObject record = new JsonObject();
                record.addProperty("store_id", account.id);
                record.addProperty("auth_id", text(stock, "auth_id"));
                record.addProperty("inventory_type", "1");
                record.addProperty("change_qty", String.valueOf(num));
                record.addProperty("description", "补货入库 " + text(order, "orderno"));
                record.addProperty("create_time", LocalDateTime.now().format(TIME));
                store.table(AREA, "stock_records").add(0, record);
            }
            return null;
        });
        // R7: an unpaid order is cancelled and its goods go back to the agent's stock.
        server.route("Product/cancelReplenishmentOrder", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject order = replenishOrder(store, body, row -> text(row, "store_id").equals(account.id));
            if (!text(order, "orderstate").equals("1")) throw new BackendServer.ApiError("该订单不能取消");
            order.addProperty("orderstate", "5");
            order.addProperty("to_pay_display", "0");
            order.addProperty("verify_display", "0");
            for (JsonElement element : order.getAsJsonArray("lines")) {
                JsonObject product = product(store, text(element.getAsJsonObject(), "productid"));
                product.addProperty("pro_inventory", product.get("pro_inventory").getAsInt() + element.getAsJsonObject().get("num").getAsInt());
            }
            return null;
        });
        // R4: what the store owes for an order, its prepaid deposit and its bank cards.
        server.route("Product/onlinePay", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject order = unpaidOrder(store, account, body);
            JsonObject priced = priced(store, lines(store, order.getAsJsonArray("lines")));
            BigDecimal deposit = new BigDecimal(text(accountOf(store, account.id), "prepaid_deposit"));
            JsonObject data = new JsonObject();
            data.addProperty("order_amount", new BigDecimal(text(priced, "total_amount")));
            data.addProperty("order_type", "1");
            data.addProperty("is_have_three", deposit.signum() > 0 ? "1" : "0");
            data.addProperty("product_amount", deposit);
            data.addProperty("three_order_amount", new BigDecimal(text(priced, "quality_goods_amount")));
            JsonArray cards = new JsonArray();
            for (JsonObject card : bankCards(store, account, "")) {
                JsonObject item = new JsonObject();
                item.addProperty("bank_info_id", text(card, "bank_info_id"));
                item.addProperty("bank_name", text(card, "bank_name"));
                String number = text(card, "bank_account");
                item.addProperty("bank_account", "**** " + number.substring(Math.max(0, number.length() - 4)));
                cards.add(item);
            }
            data.add("bank_info_list", cards);
            data.add("microboss_list", new JsonArray());
            return data;
        });
        // R4: pays by bank card: the deposit (status "2") comes off first, the rest needs the SMS code
        // sent to the card's phone.
        server.route("Product/onlineAllinpayRequest", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject order = unpaidOrder(store, account, body);
            List<JsonObject> picked = bankCards(store, account, BackendServer.text(body, "bank_info_id"));
            JsonObject card = picked.isEmpty() ? null : picked.get(0);
            JsonObject priced = priced(store, lines(store, order.getAsJsonArray("lines")));
            BigDecimal useDeposit = BigDecimal.ZERO;
            if (BackendServer.text(body, "status").equals("2")) {
                useDeposit = new BigDecimal(text(accountOf(store, account.id), "prepaid_deposit")).min(new BigDecimal(text(priced, "quality_goods_amount")));
            }
            order.addProperty("deposit_amount", StoreRoutes.money(useDeposit));
            JsonObject data = new JsonObject();
            if (new BigDecimal(text(priced, "total_amount")).compareTo(useDeposit) <= 0) {
                markPaid(store, account, order);
                data.addProperty("already_pay", "1");
                return data;
            }
            if (card == null) throw new BackendServer.ApiError("请选择支付银行卡");
            String phone = text(card, "phone");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            store.codes.put(phone, code);
            System.out.println("[SMS] " + phone + " verification code " + code);
            order.addProperty("pay_phone", phone);
            data.addProperty("already_pay", "0");
            data.add("pay_info", new JsonObject());
            data.addProperty("phone", phone.substring(0, 3) + "****" + phone.substring(7));
            return data;
        });
        // R4: the SMS code of the bank card payment completes it.
        server.route("Product/onlineAllinpayConfirm", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject order = unpaidOrder(store, account, body);
            String phone = text(order, "pay_phone");
            String code = BackendServer.text(body, "verify_code");
            if (phone.isEmpty() || !code.equals(store.codes.get(phone))) throw new BackendServer.ApiError("验证码错误");
            store.codes.remove(phone);
            markPaid(store, account, order);
            return null;
        });
    }

    /** The sales orders of the store's customers, and its stock. */
    private static void registerSales(BackendServer server) {
        Store store = server.store;
        // The seed's pay vouchers are pictures the replacement serves: kept with their full addresses.
        BackendServer.keepServed(store, AREA, "goods_orders", "service_orders");
        // O3, O4: product orders by state ("0" all), searched by the consignee's name or phone.
        server.route("Orders/getGoodsOrdersList", body -> {
            Store.StoreAccount account = server.storeOf(body);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : customerOrders(store, "goods_orders", account, body)) rows.add(goodsView(order));
            return listPage(rows, body);
        });
        // O5
        server.route("Orders/getGoodsOrdersDetails", body -> {
            JsonObject data = new JsonObject();
            data.add("list", goodsView(customerOrder(store, "goods_orders", server.storeOf(body), body)));
            return data;
        });
        // O6: the express companies to ship with.
        server.route("Index/getExpressInfo", body -> {
            JsonArray list = new JsonArray();
            for (JsonObject company : store.table(AREA, "express_companies")) {
                JsonObject item = new JsonObject();
                item.add("express_id", company.get("express_id"));
                item.add("e_name", company.get("e_name"));
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
        // O6: an order waiting for delivery is shipped with a company and a tracking number.
        server.route("Orders/confirmDeliverGoods", body -> {
            JsonObject order = customerOrder(store, "goods_orders", server.storeOf(body), body);
            if (!text(order, "orderstate").equals("2")) throw new BackendServer.ApiError("该订单不能发货");
            JsonObject company = first(store, "express_companies", row -> text(row, "express_id").equals(BackendServer.text(body, "express_id")));
            if (company == null) throw new BackendServer.ApiError("请选择物流公司");
            String number = BackendServer.required(body, "express_no", "请填写物流单号");
            order.addProperty("orderstate", "3");
            order.addProperty("express_link", text(company, "trace_url") + number);
            return null;
        });
        // O7, O8: service orders by state ("0" all), searched by the customer's name or phone.
        server.route("Orders/getServiceOrdersList", body -> {
            Store.StoreAccount account = server.storeOf(body);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : customerOrders(store, "service_orders", account, body)) rows.add(serviceView(order));
            return listPage(rows, body);
        });
        // O9
        server.route("Orders/getServiceOrdersDetails", body -> {
            JsonObject data = new JsonObject();
            data.add("list", serviceView(customerOrder(store, "service_orders", server.storeOf(body), body)));
            return data;
        });
        // O10: uses of a paid service: its balance goes down and a service record is kept; the
        // order is used up when no service has uses left.
        server.route("Orders/addServiceNumber", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject order = customerOrder(store, "service_orders", account, body);
            if (!text(order, "orderstate").equals("2")) throw new BackendServer.ApiError("该订单不能使用服务");
            Store.Clerk clerk = null;
            for (Store.Clerk candidate : account.clerks) {
                if (candidate.id.equals(BackendServer.text(body, "clerk_token"))) clerk = candidate;
            }
            if (clerk == null) throw new BackendServer.ApiError("请选择经办人");
            JsonObject service = null;
            for (JsonElement element : order.getAsJsonArray("goods_list")) {
                if (text(element.getAsJsonObject(), "shoptoken").equals(BackendServer.text(body, "shoptoken"))) service = element.getAsJsonObject();
            }
            if (service == null) throw new BackendServer.ApiError("服务项目不存在");
            int number = Integer.parseInt(BackendServer.required(body, "number", "请选择服务次数"));
            int balance = Integer.parseInt(text(service, "balance_service_num"));
            if (number < 1 || number > balance) throw new BackendServer.ApiError("剩余次数不足");
            service.addProperty("balance_service_num", String.valueOf(balance - number));
            int total = Integer.parseInt(text(service, "service_num"));
            JsonObject record = new JsonObject();
            record.addProperty("ordertoken", text(order, "ordertoken"));
            record.addProperty("service_evaluate_id", "E" + store.nextId());
            record.add("item_name", service.get("item_name"));
            record.add("user_name", order.get("user_name"));
            record.addProperty("avatar", "");
            record.addProperty("service_num", String.valueOf(total));
            record.addProperty("current_service_num", String.valueOf(total));
            record.addProperty("used_service_num", String.valueOf(number));
            record.addProperty("balance_service_num", String.valueOf(balance - number));
            record.addProperty("service_waiter", BackendServer.text(body, "service_waiter").isEmpty() ? clerk.name : BackendServer.text(body, "service_waiter"));
            record.addProperty("service_remark", BackendServer.text(body, "service_remark"));
            record.addProperty("create_time", LocalDateTime.now().format(TIME));
            for (String field : new String[]{"star", "evaluate_content", "evaluate_create_time", "reply_content"}) record.addProperty(field, "");
            record.add("related", new JsonArray());
            store.table(AREA, "service_records").add(0, record);
            boolean left = false;
            for (JsonElement element : order.getAsJsonArray("goods_list")) {
                left |= Integer.parseInt(text(element.getAsJsonObject(), "balance_service_num")) > 0;
            }
            if (!left) order.addProperty("orderstate", "4");
            return null;
        });
        // O11: the service record of an order, newest first, with the customers' appraisals.
        server.route("Orders/getServiceRecordList", body -> {
            JsonObject order = customerOrder(store, "service_orders", server.storeOf(body), body);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject record : where(store, "service_records", row -> text(row, "ordertoken").equals(text(order, "ordertoken")))) {
                JsonObject view = record.deepCopy();
                view.addProperty("isservice_remark", text(record, "service_remark").isEmpty() ? "0" : "1");
                view.addProperty("isevaluate", text(record, "star").isEmpty() ? "0" : "1");
                view.addProperty("isevaluate_content", text(record, "evaluate_content").isEmpty() ? "0" : "1");
                view.addProperty("islabel", record.getAsJsonArray("related").size() == 0 ? "0" : "1");
                view.addProperty("isreply_content", text(record, "reply_content").isEmpty() ? "0" : "1");
                rows.add(view);
            }
            return listPage(rows, body);
        });
        // O11: the store replies once to a customer's appraisal.
        server.route("Orders/replyEvaluate", body -> {
            Store.StoreAccount account = server.storeOf(body);
            String id = BackendServer.text(body, "service_evaluate_id");
            JsonObject record = first(store, "service_records", row -> text(row, "service_evaluate_id").equals(id)
                    && first(store, "service_orders", order -> text(order, "ordertoken").equals(text(row, "ordertoken"))
                    && text(order, "store_id").equals(account.id)) != null);
            if (record == null || text(record, "evaluate_content").isEmpty()) throw new BackendServer.ApiError("评价不存在");
            if (!text(record, "reply_content").isEmpty()) throw new BackendServer.ApiError("该评价已回复");
            record.addProperty("reply_content", BackendServer.required(body, "reply_content", "请输入回复内容"));
            return null;
        });
        // K1: the store's stock of one type, each item's value and the total value.
        server.route("Product/productInventoryList", body -> {
            Store.StoreAccount account = server.storeOf(body);
            String type = BackendServer.text(body, "type");
            BigDecimal total = BigDecimal.ZERO;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject stock : where(store, "stock", row -> text(row, "store_id").equals(account.id) && text(row, "type").equals(type))) {
                JsonObject view = stock.deepCopy();
                BigDecimal value = new BigDecimal(text(stock, "price")).multiply(BigDecimal.valueOf(stock.get("inventory").getAsInt()));
                view.addProperty("inventory", String.valueOf(stock.get("inventory").getAsInt()));
                view.addProperty("totol_price", StoreRoutes.money(value));
                total = total.add(value);
                rows.add(view);
            }
            JsonObject data = listPage(rows, body);
            data.addProperty("totol_amount", StoreRoutes.money(total));
            return data;
        });
        // K2: the in ("1") or out ("2") records of one stock item.
        server.route("Product/inventoryRecordList", body -> {
            Store.StoreAccount account = server.storeOf(body);
            String auth = BackendServer.text(body, "auth_id");
            String kind = BackendServer.text(body, "inventory_type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject record : where(store, "stock_records", row -> text(row, "store_id").equals(account.id)
                    && text(row, "auth_id").equals(auth) && text(row, "inventory_type").equals(kind))) {
                JsonObject view = record.deepCopy();
                view.addProperty("type", BackendServer.text(body, "type"));
                rows.add(view);
            }
            return listPage(rows, body);
        });
    }

    private static List<JsonObject> customerOrders(Store store, String table, Store.StoreAccount account, JsonObject body) {
        String state = BackendServer.text(body, "orderstate");
        String keyword = BackendServer.text(body, "keyword");
        return where(store, table, row -> text(row, "store_id").equals(account.id)
                && (state.isEmpty() || state.equals("0") || text(row, "orderstate").equals(state))
                && (keyword.isEmpty() || (text(row, "consignee") + text(row, "user_name")).contains(keyword) || text(row, "mobile").contains(keyword)));
    }

    private static JsonObject customerOrder(Store store, String table, Store.StoreAccount account, JsonObject body) throws BackendServer.ApiError {
        String token = BackendServer.text(body, "ordertoken");
        JsonObject order = first(store, table, row -> text(row, "ordertoken").equals(token) && text(row, "store_id").equals(account.id));
        if (order == null) throw new BackendServer.ApiError("订单不存在");
        return order;
    }

    /** A product order with its count and amount from its goods. */
    private static JsonObject goodsView(JsonObject order) {
        JsonObject view = order.deepCopy();
        int count = 0;
        BigDecimal amount = BigDecimal.ZERO;
        for (JsonElement element : order.getAsJsonArray("goods_list")) {
            int number = element.getAsJsonObject().get("number").getAsInt();
            count += number;
            amount = amount.add(new BigDecimal(text(element.getAsJsonObject(), "goods_price")).multiply(BigDecimal.valueOf(number)));
        }
        view.addProperty("total_num", String.valueOf(count));
        view.addProperty("order_amount", StoreRoutes.money(amount));
        return view;
    }

    /** A service order with its count of services and its amount. */
    private static JsonObject serviceView(JsonObject order) {
        JsonObject view = goodsView(order);
        view.addProperty("total_num", String.valueOf(order.getAsJsonArray("goods_list").size()));
        return view;
    }

    private static void markPaid(Store store, Store.StoreAccount account, JsonObject order) {
        JsonObject accountRow = accountOf(store, account.id);
        BigDecimal deposit = new BigDecimal(text(accountRow, "prepaid_deposit"));
        BigDecimal used = new BigDecimal(text(order, "deposit_amount").isEmpty() ? "0" : text(order, "deposit_amount"));
        accountRow.addProperty("prepaid_deposit", StoreRoutes.money(deposit.subtract(used)));
        order.addProperty("orderstate", "2");
        order.addProperty("to_pay_display", "0");
    }

    private static JsonObject unpaidOrder(Store store, Store.StoreAccount account, JsonObject body) throws BackendServer.ApiError {
        JsonObject order = replenishOrder(store, body, row -> text(row, "store_id").equals(account.id));
        if (!text(order, "orderstate").equals("1") || !text(order, "to_pay_display").equals("1")) {
            throw new BackendServer.ApiError("该订单不能支付");
        }
        return order;
    }

    private static JsonObject replenishOrder(Store store, JsonObject body, Predicate<JsonObject> visible) throws BackendServer.ApiError {
        String token = BackendServer.text(body, "ordertoken");
        JsonObject order = first(store, "replenish_orders", row -> text(row, "ordertoken").equals(token) && visible.test(row));
        if (order == null) throw new BackendServer.ApiError("订单不存在");
        return order;
    }

    /** An order as the list and the detail show it: its products, count and amount, and the initiator's agent. */
    private static JsonObject replenishView(Store store, JsonObject order) throws BackendServer.ApiError {
        JsonObject view = new JsonObject();
        for (String field : new String[]{"ordertoken", "orderno", "orderstate", "to_pay_display", "verify_display", "logistic_link",
                "consignee", "phone", "remark", "create_time", "deposit_amount"}) {
            if (order.has(field)) view.add(field, order.get(field));
        }
        view.add("grade_info", order.get("grade_info"));
        JsonObject priced = priced(store, lines(store, order.getAsJsonArray("lines")));
        view.add("order_amount", priced.get("total_amount"));
        view.add("goods_num", priced.get("total_count"));
        JsonArray ext = new JsonArray();
        for (String[] section : SECTIONS) {
            for (JsonElement element : priced.getAsJsonArray(section[1].equals("goods_free_info") ? "gift_auth_info" : section[1])) {
                JsonObject product = element.getAsJsonObject();
                JsonObject line = new JsonObject();
                for (String field : new String[]{"thumbimage", "goods_name", "spec_name"}) line.add(field, product.get(field));
                line.addProperty("number", product.get("number").getAsString());
                line.add("goods_price", product.get("price"));
                ext.add(line);
            }
        }
        view.add("ext_list", ext);
        JsonObject agent = agentOf(store, text(order, "store_id"));
        view.addProperty("agent_name", text(agent, "agent_name"));
        view.addProperty("realname", text(agent, "realname"));
        return view;
    }

    /** The picked products ({productid, num}) as products with their number; refused past the per-order limit. */
    static List<JsonObject> lines(Store store, JsonArray picked) throws BackendServer.ApiError {
        if (picked == null || picked.size() == 0) throw new BackendServer.ApiError("请选择商品");
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement element : picked) {
            JsonObject pick = element.getAsJsonObject();
            JsonObject product = product(store, text(pick, "productid"));
            int num = pick.get("num").getAsInt();
            int max = product.get("max_buy_num").getAsInt();
            if (num < 1) throw new BackendServer.ApiError("请选择商品数量");
            if (max > 0 && num > max) throw new BackendServer.ApiError(text(product, "goods_name") + "每次最多购买" + max + "件");
            JsonObject line = product.deepCopy();
            line.addProperty("number", num);
            lines.add(line);
        }
        return lines;
    }

    /** The lines, refused where the agent's stock is short. */
    private static List<JsonObject> inStock(List<JsonObject> lines) throws BackendServer.ApiError {
        for (JsonObject line : lines) {
            if (line.get("number").getAsInt() > line.get("pro_inventory").getAsInt()) {
                throw new BackendServer.ApiError(text(line, "goods_name") + "库存不足");
            }
        }
        return lines;
    }

    /** The products of an order by section, with each section's amount and the order's count and total. */
    private static JsonObject priced(Store store, List<JsonObject> lines) {
        JsonObject data = new JsonObject();
        BigDecimal total = BigDecimal.ZERO;
        int count = 0;
        for (String[] section : SECTIONS) {
            JsonArray products = new JsonArray();
            BigDecimal amount = BigDecimal.ZERO;
            for (JsonObject line : lines) {
                if (!text(line, "product_type").equals(section[0])) continue;
                products.add(line);
                amount = amount.add(new BigDecimal(text(line, "price")).multiply(BigDecimal.valueOf(line.get("number").getAsInt())));
                count += line.get("number").getAsInt();
            }
            data.add(section[0].equals("free") ? "gift_auth_info" : section[1], products);
            data.addProperty(section[2], StoreRoutes.money(amount));
            total = total.add(amount);
        }
        data.addProperty("total_count", String.valueOf(count));
        data.addProperty("total_amount", StoreRoutes.money(total));
        return data;
    }

    /**
     * Freight for the picked numbers: express ("1") 8 yuan within the agent's province, 12 outside,
     * plus 2 for each further piece; logistics ("2") 30 yuan.
     */
    private static BigDecimal freight(Store store, String storeId, JsonObject body) throws BackendServer.ApiError {
        int count = 0;
        for (String[] section : SECTIONS) {
            if (!body.has(section[3])) continue;
            for (JsonObject line : lines(store, body.getAsJsonArray(section[3]))) count += line.get("number").getAsInt();
        }
        if (BackendServer.text(body, "charges_type").equals("2")) return new BigDecimal("30");
        JsonObject superior = agentOf(store, text(agentOf(store, storeId), "superior_id"));
        int base = BackendServer.text(body, "province").equals(text(superior, "province")) ? 8 : 12;
        return BigDecimal.valueOf(base + 2L * Math.max(0, count - 1));
    }

    private static JsonObject product(Store store, String id) throws BackendServer.ApiError {
        return BackendServer.find(store.table(AREA, "replenish_products"), "productid", id, "商品不存在");
    }

    private static JsonObject agentOf(Store store, String storeId) {
        JsonObject agent = first(store, "agents", row -> text(row, "store_id").equals(storeId));
        return agent == null ? new JsonObject() : agent;
    }

    private static JsonObject accountOf(Store store, String storeId) {
        return first(store, "accounts", row -> text(row, "store_id").equals(storeId));
    }

    /** One page of the rows with the page count, as the list beans read them. */
    static JsonObject listPage(List<JsonObject> rows, JsonObject body) {
        JsonObject data = new JsonObject();
        data.addProperty("page_count", Math.max(1, BackendServer.pageCount(rows)));
        data.add("list", BackendServer.page(rows, body));
        return data;
    }

    static List<JsonObject> where(Store store, String table, Predicate<JsonObject> test) {
        return BackendServer.select(store.table(AREA, table), test);
    }

    /** The store's bank cards (the wallet area's), or the one with the id where one is given. */
    private static List<JsonObject> bankCards(Store store, Store.StoreAccount account, String id) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject card : store.table("wallet", "bank_cards")) {
            if (text(card, "store_id").equals(account.id) && (id.isEmpty() || text(card, "bank_info_id").equals(id))) cards.add(card);
        }
        return cards;
    }

    static JsonObject first(Store store, String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = where(store, table, test);
        return rows.isEmpty() ? null : rows.get(0);
    }

    static String text(JsonObject row, String field) {
        return BackendServer.text(row, field);
    }
}
