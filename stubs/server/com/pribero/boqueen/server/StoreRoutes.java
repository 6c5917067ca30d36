// Part of the backend replacement (see BackendServer): the store's own summary.
package com.pribero.boqueen.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;

class StoreRoutes {

    static void register(BackendServer server) {
        Store store = server.store;
        // The user tab's header: name, number, unread messages and income figures from the orders.
        server.route("Usermanage/getStoreInfo", body -> {
            Store.StoreAccount account = server.storeOf(body);
            LocalDate today = LocalDate.now();
            BigDecimal total = BigDecimal.ZERO, month = BigDecimal.ZERO, lastMonth = BigDecimal.ZERO;
            for (Store.Order order : store.orders) {
                if (!order.store_id.equals(account.id)) continue;
                BigDecimal amount = new BigDecimal(order.amount);
                LocalDate day = LocalDate.parse(order.date);
                total = total.add(amount);
                if (day.getYear() == today.getYear() && day.getMonth() == today.getMonth()) month = month.add(amount);
                LocalDate previous = today.minusMonths(1);
                if (day.getYear() == previous.getYear() && day.getMonth() == previous.getMonth()) lastMonth = lastMonth.add(amount);
            }
            int unread = 0;
            for (Store.Message message : store.messages) {
                if (message.store_id.equals(account.id) && !message.read) unread++;
            }
            JsonObject info = new JsonObject();
            info.addProperty("avatar", account.avatar);
            info.addProperty("store_name", account.name);
            info.addProperty("store_no", account.store_no);
            JsonObject data = new JsonObject();
            data.add("store_info", info);
            data.addProperty("agentlevel", account.agentlevel);
            data.addProperty("msg_count", String.valueOf(unread));
            data.addProperty("total_income", money(total));
            data.addProperty("month_total_income", money(month));
            data.addProperty("average_per_day", money(month.divide(BigDecimal.valueOf(today.getDayOfMonth()), 2, RoundingMode.HALF_UP)));
            data.addProperty("contrast_last_month", money(month.subtract(lastMonth)));
            data.add("train_category", new Gson().toJsonTree(store.train_categories));
            return data;
        });
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
