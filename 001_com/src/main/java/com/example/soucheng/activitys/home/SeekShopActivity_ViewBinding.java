/*
 * Connects SeekShopActivity's annotated fields to views in a layout and sends clicks on the back
 * image and the phone row to the activity's onViewClicked. Each lookup is by resource id inside
 * the given root and is required, so a missing view or one of the wrong type stops binding with an
 * exception. The two clickable views are assigned to the target's fields and also kept here, so
 * that unbind can later remove their listeners. unbind nulls every field it set and can succeed
 * only once.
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

public class SeekShopActivity_ViewBinding implements Unbinder {
  private SeekShopActivity target;

  /**
   * Kept only so unbind can detach the back-image listener.
   */
  private View view2097;

  /**
   * Kept only so unbind can detach the phone-row listener.
   */
  private View view20b5;

  public SeekShopActivity_ViewBinding(SeekShopActivity target) {
    // The one-argument form searches the activity's whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SeekShopActivity_ViewBinding(final SeekShopActivity target, View source) {
    this.target = target;

    View view;
    target.lookDetail = Utils.findRequiredViewAsType(source, R.id.look_detail, "field 'lookDetail'", TextView.class);
    target.seekTxt1 = Utils.findRequiredViewAsType(source, R.id.seek_txt1, "field 'seekTxt1'", TextView.class);
    target.tvSeekBuy3 = Utils.findRequiredViewAsType(source, R.id.tv_seek_buy_3, "field 'tvSeekBuy3'", TextView.class);
    target.seekTxt2 = Utils.findRequiredViewAsType(source, R.id.seek_txt2, "field 'seekTxt2'", TextView.class);
    target.tvSeekBuy2 = Utils.findRequiredViewAsType(source, R.id.tv_seek_buy2, "field 'tvSeekBuy2'", TextView.class);
    target.seekTxt3 = Utils.findRequiredViewAsType(source, R.id.seek_txt3, "field 'seekTxt3'", TextView.class);
    target.tvSeekBuy1 = Utils.findRequiredViewAsType(source, R.id.tv_seek_buy_1, "field 'tvSeekBuy1'", TextView.class);
    target.seekRv = Utils.findRequiredViewAsType(source, R.id.seek_rv, "field 'seekRv'", RecyclerView.class);
    // A single lookup serves both the field and the listener; castView then checks the view is a
    // FrameLayout before assigning it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", FrameLayout.class);
    view2097 = view;
    // The debouncing wrapper drops a click arriving right after another, so a rapid double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seek_shop_phone, "field 'seekShopPhone' and method 'onViewClicked'");
    target.seekShopPhone = Utils.castView(view, R.id.seek_shop_phone, "field 'seekShopPhone'", LinearLayout.class);
    view20b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // onViewClicked reads this text to build the number it dials.
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SeekShopActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lookDetail = null;
    target.seekTxt1 = null;
    target.tvSeekBuy3 = null;
    target.seekTxt2 = null;
    target.tvSeekBuy2 = null;
    target.seekTxt3 = null;
    target.tvSeekBuy1 = null;
    target.seekRv = null;
    target.imgBack = null;
    target.seekShopPhone = null;
    target.phoneTv = null;

    // Both anonymous listeners capture the activity, so they are removed before the views are
    // released.
    view2097.setOnClickListener(null);
    view2097 = null;
    view20b5.setOnClickListener(null);
    view20b5 = null;
  }
}
