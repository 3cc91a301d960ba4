/*
 * Binds a VipCenterActivity's views into the activity's fields and sends clicks on the back
 * button, the toolbar's right text and the look-more button to the activity's onViewClicked. The
 * constructor looks up each view by id under a root view. It fails with an exception if a view is
 * missing or has the wrong class. The three clickable views are also kept here so that unbind can
 * detach their listeners. unbind must run once, after the activity is done with its views. It
 * nulls every bound field, and a second call throws.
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

public class VipCenterActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound marker: unbind sets it to null, and a later unbind sees the null
   * and throws.
   */
  private VipCenterActivity target;

  /**
   * This and the next two fields keep the views that got click listeners, because unbind needs
   * them to remove those listeners after the target's fields are cleared.
   */
  private View view7f080149;

  private View view7f08047a;

  private View view7f080225;

  /**
   * Searches the whole window's decor view, so the content view must already be set or the
   * required lookups below will throw.
   */
  public VipCenterActivity_ViewBinding(VipCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipCenterActivity_ViewBinding(final VipCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent from the layout; the
    // quoted description only feeds that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", FrameLayout.class);
    view7f080149 = view;
    // The debouncing listener ignores a repeat click that arrives before its re-enable step runs
    // on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looks up and casts in one step; a view of another class raises IllegalStateException naming
    // the field.
    target.tvToolbarCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_center_title, "field 'tvToolbarCenterTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_toolbar_right, "field 'tvToolbarRight' and method 'onViewClicked'");
    target.tvToolbarRight = Utils.castView(view, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    view7f08047a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.imgVipUserHead = Utils.findRequiredViewAsType(source, R.id.img_vip_user_head, "field 'imgVipUserHead'", ImageView.class);
    target.tvVipUserName = Utils.findRequiredViewAsType(source, R.id.tv_vip_user_name, "field 'tvVipUserName'", TextView.class);
    target.tvNoVip = Utils.findRequiredViewAsType(source, R.id.tv_no_vip, "field 'tvNoVip'", TextView.class);
    target.tvGoVip = Utils.findRequiredViewAsType(source, R.id.tv_go_vip, "field 'tvGoVip'", TextView.class);
    target.tvOkVip = Utils.findRequiredViewAsType(source, R.id.tv_ok_vip, "field 'tvOkVip'", TextView.class);
    target.tvNoVipLater = Utils.findRequiredViewAsType(source, R.id.tv_no_vip_later, "field 'tvNoVipLater'", TextView.class);
    target.tvOkVipTq = Utils.findRequiredViewAsType(source, R.id.tv_ok_vip_tq, "field 'tvOkVipTq'", TextView.class);
    target.vipRv = Utils.findRequiredViewAsType(source, R.id.vip_rv, "field 'vipRv'", RecyclerView.class);
    target.vipOne = Utils.findRequiredViewAsType(source, R.id.vip_one, "field 'vipOne'", RelativeLayout.class);
    target.vipTwo = Utils.findRequiredViewAsType(source, R.id.vip_two, "field 'vipTwo'", RelativeLayout.class);
    target.vipThree = Utils.findRequiredViewAsType(source, R.id.vip_three, "field 'vipThree'", RelativeLayout.class);
    target.vipZp = Utils.findRequiredViewAsType(source, R.id.vip_zp, "field 'vipZp'", ImageView.class);
    target.vipZhanp = Utils.findRequiredViewAsType(source, R.id.vip_zhanp, "field 'vipZhanp'", ImageView.class);
    target.vipService = Utils.findRequiredViewAsType(source, R.id.vip_service, "field 'vipService'", ImageView.class);
    target.vipSprz = Utils.findRequiredViewAsType(source, R.id.vip_sprz, "field 'vipSprz'", ImageView.class);
    target.llShopOk = Utils.findRequiredViewAsType(source, R.id.ll_shop_ok, "field 'llShopOk'", LinearLayout.class);
    // The field is named look although its id is look_more, and the message text uses the field
    // name.
    view = Utils.findRequiredView(source, R.id.look_more, "field 'look' and method 'onViewClicked'");
    target.look = Utils.castView(view, R.id.look_more, "field 'look'", Button.class);
    view7f080225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local and cleared before the fields are nulled, so a repeated unbind
    // fails at the check.
    VipCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvToolbarCenterTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.img = null;
    target.imgVipUserHead = null;
    target.tvVipUserName = null;
    target.tvNoVip = null;
    target.tvGoVip = null;
    target.tvOkVip = null;
    target.tvNoVipLater = null;
    target.tvOkVipTq = null;
    target.vipRv = null;
    target.vipOne = null;
    target.vipTwo = null;
    target.vipThree = null;
    target.vipZp = null;
    target.vipZhanp = null;
    target.vipService = null;
    target.vipSprz = null;
    target.llShopOk = null;
    target.look = null;

    // Detaching the listeners stops these views from keeping the anonymous listeners, and through
    // them the activity, reachable.
    view7f080149.setOnClickListener(null);
    view7f080149 = null;
    view7f08047a.setOnClickListener(null);
    view7f08047a = null;
    view7f080225.setOnClickListener(null);
    view7f080225 = null;
  }
}
