// Part of the backend replacement (see BackendServer): login, verification codes and passwords.
package com.pribero.boqueen.server;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.UUID;

class UserRoutes {
    /** LoginActivity sends the lower-case MD5 of the password between these two markers. */
    static final String SALT_PREFIX = "<PASSWORD_SALT_PREFIX>";
    static final String SALT_SUFFIX = "<PASSWORD_SALT_SUFFIX>";
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendServer server) {
        Store store = server.store;
        server.route("Usermanage/login", body -> {
            Store.StoreAccount account = store.byPhone(BackendServer.text(body, "tel"));
            String sent = BackendServer.text(body, "user_pass");
            if (account == null || !sent.equals(SALT_PREFIX + account.password + SALT_SUFFIX)) {
                throw new BackendServer.ApiError("账号或密码错误");
            }
            String userToken = UUID.randomUUID().toString().replace("-", "");
            String loginToken = UUID.randomUUID().toString().replace("-", "");
            store.byUserToken.put(userToken, account);
            store.byLoginToken.put(loginToken, account);
            JsonObject data = new JsonObject();
            data.addProperty("login_token", loginToken);
            data.addProperty("user_token", userToken);
            data.addProperty("userid", account.id);
            return data;
        });
        server.route("CustUser/getVerifyCode", body -> {
            String phone = BackendServer.text(body, "mobile");
            if (phone.length() != 11) throw new BackendServer.ApiError("手机号格式不正确");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            store.codes.put(phone, code);
            // The code only goes to standard output here, where the real backend sends it to the
            // phone by SMS; it stays in codes until resetPwd, addBankCard or withdrawRequest uses
            // it, and a new request for the same phone replaces it.
            System.out.println("[SMS] " + phone + " verification code " + code);
            return null;
        });
        server.route("Usermanage/resetPwd", body -> {
            String phone = BackendServer.required(body, "tel", "请输入手机号");
            Store.StoreAccount account = store.byPhone(phone);
            if (account == null) throw new BackendServer.ApiError("该手机号未注册");
            String code = BackendServer.text(body, "verify_code");
            if (code.isEmpty() || !code.equals(store.codes.get(phone))) throw new BackendServer.ApiError("验证码错误");
            String password = BackendServer.required(body, "user_pass", "请输入新密码");
            if (!password.equals(BackendServer.text(body, "ruser_pass"))) throw new BackendServer.ApiError("两次密码不一致");
            store.codes.remove(phone);
            account.password = md5(password);
            return null;
        });
        server.route("Usermanage/changePassword", body -> {
            Store.StoreAccount account = server.storeOf(body);
            if (!md5(BackendServer.text(body, "old_password")).equals(account.password)) {
                throw new BackendServer.ApiError("原密码错误");
            }
            account.password = md5(BackendServer.required(body, "new_password", "请输入新密码"));
            return null;
        });
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
