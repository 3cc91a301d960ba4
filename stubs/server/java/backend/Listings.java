// Stand-in for the app's backend (behind module/apis), written for this project: see BackendServer.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static backend.BackendServer.map;
import static backend.BackendServer.now;
import static backend.BackendServer.num;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;

/**
 * Stand-in for the app's backend: shop-transfer listings (转让铺) and wanted posts (求租), in memory. Users publish
 * and edit them; the lists page, filter and sort them; details count views and log them; matching pairs shops with
 * wanted posts. There is no moderator: a post is approved (reply_status 1) when it is saved. Shops and wanted
 * posts share one id counter, as release/sale and release/delete take a bare id.
 */
class Listings {

    /** Text the app's beans read and dereference; blank when nobody sent it. */
    private static final String[] TEXT = {"store_title", "store_city", "store_images", "video_url", "store_category", "categoryclass",
            "store_status", "store_user", "store_phone", "store_content", "oshitsuke", "facility", "q_label", "ring", "reply_remark",
            "store_area", "store_money", "store_move_money", "go_deep", "floor_height"};
    private static final Pattern NUM = Pattern.compile("\\d+(\\.\\d+)?");
    private static final Comparator<Map<String, Object>> NEWEST = by("createtime", -1).thenComparing(by("id", -1));

    private final BackendServer s;
    private final Map<Integer, Map<String, Object>> all = new LinkedHashMap<>();
    private final Map<String, Integer> searched = new HashMap<>();
    private int nextId = 1;

    Listings(BackendServer s) {
        this.s = s;
        s.on("api/release/transfer", r -> save(r.user(), true, r.p));
        s.on("api/release/wanted", r -> save(r.user(), false, r.p));
        s.on("api/store/store", this::stores);
        s.on("api/wanted/index", r -> r.p.containsKey("store_id") ? matching(r, false) : wanted(r));
        s.on("api/release/matching", r -> matching(r, true));
        s.on("api/store/store_detail", r -> detail(r, true, true));
        s.on("api/release/store_detail", r -> detail(r, true, false));
        s.on("api/wanted/detail", r -> detail(r, false, true));
        s.on("api/release/history", r -> {
            // Nobody signed in has released nothing (the home tab asks before any login).
            if (r.userOrNull() == null) return ok(page(List.of(), r, "count"));
            int uid = r.user().id;
            boolean shop = !r.s("status").equals("2");
            return ok(page(views(l -> num(l, "user_id") == uid && shop(l) == shop, NEWEST, null), r, "count"));
        });
        s.on("api/release/store_history", r -> {
            // Nobody signed in owns no shops (我已经入驻 and 认证服务's 购买 ask without a login).
            if (r.userOrNull() == null) return ok(page(List.of(), r, "total"));
            int uid = r.user().id, certified = r.i("status", 0);
            String province = r.s("store_province");
            return ok(page(views(l -> num(l, "user_id") == uid && shop(l) && num(l, "show_certify") == certified
                    && province(l, province), NEWEST, null), r, "total"));
        });
        s.on("api/release/sale", r -> {
            Map<String, Object> l = own(r.user(), r.i("store_id", 0));
            l.put("sale", r.s("sale").equals("1") ? 1 : 0);
            return ok(num(l, "sale") == 1 ? "下架成功" : "上架成功", null);
        });
        s.on("api/release/delete", r -> {
            all.remove(id(own(r.user(), r.i("id", 0))));
            return ok("删除成功", null);
        });
        s.on("api/advertisement/index", this::advertised);
        s.on("api/index/hot_search", r -> ok(searched.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                .limit(8).map(e -> map("name", e.getKey())).collect(Collectors.toList())));
        s.on("api/store/succeed", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> v : views(l -> shop(l) && num(l, "issuc") == 1 && province(l, r.s("city")), NEWEST, null)) {
                out.add(map("id", v.get("id"), "store_id", v.get("id"), "createtime", v.get("createtime"), "cj_time", v.get("cj_time"),
                        "day", v.get("day"), "store", nested(v)));
            }
            return ok(page(out, r, "count"));
        });
        s.on("api/vip/new_store", r -> ok(page(views(l -> live(l) && shop(l) && province(l, r.s("province")), NEWEST, null), r, "count")));
    }

    /** The seed owner's shops and wanted posts from seed.json, published as the app would, then aged and counted. */
    @SuppressWarnings("unchecked")
    void seed() {
        Map<String, Object> seed = s.dataMap("seed.json");
        Accounts.User owner = s.accounts.account((String) seed.get("owner_mobile"));
        for (String kind : new String[]{"shops", "wanted"}) {
            for (Map<String, Object> m : (List<Map<String, Object>>) seed.get(kind)) {
                Map<String, String> form = new HashMap<>();
                m.forEach((k, v) -> form.put(k, v instanceof String ? s.url((String) v) : String.valueOf(v)));
                save(owner, kind.equals("shops"), form);
                Map<String, Object> l = all.get(nextId - 1);
                for (String k : new String[]{"store_browse", "show_certify", "issuc", "cj_time", "day"}) if (m.containsKey(k)) l.put(k, m.get(k));
                l.put("createtime", now() - 3600 * (long) num(l, "hours_ago"));
                l.remove("hours_ago");
            }
        }
    }

    Map<String, Object> get(int id, boolean shop) {
        Map<String, Object> l = all.get(id);
        return l != null && shop(l) == shop ? l : null;
    }

    /** Creates a listing from the posted form, or replaces the caller's own one whose id the form names. */
    private Object save(Accounts.User u, boolean shop, Map<String, String> form) {
        if (form.getOrDefault("store_title", "").isBlank()) throw new Fail(shop ? "请填写标题" : "请输入标题");
        String idText = form.getOrDefault("id", "").trim();
        Map<String, Object> old = idText.isEmpty() ? null : own(u, whole(idText));
        if (old != null && shop(old) != shop) throw new Fail("信息不存在");
        int id = old == null ? nextId++ : id(old);
        String province = form.getOrDefault("store_province", form.getOrDefault("city", "")), district = form.getOrDefault("district", "");
        Map<String, Object> l = new LinkedHashMap<>();
        form.forEach((k, v) -> l.put(k, v.trim()));
        for (String k : new String[]{"token", "city", "district"}) l.remove(k);
        l.putAll(map("id", id, "store_id", id, "kind", shop ? "shop" : "wanted", "user_id", u.id, "store_province", province,
                "store_quyu", shop || province.isEmpty() ? district : province + "/" + district));
        if (shop) {
            l.put("store_video", l.getOrDefault("video_url", ""));
            l.put("store_area", whole(form.get("store_area")));
            l.put("store_money", whole(form.get("store_money")));
            l.put("store_move_money", String.format(Locale.ROOT, "%.2f", decimal(form.get("store_move_money"))));
        }
        for (String k : new String[]{"sale", "store_browse", "setbrowse", "show_certify", "issuc"}) l.put(k, old == null ? 0 : old.get(k));
        l.putAll(map("reply_status", 1, "isaudit", 1, "isshow", 1,
                "createtime", old == null ? now() : old.get("createtime"), "updatetime", now()));
        for (String k : TEXT) l.putIfAbsent(k, "");
        // Numbers the app's beans read as int: 0 when nobody sent them.
        for (String k : new String[]{"width", "floor_type"}) if ("".equals(l.getOrDefault(k, ""))) l.put(k, 0);
        all.put(id, l);
        return ok(old == null ? "发布成功" : "修改成功", null);
    }

    private Map<String, Object> own(Accounts.User u, int id) {
        Map<String, Object> l = all.get(id);
        if (l == null || num(l, "user_id") != u.id) throw new Fail("信息不存在");
        return l;
    }

    /** A listing as the app's beans read it: owner avatar, relative time, collected flag and the shop's labels. */
    Map<String, Object> view(Map<String, Object> l, Accounts.User viewer) {
        Map<String, Object> v = new LinkedHashMap<>(l);
        String avatar = s.accounts.avatarOf((int) num(l, "user_id"));
        long age = now() - (long) num(l, "createtime");
        v.put("avatar", avatar);
        v.put("hour", age < 60 ? "刚刚" : age < 3600 ? age / 60 + "分钟前" : age < 86400 ? age / 3600 + "小时前" : age / 86400 + "天前");
        v.put("is_collection", viewer != null && viewer.collected.containsKey((shop(l) ? "1:" : "2:") + id(l)) ? 1 : 0);
        if (shop(l)) v.put("q_labels", s.services.labels((String) l.get("q_label")));
        else v.put("store_images", avatar);
        return v;
    }

    /** A shop inside an advert or success case, whose beans read "status" as a number: the posted "转让" goes. */
    private static Map<String, Object> nested(Map<String, Object> v) {
        v.remove("status");
        return v;
    }

    private List<Map<String, Object>> views(Predicate<Map<String, Object>> keep, Comparator<Map<String, Object>> order, Accounts.User viewer) {
        return all.values().stream().filter(keep).sorted(order).map(l -> view(l, viewer)).collect(Collectors.toList());
    }

    private Object stores(Req r) {
        String words = r.s("keywords");
        if (!words.isEmpty()) searched.merge(words, 1, Integer::sum);
        Predicate<Map<String, Object>> keep = l -> live(l) && shop(l) && same(l, r, "store_province", "store_category", "categoryclass",
                "realclass", "floor", "ring") && place(l, r) && within(num(l, "store_area"), r.s("store_area"))
                && within(num(l, "store_money"), r.s("store_money")) && within(num(l, "store_move_money"), r.s("store_move_money"))
                && within(num(l, "width"), r.s("width")) && hasAll((String) l.get("facility"), r.s("facility"))
                && (l.get("store_title") + " " + l.get("store_content") + " " + l.get("store_quyu") + " " + l.get("store_category")
                + " " + l.get("categoryclass") + " " + l.get("store_city")).contains(words);
        return ok(page(views(keep, order(r.s("type")), r.userOrNull()), r, "count"));
    }

    private Object wanted(Req r) {
        return ok(page(views(l -> live(l) && !shop(l) && same(l, r, "store_province", "store_category", "categoryclass") && place(l, r)
                && overlaps((String) l.get("store_area"), r.s("store_area")) && overlaps((String) l.get("store_money"), r.s("store_money")),
                NEWEST, r.userOrNull()), r, "count"));
    }

    /** Up to 10 shops by advertising position: 53 推荐, 54 最新, 55/51 最热, 56 低价, 50 今日新上, 52 好铺 (certified first). */
    private Object advertised(Req r) {
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        Predicate<Map<String, Object>> keep = l -> live(l) && shop(l) && province(l, r.s("city"));
        Comparator<Map<String, Object>> order = Map.of("50", NEWEST, "51", order("2"), "52", by("show_certify", -1).thenComparing(order("")),
                "53", order(""), "54", NEWEST, "55", order("2"), "56", order("3")).get(r.s("position_id"));
        if (r.s("position_id").equals("50")) keep = keep.and(l -> num(l, "createtime") >= today);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : order == null ? List.<Map<String, Object>>of() : views(keep, order, null)) {
            if (out.size() == 10) break;
            out.add(map("id", v.get("id"), "store_id", v.get("id"), "istop", out.isEmpty() ? 1 : 0, "isswitch", 1, "browse", v.get("store_browse"),
                    "createtime", v.get("createtime"), "updatetime", v.get("updatetime"), "store", nested(v)));
        }
        return ok(map("lists", out));
    }

    /** store_detail and wanted/detail count a view and log it for the caller; release/store_detail is the owner's own look. */
    private Object detail(Req r, boolean shop, boolean visit) {
        Accounts.User u = visit ? r.userOrNull() : r.user();
        Map<String, Object> l = visit ? get(r.i("id", 0), shop) : own(u, r.i("id", 0));
        if (l == null || shop(l) != shop) throw new Fail(shop ? "商铺不存在" : "求租信息不存在");
        if (visit) {
            l.put("store_browse", num(l, "store_browse") + 1);
            s.accounts.watched(u, shop ? 1 : 2, id(l));
        }
        Map<String, Object> v = view(l, u);
        if (shop) {
            v.put("q_label", v.get("q_labels"));
            v.put("consultant_info", s.services.seller((String) l.get("auth_id")));
        }
        return ok(v);
    }

    /**
     * Live listings of the other kind that fit the given one: same province, the wanted post's category (blank fits any)
     * and the shop's area inside the wanted range. release/matching answers a string code and {total:String, lists};
     * wanted/index with a store_id answers {lists, total} with whole-number areas. With no store_id (我的匹配) the given
     * ones are all of the caller's own posts of the kind asked: type 1 shops, 2 wanted posts.
     */
    private Object matching(Req r, boolean oneClick) {
        int id = r.i("store_id", 0);
        List<Map<String, Object>> srcs;
        if (id == 0) {
            int uid = r.user().id;
            boolean shop = !r.s("type").equals("2");
            srcs = all.values().stream().filter(l -> num(l, "user_id") == uid && shop(l) == shop).collect(Collectors.toList());
        } else if (all.containsKey(id)) {
            srcs = List.of(all.get(id));
        } else {
            throw new Fail("信息不存在");
        }
        List<Map<String, Object>> out = views(l -> live(l) && srcs.stream().anyMatch(src -> shop(l) != shop(src)
                && (shop(l) ? fits(l, src) : fits(src, l))), NEWEST, null);
        for (Map<String, Object> v : out) {
            if (oneClick) v.put("store_move_money", Math.round(num(v, "store_move_money")));
            else v.put("store_area", whole(String.valueOf(v.get("store_area"))));
        }
        Map<String, Object> env = ok(map("total", oneClick ? String.valueOf(out.size()) : out.size(), "lists", out));
        if (oneClick) env.put("code", "1");
        return env;
    }

    private static boolean fits(Map<String, Object> shop, Map<String, Object> wanted) {
        return shop.get("store_province").equals(wanted.get("store_province"))
                && ("".equals(wanted.get("store_category")) || wanted.get("store_category").equals(shop.get("store_category")))
                && ("".equals(wanted.get("categoryclass")) || wanted.get("categoryclass").equals(shop.get("categoryclass")))
                && overlaps((String) wanted.get("store_area"), String.valueOf(shop.get("store_area")));
    }

    /** store/store type: 1 newest, 2 most viewed, 3 lowest rent, otherwise recommended (certified, most collected, most viewed). */
    private Comparator<Map<String, Object>> order(String type) {
        switch (type) {
            case "1": return NEWEST;
            case "2": return by("store_browse", -1).thenComparing(NEWEST);
            case "3": return by("store_money", 1).thenComparing(NEWEST);
            default: return by("show_certify", -1).thenComparingDouble(l -> -s.accounts.collectors(1, id(l)))
                    .thenComparing(by("store_browse", -1)).thenComparing(NEWEST);
        }
    }

    private static Comparator<Map<String, Object>> by(String key, int sign) {
        return Comparator.comparingDouble(l -> sign * num(l, key));
    }

    private static boolean province(Map<String, Object> l, String p) {
        return p.isEmpty() || p.equals(l.get("store_province"));
    }

    private static boolean same(Map<String, Object> l, Req r, String... keys) {
        for (String k : keys) if (!r.s(k).isEmpty() && !r.s(k).equals(l.get(k))) return false;
        return true;
    }

    /** Filter city = first level of the district picker, district = second level; both are parts of store_quyu. */
    private static boolean place(Map<String, Object> l, Req r) {
        String quyu = (String) l.get("store_quyu");
        return quyu.contains(r.s("city")) && quyu.contains(r.s("district"));
    }

    private static boolean hasAll(String have, String want) {
        for (String w : want.split(",")) if (!w.isBlank() && !("," + have + ",").contains("," + w.trim() + ",")) return false;
        return true;
    }

    /** "a-b" holds a..b, "-b" 0..b; a single number holds itself and above; no number holds everything. "万" counts in 10000s. */
    private static boolean within(double v, String range) {
        double[] b = bounds(range);
        return b == null || v >= b[0] && v <= b[1];
    }

    private static boolean overlaps(String a, String b) {
        double[] x = bounds(a), y = bounds(b);
        return x == null || y == null || x[0] <= y[1] && y[0] <= x[1];
    }

    private static double[] bounds(String range) {
        String text = range == null ? "" : range.trim();
        List<Double> n = new ArrayList<>();
        if (text.startsWith("-")) n.add(0.0);
        for (Matcher m = NUM.matcher(text); m.find(); ) n.add(Double.parseDouble(m.group()) * (text.contains("万") ? 10000 : 1));
        if (n.isEmpty() || n.size() == 1 && n.get(0) == 0) return null;
        return new double[]{n.get(0), n.size() > 1 ? n.get(1) : Double.MAX_VALUE};
    }

    /** The first number in a text such as "5万元", else 0. */
    static double decimal(String text) {
        Matcher m = NUM.matcher(text == null ? "" : text);
        return m.find() ? Double.parseDouble(m.group()) : 0;
    }

    static int whole(String text) {
        return (int) Math.round(decimal(text));
    }

    private static boolean live(Map<String, Object> l) {
        return num(l, "sale") == 0 && num(l, "reply_status") == 1 && num(l, "issuc") == 0;
    }

    private static boolean shop(Map<String, Object> l) {
        return "shop".equals(l.get("kind"));
    }

    private static int id(Map<String, Object> l) {
        return (int) num(l, "id");
    }
}
