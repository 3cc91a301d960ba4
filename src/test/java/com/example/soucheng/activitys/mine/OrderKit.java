package com.example.soucheng.activitys.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.soucheng.AppHost;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.utils.Constants;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/** Test data for the VIP and order screens: fresh mobiles, orders, a shop of the user's own, a row of a list. */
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

    /** Publishes a shop in 北京 for the logged-in user. */
    public static void publishShop(String title) {
        Map<String, String> form = new HashMap<>();
        form.put("token", Constants.getToken());
        form.put("store_title", title);
        form.put("store_province", "北京");
        form.put("district", "朝阳区/望京");
        form.put("store_area", "50");
        form.put("store_money", "8000");
        form.put("store_move_money", "5");
        HttpManager.getInstance().getUploadApi().getTransfer(form).blockingFirst();
    }

    /** Lays the list out and returns the view of one row. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
