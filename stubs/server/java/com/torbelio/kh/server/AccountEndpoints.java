package com.torbelio.kh.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;
import java.util.UUID;

/**
 * Sign-up/log-in by SMS code, log-in by password, password reset and change, log-out, account deletion, the user's
 * profile and houses. There is no SMS gateway: each code issued is written to the log (and kept for tests).
 */
final class AccountEndpoints implements Endpoints.Part {

    /** The fields of the app's UserInfoBean. */
    static final String[] USER_FIELDS = {"userId", "userName", "userNickName", "sex", "loginPhone", "birthday",
            "signature", "verified", "scope", "photo"};
    /** The fields of the app's HouseInfoBean. */
    static final String[] HOUSE_FIELDS = {"id", "userId", "userName", "phone", "roomId", "roomName", "roomCode",
            "communityId", "communityName", "residentType", "verified", "verifiedDate"};

    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(Routes r) {
        r.post("common/login/sendCode", c -> {
            String phone = phone(c);
            String signed = Call.GSON.toJson(Call.obj("loginPhone", c.str("loginPhone"), "currTime", c.str("currTime"),
                    "mark", c.str("mark")));
            if (!Rsa.verify(signed, c.str("sign"))) throw Call.fail("签名校验失败");
            String code = String.format("%04d", random.nextInt(10000));
            c.state().codes.put(phone, code);
            c.state().lastCodes.put(phone, code);
            StandInServer.log("SMS to " + phone + ": 验证码 " + code);
            c.state().table("smsLog").insert(Call.obj("phone", phone, "code", code, "time", c.str("currTime")));
            return Call.none();
        });

        // log-in by code; a phone seen for the first time gets a new account
        r.post("common/login/inRej/code", c -> {
            String phone = phone(c);
            takeCode(c, phone);
            JsonObject user = c.state().table("users").first("loginPhone", phone);
            if (user == null) user = newUser(c, phone);
            return login(c, user);
        });

        r.post("common/login/inRej/password", c -> {
            String phone = phone(c);
            String password = password(c, "password");
            JsonObject user = c.state().table("users").first("loginPhone", phone);
            if (user == null || !user.has("password") || !password.equals(user.get("password").getAsString())) {
                throw Call.fail("账号或密码错误");
            }
            return login(c, user);
        });

        r.post("common/login/forget/password", c -> {
            String phone = phone(c);
            String password = newPassword(c, "password");
            JsonObject user = c.state().table("users").first("loginPhone", phone);
            if (user == null) throw Call.fail("该手机号未注册");
            takeCode(c, phone);
            user.addProperty("password", password);
            return Call.none();
        });

        r.post("common/login/change/password", c -> {
            JsonObject user = c.user();
            if (c.has("phone") && !c.str("phone").equals(user.get("loginPhone").getAsString())) {
                throw Call.fail("手机号与当前账号不一致");
            }
            String oldPassword = password(c, "oldPassword");
            String newPassword = newPassword(c, "newPassword");
            if (!user.has("password") || !oldPassword.equals(user.get("password").getAsString())) {
                throw Call.fail("原密码错误");
            }
            user.addProperty("password", newPassword);
            return Call.none();
        });

        r.post("common/login/loginOut", c -> {
            c.user();
            c.state().sessions.remove(c.token());
            return Call.none();
        });

        r.post("common/login/inRej/cancellation", c -> {
            JsonObject user = c.user();
            String phone = phone(c);
            if (!phone.equals(user.get("loginPhone").getAsString())) throw Call.fail("手机号与当前账号不一致");
            takeCode(c, phone);
            long userId = user.get("id").getAsLong();
            c.state().table("houses").removeIf(h -> h.get("userId").getAsLong() == userId);
            c.state().table("users").delete(userId);
            c.state().sessions.values().removeIf(id -> id == userId);
            return Call.none();
        });

        r.post("common/index/findUserProperty", c -> houses(c, c.user()));

        r.post("common/index/userDetail", c -> userInfo(c, c.user()));

        // the profile fields the app edits; those absent from the request stay as they are
        r.post("common/login/update/user", c -> {
            JsonObject user = c.user();
            for (String f : new String[]{"userNickName", "birthday", "signature", "photo"}) {
                if (c.has(f)) user.addProperty(f, c.str(f));
            }
            if (c.has("userNickName") && c.str("userNickName").trim().isEmpty()) throw Call.fail("昵称不能为空");
            if (c.has("sex")) user.addProperty("sex", c.num("sex"));
            return Call.none();
        });
    }

    /** The app's UserInfoBean for this user; verified when one of their houses is. */
    static JsonObject userInfo(Call c, JsonObject user) {
        JsonObject info = Call.pick(user, USER_FIELDS);
        boolean verified = !c.state().table("houses").where(h -> Table.same(h.get("userId"), user.get("id"))
                && h.get("verified").getAsInt() == 1).isEmpty();
        info.addProperty("verified", verified ? 1 : 0);
        return info;
    }

    /** The user's houses as the app's HouseInfoBean list. */
    static List<JsonObject> houses(Call c, JsonObject user) {
        List<JsonObject> rows = c.state().table("houses").where("userId", user.get("id"));
        rows.replaceAll(h -> Call.pick(h, HOUSE_FIELDS));
        return rows;
    }

    private JsonObject login(Call c, JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        c.state().sessions.put(token, user.get("id").getAsLong());
        boolean hasHouse = !c.state().table("houses").where("userId", user.get("id")).isEmpty();
        return Call.obj("modifyFlag", hasHouse ? 1 : 0, "token", token, "userInfo", userInfo(c, user));
    }

    private static JsonObject newUser(Call c, String phone) {
        JsonObject user = c.state().table("users").insert(new JsonObject());
        user.addProperty("userId", user.get("id").getAsLong());
        user.addProperty("loginPhone", phone);
        user.addProperty("userName", "");
        user.addProperty("userNickName", phone.substring(0, 3) + "****" + phone.substring(7));
        user.addProperty("sex", 0);
        user.addProperty("birthday", "");
        user.addProperty("signature", "");
        user.addProperty("scope", "");
        user.addProperty("photo", "");
        return user;
    }

    private static String phone(Call c) throws Call.Refusal {
        String phone = c.need("loginPhone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) throw Call.fail("手机号格式不正确");
        return phone;
    }

    /** Accepts the code once, and only if it was issued to this phone. */
    private static void takeCode(Call c, String phone) throws Call.Refusal {
        String code = c.need("code", "请输入验证码");
        if (!code.equals(c.state().codes.get(phone))) throw Call.fail("验证码错误");
        c.state().codes.remove(phone);
    }

    private static String password(Call c, String field) throws Call.Refusal {
        String password = Rsa.decrypt(c.need(field, "请输入密码"));
        if (password == null) throw Call.fail("密码解密失败");
        return password;
    }

    private static String newPassword(Call c, String field) throws Call.Refusal {
        String password = password(c, field);
        if (password.length() < 6 || password.length() > 18) throw Call.fail("密码长度为6-18位");
        return password;
    }
}
