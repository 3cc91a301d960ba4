/*
 * Binds views for the target activity in the ButterKnife style. The constructor looks up each
 * required view in the source view, casts it into the activity's field, and gives two of those
 * views a debounced click listener that forwards to the activity's onViewClicked. unbind reverses
 * this only once: it nulls the fields and detaches both listeners, and a second call throws
 * because the stored target is already cleared.
 */
package com.example.soucheng.activitys.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.soucheng.R;
import com.example.soucheng.widgets.CustomExpandableListView;

public class GoShopServiceActivity_ViewBinding implements Unbinder {
  private GoShopServiceActivity target;

  /**
   * Kept so unbind can remove the listener from the same view after the activity's own llCallPhone
   * field has been nulled.
   */
  private View llCallPhoneView;

  private View imgBackView;

  /**
   * Uses the window's decor view as the search root, so a view with any id in the whole window
   * layout can be found.
   */
  public GoShopServiceActivity_ViewBinding(GoShopServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoShopServiceActivity_ViewBinding(final GoShopServiceActivity target, View source) {
    this.target = target;

    View view;
    target.tvBuy3 = Utils.findRequiredViewAsType(source, R.id.tv_buy_3, "field 'tvBuy3'", TextView.class);
    target.tvBuy2 = Utils.findRequiredViewAsType(source, R.id.tv_buy2, "field 'tvBuy2'", TextView.class);
    target.tvBuy1 = Utils.findRequiredViewAsType(source, R.id.tv_buy_1, "field 'tvBuy1'", TextView.class);
    target.exlist = Utils.findRequiredViewAsType(source, R.id.exlist, "field 'exlist'", CustomExpandableListView.class);
    target.tvYewu = Utils.findRequiredViewAsType(source, R.id.tv_yewu, "field 'tvYewu'", TextView.class);
    // The description names both the field and the click method, so a missing view gives an error
    // message naming everything that depended on it.
    view = Utils.findRequiredView(source, R.id.ll_call_phone, "field 'llCallPhone' and method 'onViewClicked'");
    target.llCallPhone = Utils.castView(view, R.id.ll_call_phone, "field 'llCallPhone'", LinearLayout.class);
    llCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same onViewClicked, so the activity has to tell them apart
        // by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    target.txt3 = Utils.findRequiredViewAsType(source, R.id.txt3, "field 'txt3'", TextView.class);
    target.goShopRv = Utils.findRequiredViewAsType(source, R.id.go_shop_rv, "field 'goShopRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", FrameLayout.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", TextView.class);
    target.phonetv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phonetv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared first, which makes the method
    // one-shot: a repeated call hits the null check and throws.
    GoShopServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBuy3 = null;
    target.tvBuy2 = null;
    target.tvBuy1 = null;
    target.exlist = null;
    target.tvYewu = null;
    target.llCallPhone = null;
    target.txt1 = null;
    target.txt2 = null;
    target.txt3 = null;
    target.goShopRv = null;
    target.imgBack = null;
    target.phoneView = null;
    target.phonetv = null;

    // The stored view references are used here because target.llCallPhone and target.imgBack are
    // already null at this point.
    llCallPhoneView.setOnClickListener(null);
    llCallPhoneView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
