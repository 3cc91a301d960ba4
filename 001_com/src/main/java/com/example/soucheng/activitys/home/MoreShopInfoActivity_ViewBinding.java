/*
 * Connects MoreShopInfoActivity's twelve text fields to views in a layout and sends clicks on the
 * back image to the activity's onViewClicked. The constructor fills the target's fields and
 * installs the listener, and unbind clears them again. Each lookup is by resource id inside the
 * given root view and is required, so a missing view or a view of the wrong type stops binding
 * with an exception. unbind is the only way the target reference is released, and it can succeed
 * only once.
 */
package com.example.soucheng.activitys.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.soucheng.R;

public class MoreShopInfoActivity_ViewBinding implements Unbinder {
  private MoreShopInfoActivity target;

  /**
   * Holds the back-image view only so that unbind can detach the click listener installed on it.
   */
  private View view1526;

  public MoreShopInfoActivity_ViewBinding(MoreShopInfoActivity target) {
    // The one-argument form searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MoreShopInfoActivity_ViewBinding(final MoreShopInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvLoopLine = Utils.findRequiredViewAsType(source, R.id.tv_loop_line, "field 'tvLoopLine'", TextView.class);
    target.tvShopInfoArea = Utils.findRequiredViewAsType(source, R.id.tv_shop_info_area, "field 'tvShopInfoArea'", TextView.class);
    target.tvSite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tvSite'", TextView.class);
    target.tvWidth = Utils.findRequiredViewAsType(source, R.id.tv_width, "field 'tvWidth'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvDeep = Utils.findRequiredViewAsType(source, R.id.tv_deep, "field 'tvDeep'", TextView.class);
    target.tvShopInfoTransferFee = Utils.findRequiredViewAsType(source, R.id.tv_shop_info_transfer_fee, "field 'tvShopInfoTransferFee'", TextView.class);
    target.tvShopInfoMonthlyRent = Utils.findRequiredViewAsType(source, R.id.tv_shop_info_monthly_rent, "field 'tvShopInfoMonthlyRent'", TextView.class);
    target.tvShopInfoDayRent = Utils.findRequiredViewAsType(source, R.id.tv_shop_info_day_rent, "field 'tvShopInfoDayRent'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.tvLicense = Utils.findRequiredViewAsType(source, R.id.tv_license, "field 'tvLicense'", TextView.class);
    target.tvManagementForms = Utils.findRequiredViewAsType(source, R.id.tv_management_forms, "field 'tvManagementForms'", TextView.class);
    // The back image gets no field on the target; only its click listener is wired, and the view
    // itself is kept here.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view1526 = view;
    // The debouncing wrapper drops a click that arrives right after another, so rapid taps reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreShopInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoopLine = null;
    target.tvShopInfoArea = null;
    target.tvSite = null;
    target.tvWidth = null;
    target.tvHeight = null;
    target.tvDeep = null;
    target.tvShopInfoTransferFee = null;
    target.tvShopInfoMonthlyRent = null;
    target.tvShopInfoDayRent = null;
    target.tvPayment = null;
    target.tvLicense = null;
    target.tvManagementForms = null;

    // The anonymous listener captures the activity, so removing it stops the view from keeping the
    // activity reachable.
    view1526.setOnClickListener(null);
    view1526 = null;
  }
}
