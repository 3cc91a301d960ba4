// Stand-in for the app's backend (behind module/apis), written for this project: see BackendServer.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;

import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.BackendServer.map;
import static backend.BackendServer.now;
import static backend.BackendServer.num;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's backend: regions, trades, labels, sales consultants, banners, news and the update notice
 * (read from the data folder), VIP packages and orders, and uploads kept in memory and served under /files/.
 * order/pay only hands out payment parameters: nothing here takes a payment, so orders stay unpaid and no VIP
 * right is ever granted.
 */
class Services {

    private final BackendServer s;
    private final List<Map<String, Object>> regions, industries, labels, sellers, banners, news, packages;
    private final Map<String, Object> vip, update;
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    private final Random random = new Random();

    @SuppressWarnings("unchecked")
    Services(BackendServer s) {
        this.s = s;
        regions = s.list("regions.json");
        industries = s.list("industries.json");
        labels = s.list("labels.json");
        sellers = s.list("sellers.json");
        banners = s.list("banners.json");
        news = s.list("news.json");
        vip = s.dataMap("vip.json");
        packages = (List<Map<String, Object>>) vip.get("packages");
        update = s.dataMap("update.json");
        news.forEach(n -> n.put("createtime", now() - 18000 * (long) num(n, "id")));

        s.on("api/common/city_list", r -> ok(brief(regions, "id")));
        s.on("api/common/city", r -> ok(brief(children(regions, "id", r.s("id")), "id")));
        s.on("api/common/one_industry", r -> ok(brief(industries, "region_id")));
        s.on("api/common/second_industry", r -> ok(brief(children(industries, "region_id", r.s("id")), "region_id")));
        s.on("api/release/label", r -> ok(labels));
        s.on("api/release/getSale", r -> ok(map("id", find(sellers, x -> text(x, "area_id").equals(r.s("area_id")), "该地区暂无顾问").get("id"))));
        s.on("api/index/banner", r -> ok(banners.stream().filter(b -> text(b, "site").equals(r.s("site")))
                .map(b -> withUrl(b, "images")).collect(Collectors.toList())));
        s.on("api/news/lists", r -> ok(page(news.stream().filter(n -> text(n, "class").equals(r.s("class_id")))
                .map(this::news).collect(Collectors.toList()), r, "count")));
        s.on("api/news/detail", r -> {
            Map<String, Object> n = find(news, x -> num(x, "id") == r.i("id", 0), "资讯不存在"), v = news(n);
            n.put("browse", (long) num(n, "browse") + 1);
            v.put("browse", n.get("browse"));
            Accounts.User u = r.userOrNull();
            v.put("is_collection", u != null && u.collected.containsKey("3:" + n.get("id")) ? 1 : 0);
            return ok(v);
        });
        s.on("api/collection/AutoUpdate", r -> {
            if (!text(update, "appos").equalsIgnoreCase(r.s("appos"))) throw new Fail("暂无更新");
            return withUrl(update, "downloadurl");
        });
        s.on("api/vip/server", r -> ok(packages.stream().filter(p -> (r.s("cate").isEmpty() || r.s("cate").equals(p.get("cate")))
                && (r.s("type").isEmpty() || r.s("type").equals(p.get("type")))).collect(Collectors.toList())));
        s.on("api/order/create", this::createOrder);
        s.on("api/order/order_list", r -> ok(page(mine(r.user()).stream().filter(o -> r.s("order_status").isEmpty()
                || r.s("order_status").equals(text(o, "order_status"))).collect(Collectors.toList()), r, "count")));
        s.on("api/order/cannel", r -> {
            Map<String, Object> o = order(r);
            if (num(o, "pay_status") == 1) throw new Fail("已支付的订单不能取消");
            o.put("order_status", 2);
            return ok("成功", null);
        });
        s.on("api/order/pay", this::pay);
        s.on("api/vip/user_privilege", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : mine(r.user())) {
                if (num(o, "pay_status") != 1) continue;
                Map<String, Object> p = new LinkedHashMap<>(o);
                p.putAll(map("server_title", o.get("server_name"), "server_ctime", o.get("createtime"), "server_etime", o.get("etime"),
                        "is_expire", num(o, "etime") > now() ? 1 : 0));
                out.add(p);
            }
            return ok(map("count", out.size(), "lists", out));
        });
        s.on("api/common/upload", r -> upload(r, ".jpg"));
        s.on("api/common/uploadImage", r -> upload(r, ".jpg"));
        s.on("api/common/uploadVideo", r -> upload(r, ".mp4"));
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> freeViews() {
        return (Map<String, Object>) vip.get("free_views");
    }

    /** is_vip, zhao_vip (找铺) and zhuan_vip (转铺): 1 while the user holds a paid, unexpired package of that type. */
    Map<String, Object> vipFlags(Accounts.User u) {
        Map<String, Object> flags = map("is_vip", 0, "zhao_vip", 0, "zhuan_vip", 0);
        for (Map<String, Object> o : mine(u)) {
            if (num(o, "pay_status") != 1 || num(o, "etime") <= now()) continue;
            flags.put("is_vip", 1);
            if ("找铺".equals(o.get("server_type"))) flags.put("zhao_vip", 1);
            if ("转铺".equals(o.get("server_type"))) flags.put("zhuan_vip", 1);
        }
        return flags;
    }

    List<Map<String, Object>> labels(String ids) {
        List<String> wanted = List.of(ids.split(","));
        return labels.stream().filter(l -> wanted.contains(text(l, "id"))).collect(Collectors.toList());
    }

    /** The consultant a shop was published with (auth_id), as consultant_info. */
    Map<String, Object> seller(String id) {
        return sellers.stream().filter(x -> text(x, "id").equals(id)).findFirst()
                .map(x -> map("nickname", x.get("nickname"), "mobile", x.get("mobile"), "avatar", s.url((String) x.get("avatar")))).orElse(null);
    }

    Map<String, Object> news(int id) {
        return news.stream().filter(n -> num(n, "id") == id).findFirst().map(this::news).orElse(null);
    }

    private Map<String, Object> news(Map<String, Object> n) {
        Map<String, Object> v = withUrl(n, "images");
        v.put("class", text(n, "class"));
        v.put("isswitch", 1);
        return v;
    }

    private Map<String, Object> withUrl(Map<String, Object> m, String key) {
        Map<String, Object> v = new LinkedHashMap<>(m);
        v.put(key, s.url((String) m.get(key)));
        return v;
    }

    private static String text(Map<String, Object> m, String k) {
        return String.valueOf(m.get(k));
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, Predicate<Map<String, Object>> p, String missing) {
        return list.stream().filter(p).findFirst().orElseThrow(() -> new Fail(missing));
    }

    private static List<Map<String, Object>> brief(List<Map<String, Object>> nodes, String idKey) {
        return nodes.stream().map(n -> map(idKey, n.get(idKey), "name", n.get("name"))).collect(Collectors.toList());
    }

    /** Children of the node with that id, at any depth. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> children(List<Map<String, Object>> nodes, String idKey, String id) {
        for (Map<String, Object> n : nodes) {
            List<Map<String, Object>> kids = (List<Map<String, Object>>) n.getOrDefault("children", List.of());
            if (text(n, idKey).equals(id)) return kids;
            List<Map<String, Object>> found = children(kids, idKey, id);
            if (!found.isEmpty()) return found;
        }
        return List.of();
    }

    private List<Map<String, Object>> mine(Accounts.User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : orders.values()) if (num(o, "user_id") == u.id) out.add(0, o);
        return out;
    }

    private Map<String, Object> order(Req r) {
        Map<String, Object> o = orders.get(r.s("order_number"));
        if (o == null || num(o, "user_id") != r.user().id) throw new Fail("订单不存在");
        return o;
    }

    /** An unpaid order for a package, at the package's price; a 商铺认证 order names one of the caller's shops. */
    private Object createOrder(Req r) {
        Accounts.User u = r.user();
        Map<String, Object> p = find(packages, x -> text(x, "id").equals(r.s("server_id")), "服务不存在"), store = null;
        if (!r.s("store_id").isEmpty()) {
            store = s.listings.get(r.i("store_id", 0), true);
            if (store == null || num(store, "user_id") != u.id) throw new Fail("商铺不存在");
        }
        String number = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (1000 + random.nextInt(9000));
        long unit = new long[]{0, 86400, 2592000, 31536000}[(int) num(p, "validity_unit")];
        orders.put(number, map("id", orders.size() + 1, "order_number", number, "user_id", u.id, "server_id", p.get("id"),
                "server_name", p.get("title"), "server_cate", p.get("cate"), "server_type", p.get("type"), "total_price", p.get("price"),
                "city", p.get("city"), "store_id", store == null ? 0 : store.get("id"), "store_title", store == null ? "" : store.get("store_title"),
                "store_images", store == null ? "" : store.get("store_images"), "order_status", 0, "pay_status", 0, "pay_type", 0,
                "pay_time", 0, "remark", "", "createtime", now(), "etime", now() + unit * (long) num(p, "validity_day")));
        return ok(map("order_number", number, "price", p.get("price")));
    }

    /** Payment parameters for WeChat (pay_type 1, flat) or Alipay (pay_type 2, {data: order string}); the order stays unpaid. */
    private Object pay(Req r) throws Exception {
        Map<String, Object> o = order(r);
        if (num(o, "order_status") != 0) throw new Fail("订单状态不可支付");
        String type = r.s("pay_type"), number = (String) o.get("order_number");
        if (!type.matches("[12]")) throw new Fail("支付方式错误");
        o.put("pay_type", Integer.parseInt(type));
        if (type.equals("1")) {
            Map<String, Object> m = new TreeMap<>(map("appid", "WX_APP_ID", "partnerid", "stand-in", "prepayid", "prepay" + number,
                    "noncestr", Long.toHexString(random.nextLong()), "timestamp", String.valueOf(now()), "package", "Sign=WXPay"));
            // The sign is a plain SHA-256 hex digest of the sorted parameters, taken without any
            // merchant key, so the WeChat and Alipay apps would reject these parameters. Both
            // services check signatures made with the merchant's key: WeChat Pay uses MD5,
            // HMAC-SHA256 or RSA, and Alipay uses RSA.
            m.put("sign", sha256(m.toString()));
            m.putAll(map("code", 1, "msg", "成功"));
            return m;
        }
        String info = "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + number + "&total_amount=" + o.get("total_price")
                + "&subject=" + o.get("server_name");
        return ok(info + "&sign=" + sha256(info));
    }

    private static String sha256(String text) throws Exception {
        StringBuilder b = new StringBuilder();
        for (byte x : MessageDigest.getInstance("SHA-256").digest(text.getBytes(UTF_8))) b.append(String.format("%02x", x));
        return b.toString();
    }

    private Object upload(Req r, String ext) {
        if (r.file == null || r.file.length == 0) throw new Fail("请选择上传文件");
        int dot = r.fileName.lastIndexOf('.');
        String name = "up" + (s.files.size() + 1) + (dot >= 0 ? r.fileName.substring(dot).toLowerCase() : ext);
        s.files.put(name, r.file);
        return ok("上传成功", map("url", s.url("/files/" + name)));
    }
}
