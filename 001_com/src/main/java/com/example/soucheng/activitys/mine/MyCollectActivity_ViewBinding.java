/*
 * Finds MyCollectActivity's twelve annotated views by id under a source view. It attaches a
 * debounced click listener to the five clickable ones: back, the three category tabs and the
 * empty-state button. Every listener passes the clicked view to onViewClicked(View), which
 * switches on its id, and the recommendation tab's listener also calls the no-argument
 * onViewClicked. Each clickable view is kept in its own field so unbind can detach exactly those
 * listeners after clearing the activity's fields.
 */
package com.example.soucheng.activitys.mine;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.soucheng.R;

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  private View view2131231049;

  private View view2131231700;

  private View view2131230839;

  private View view2131231698;

  private View view2131231707;

  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view is not a
    // FrameLayout. The raw view found here is also the one that gets the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", FrameLayout.class);
    view2131231049 = view;
    // Clicks pass through a debouncing listener, which ignores a click that follows another too
    // closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvToolbarCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_center_title, "field 'tvToolbarCenterTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cookies_go_shop, "field 'tvCookiesGoShop' and method 'onViewClicked'");
    target.tvCookiesGoShop = Utils.castView(view, R.id.tv_cookies_go_shop, "field 'tvCookiesGoShop'", TextView.class);
    view2131231700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cookies_wanterd, "field 'tvCookiesWanterd' and method 'onViewClicked'");
    target.tvCookiesWanterd = Utils.castView(view, R.id.tv_cookies_wanterd, "field 'tvCookiesWanterd'", TextView.class);
    view2131231707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with no click handling use the one-step typed lookup.
    target.cookiesRv = Utils.findRequiredViewAsType(source, R.id.cookies_rv, "field 'cookiesRv'", RecyclerView.class);
    target.imgMyCollect = Utils.findRequiredViewAsType(source, R.id.img_my_collect, "field 'imgMyCollect'", ImageView.class);
    target.tvNoCollect = Utils.findRequiredViewAsType(source, R.id.tv_no_collect, "field 'tvNoCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_immediately_collect, "field 'btnImmediatelyCollect' and method 'onViewClicked'");
    target.btnImmediatelyCollect = Utils.castView(view, R.id.btn_immediately_collect, "field 'btnImmediatelyCollect'", Button.class);
    view2131230839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoCollrext = Utils.findRequiredViewAsType(source, R.id.ll_no_collrext, "field 'llNoCollrext'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cookies_book, "field 'tvCookiesBook', method 'onViewClicked', and method 'onViewClicked'");
    target.tvCookiesBook = Utils.castView(view, R.id.tv_cookies_book, "field 'tvCookiesBook'", TextView.class);
    view2131231698 = view;
    // Two handlers share one view: the switch in onViewClicked(View) runs first, then the
    // no-argument method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyCollectActivity target = this.target;
    // Clearing target first marks the binding as spent, so a repeated unbind throws instead of
    // acting on stale fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvToolbarCenterTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.tvCookiesGoShop = null;
    target.tvCookiesWanterd = null;
    target.cookiesRv = null;
    target.imgMyCollect = null;
    target.tvNoCollect = null;
    target.btnImmediatelyCollect = null;
    target.llNoCollrext = null;
    target.tvCookiesBook = null;

    // Listeners are removed in a different order from the one used when binding. Each field is
    // independent, so the order has no effect.
    view2131231049.setOnClickListener(null);
    view2131231049 = null;
    view2131231700.setOnClickListener(null);
    view2131231700 = null;
    view2131231698.setOnClickListener(null);
    view2131231698 = null;
    view2131230839.setOnClickListener(null);
    view2131230839 = null;
    view2131231707.setOnClickListener(null);
    view2131231707 = null;
  }
}
