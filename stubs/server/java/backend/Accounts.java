// Stand-in for the app's backend (behind module/apis), written for this project: see BackendServer.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import static backend.BackendServer.env;
import static backend.BackendServer.map;
import static backend.BackendServer.now;
import static backend.BackendServer.ok;

/**
 * Stand-in for the app's backend: accounts (sms codes, login, tokens, WeChat binding, profile) and the user's own
 * things (collections, browsing log, the day's free views of owners' phone numbers, feedback). There is no SMS
 * gateway: codes go to the server's log. VIP flags come from paid orders, so they stay 0, as nothing here takes a payment.
 */
class Accounts {

    static final class User {
        int id;
        String mobile, username, nickname = "", avatar, openId = "", token;
        long createtime = now();
        /** "type:id" (1 shop, 2 wanted, 3 news) to the time it was collected / last viewed, oldest first. */
        final LinkedHashMap<String, Long> collected = new LinkedHashMap<>(), watched = new LinkedHashMap<>();
        String day = "";
        final Set<Integer> seenShops = new HashSet<>(), seenRents = new HashSet<>();
    }

    private final BackendServer s;
    private final Map<String, User> byToken = new HashMap<>(), byMobile = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    /** Tokens that token/refresh replaced, to the time they stop working. */
    private final Map<String, Long> replaced = new HashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final Random random = new Random();

    Accounts(BackendServer s) {
        this.s = s;
        s.on("api/sms/send", r -> {
            String mobile = r.s("mobile"), code = String.valueOf(1000 + random.nextInt(9000));
            if (mobile.isEmpty()) throw new Fail("请输入手机号");
            codes.put(mobile, new String[]{code, String.valueOf(now() + 600)});
            System.out.println("sms code for " + mobile + ": " + code);
            return ok("发送成功", "");
        });
        s.on("api/user/mobilelogin", r -> login(r, null));
        s.on("api/user/third", r -> login(r, r.s("open_id")));
        s.on("api/user/verifiy_register", r -> ok("登录成功", map("userinfo", info(issue(byMobile.values().stream()
                .filter(u -> !r.s("open_id").isEmpty() && u.openId.equals(r.s("open_id"))).findFirst()
                .orElseThrow(() -> new Fail("该微信未绑定手机号")))))));
        s.on("api/user/getuserinfo", r -> ok(info(r.user())));
        s.on("api/token/refresh", r -> {
            User u = r.user();
            String before = u.token;
            issue(u);
            // The token before keeps working for a minute, so calls already sent with it (the app
            // refreshes while its first screen loads) still pass.
            byToken.put(before, u);
            replaced.put(before, now() + 60);
            return ok(map("token", u.token));
        });
        s.on("api/user/logout", r -> {
            User u = r.user();
            byToken.values().removeIf(x -> x == u);
            u.token = null;
            return ok("退出成功", null);
        });
        s.on("api/user/profile", r -> {
            User u = r.user();
            if (!r.s("username").isEmpty()) u.username = r.s("username");
            if (!r.s("avatar").isEmpty()) u.avatar = r.s("avatar");
            return ok("修改成功", info(u));
        });
        s.on("api/vip/create_collection", r -> {
            User u = r.user();
            String type = r.s("type"), key = type + ":" + r.i("store_id", 0);
            if (!type.matches("[123]") || !r.s("flag").matches("[12]")) throw new Fail("参数错误");
            if (thing(key, u) == null) throw new Fail("内容不存在");
            if (r.s("flag").equals("1")) u.collected.put(key, now());
            else u.collected.remove(key);
            return ok("成功", null);
        });
        s.on("api/vip/user_collection", r -> things(r.user().collected, r.s("type")));
        s.on("api/vip/user_watch_log", r -> things(r.user().watched, r.s("type")));
        s.on("api/vip/times_shop_watching", r -> r.userOrNull() == null ? env(0, "请先登录", quota(null)) : ok(quota(r.user())));
        s.on("api/store/store_mobile", this::spendView);
        s.on("api/vip/feedback", r -> {
            for (String[] need : new String[][]{{"content", "请输入您的建议"}, {"name", "请输入您的姓名"}, {"mobile", "请输入您的电话"}}) {
                if (r.s(need[0]).isEmpty()) throw new Fail(need[1]);
            }
            User u = r.userOrNull();
            feedback.add(map("user", u == null ? 0 : u.id, "city", r.s("city"), "content", r.s("content"), "name", r.s("name"), "mobile", r.s("mobile")));
            return ok("成功", null);
        });
    }

    User byToken(String token) {
        if (replaced.getOrDefault(token, Long.MAX_VALUE) < now()) {
            replaced.remove(token);
            byToken.remove(token);
        }
        return token == null || token.isEmpty() ? null : byToken.get(token);
    }

    String smsCode(String mobile) {
        return codes.containsKey(mobile) ? codes.get(mobile)[0] : null;
    }

    /** Finds or creates the account of a mobile. */
    User account(String mobile) {
        return byMobile.computeIfAbsent(mobile, m -> {
            User u = new User();
            u.id = byMobile.size() + 1;
            u.mobile = m;
            u.username = "用户" + m.substring(Math.max(0, m.length() - 4));
            u.avatar = s.url("/files/avatar" + u.id + ".png");
            return u;
        });
    }

    String avatarOf(int userId) {
        return byMobile.values().stream().filter(u -> u.id == userId).map(u -> u.avatar).findFirst().orElse("");
    }

    long collectors(int type, int id) {
        return byMobile.values().stream().filter(u -> u.collected.containsKey(type + ":" + id)).count();
    }

    /** Mobile + code login; with an open_id (user/third) the WeChat account is bound to that mobile as well. */
    private Object login(Req r, String openId) {
        String mobile = r.s("mobile"), code = r.s("captcha");
        if (openId != null && openId.isEmpty()) throw new Fail("缺少微信授权信息");
        if (mobile.isEmpty()) throw new Fail("请输入手机号");
        if (code.isEmpty()) throw new Fail("请输入验证码");
        String[] sent = codes.get(mobile);
        if (sent == null || !sent[0].equals(code) || Long.parseLong(sent[1]) < now()) throw new Fail("验证码错误");
        codes.remove(mobile);
        User u = account(mobile);
        if (openId != null) {
            byMobile.values().forEach(x -> x.openId = x.openId.equals(openId) ? "" : x.openId);
            u.openId = openId;
            if (!r.s("nickname").isEmpty()) u.nickname = r.s("nickname");
            if (!r.s("wx_avatar").isEmpty()) u.avatar = r.s("wx_avatar");
        }
        return ok("登录成功", map("userinfo", info(issue(u))));
    }

    /** A new token for the user; the one before stops working. */
    private User issue(User u) {
        byToken.remove(String.valueOf(u.token));
        u.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(u.token, u);
        return u;
    }

    /** The profile as login and user/getuserinfo answer it; the VIP flags come from the user's paid orders. */
    private Map<String, Object> info(User u) {
        Map<String, Object> info = map("id", u.id, "user_id", u.id, "username", u.username, "nickname", u.nickname, "mobile", u.mobile,
                "avatar", u.avatar, "open_id", u.openId, "score", 0, "token", u.token,
                "createtime", u.createtime, "expires_in", 2592000, "expiretime", now() + 2592000);
        info.putAll(s.services.vipFlags(u));
        return info;
    }

    void watched(User u, int type, int id) {
        if (u == null) return;
        u.watched.remove(type + ":" + id);
        u.watched.put(type + ":" + id, now());
    }

    /** A collected or viewed listing (type 1/2) or article (type 3), or null if gone. */
    private Map<String, Object> thing(String key, User u) {
        int id = Integer.parseInt(key.substring(2));
        if (key.startsWith("3")) return s.services.news(id);
        Map<String, Object> l = s.listings.get(id, key.startsWith("1"));
        return l == null ? null : s.listings.view(l, u);
    }

    private Object things(Map<String, Long> log, String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        log.forEach((key, time) -> {
            Map<String, Object> t = key.startsWith(type + ":") ? thing(key, null) : null;
            if (t == null) return;
            t = new LinkedHashMap<>(t);
            t.put("ctime", time);
            out.add(0, t);
        });
        return ok(map("count", out.size(), "lists", out));
    }

    private Map<String, Object> quota(User u) {
        Map<String, Object> free = s.services.freeViews();
        if (u == null) return map("shop_count", 0, "rent_count", 0);
        if (!u.day.equals(LocalDate.now().toString())) {
            u.day = LocalDate.now().toString();
            u.seenShops.clear();
            u.seenRents.clear();
        }
        return map("shop_count", Math.max(0, (int) BackendServer.num(free, "shop") - u.seenShops.size()),
                "rent_count", Math.max(0, (int) BackendServer.num(free, "rent") - u.seenRents.size()));
    }

    /** Revealing an owner's phone spends one of the day's free views; the same listing again costs nothing. */
    private Object spendView(Req r) {
        User u = r.user();
        boolean shop = r.i("type", 1) == 1;
        int id = r.i("id", 0);
        if (s.listings.get(id, shop) == null) throw new Fail("信息不存在");
        Set<Integer> seen = shop ? u.seenShops : u.seenRents;
        if (!seen.contains(id)) {
            if ((int) quota(u).get(shop ? "shop_count" : "rent_count") <= 0) throw new Fail("今日免费查看次数已用完");
            seen.add(id);
        }
        return ok(quota(u));
    }
}
