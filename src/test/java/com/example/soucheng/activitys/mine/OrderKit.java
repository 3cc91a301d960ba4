package com.example.soucheng.activitys.mine;

import android.util.ArrayMap;

import com.example.soucheng.AppHost;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.utils.Constants;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Random;

/** Test data made through the app's api: fresh mobiles and users, shops and wanted posts, orders. */
public final class OrderKit {

    private OrderKit() {
    }

    public static String mobile() {
        return "139" + (10000000 + new Random().nextInt(90000000));
    }

    /** An unpaid order of the logged-in user for a package (and a shop of theirs), as the app's API makes it. */
    public static String order(int packageId, String storeId) {
        return HttpManager.getInstance().getUploadApi().getCreateOrder(Constants.getToken(), packageId + "", storeId)
                .blockingFirst().getData().getOrder_number();
    }

    /** An order as the server keeps it in memory. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> serverOrder(String orderNumber) {
        try {
            Object services = field(AppHost.server(), "services");
            return ((Map<String, Map<String, Object>>) field(services, "orders")).get(orderNumber);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Marks an order paid on the server: only a test ever pays. */
    public static void paid(String orderNumber) {
        serverOrder(orderNumber).put("pay_status", 1);
    }

    /** Logs a fresh user in through the app; returns the mobile. */
    public static String freshUser() {
        String mobile = mobile();
        AppHost.login(mobile);
        return mobile;
    }

    /** Publishes a shop in 北京 for the logged-in user. */
    public static void publishShop(String title) {
        publishShop("北京", title, "朝阳区/望京", "", "", 50, 8000, "5", "");
    }

    /** Publishes a shop through the app's api; returns its store id. */
    public static int publishShop(String city, String title, String district, String category, String cls, int area, int money,
                                  String moveMoney, String video) {
        Map<String, String> m = post(city, title, district, category, cls);
        m.put("store_area", area + "");
        m.put("store_money", money + "");
        m.put("store_move_money", moveMoney);
        m.put("store_images", "a.png,b.png");
        m.put("video_url", video);
        m.put("store_content", "<p>临街一层</p>");
        m.put("store_phone", "1380000" + (1000 + new Random().nextInt(9000)));
        m.put("facility", "客梯,网络");
        m.put("q_label", "1,2");
        m.put("auth_id", "7");
        m.put("go_deep", "12");
        m.put("floor_height", "4.5");
        HttpManager.getInstance().getUploadApi().getTransfer(m).blockingFirst();
        Map<String, String> q = new ArrayMap<>();
        q.put("store_province", city);
        q.put("keywords", title);
        return HttpManager.getInstance().getUploadApi().getStore("", q).blockingFirst().getData().getLists().get(0).getStore_id();
    }

    /** Publishes a wanted post through the app's api; returns its title. */
    public static String publishWanted(String city, String title, String district, String category, String cls, String area,
                                       String money, String phone) {
        Map<String, String> m = post(city, title, district, category, cls);
        m.put("store_area", area);
        m.put("store_money", money);
        m.put("store_move_money", "0");
        m.put("store_content", "<p>内容</p>");
        m.put("store_user", "李先生");
        m.put("store_phone", phone);
        HttpManager.getInstance().getUploadApi().getWanted(m).blockingFirst();
        return title;
    }

    /** The fields a shop and a wanted post share, as the logged-in user (a fresh one if none) sends them. */
    private static Map<String, String> post(String city, String title, String district, String category, String cls) {
        if (Constants.getToken().isEmpty()) {
            freshUser();
        }
        Map<String, String> m = new ArrayMap<>();
        m.put("token", Constants.getToken());
        m.put("store_province", city);
        m.put("store_title", title);
        m.put("district", district);
        m.put("store_category", category);
        m.put("categoryclass", cls);
        return m;
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
