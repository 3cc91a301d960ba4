/*
 * Connects LookShopNumberActivity's annotated fields to views found by id under a source view, and
 * sends clicks on the back frame to onViewClicked. Only the back frame's click listener is set
 * here; the other listeners are attached in the activity's initView. unbind clears every field,
 * detaches that listener, and may run only once.
 */
package com.example.soucheng.activitys.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.soucheng.R;

public class LookShopNumberActivity_ViewBinding implements Unbinder {
  private LookShopNumberActivity target;

  private View view2131231049;

  public LookShopNumberActivity_ViewBinding(LookShopNumberActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public LookShopNumberActivity_ViewBinding(final LookShopNumberActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so the layout
    // must contain all of these ids.
    target.tvToolbarCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_center_title, "field 'tvToolbarCenterTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", FrameLayout.class);
    // Kept so unbind can remove the listener from this exact view.
    view2131231049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvDayNum = Utils.findRequiredViewAsType(source, R.id.tv_day_num, "field 'tvDayNum'", TextView.class);
    target.tvBegNumber = Utils.findRequiredViewAsType(source, R.id.tv_beg_number, "field 'tvBegNumber'", TextView.class);
    target.ivKtVip = Utils.findRequiredViewAsType(source, R.id.ivKtVip, "field 'ivKtVip'", ImageView.class);
  }

  @Override
  public void unbind() {
    LookShopNumberActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarCenterTitle = null;
    target.tvToolbarRight = null;
    target.imgBack = null;
    target.tvDayNum = null;
    target.tvBegNumber = null;
    target.ivKtVip = null;

    view2131231049.setOnClickListener(null);
    view2131231049 = null;
  }
}
