/*
 * Butter Knife binder for ReleaseActivity: the constructor looks up each annotated view by id
 * under a root view and stores it in the activity's field, and unbind clears those fields again.
 * myWanted and myShop are not bound here because they carry no annotation; initView finds them
 * itself.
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
import butterknife.internal.Utils;

import com.example.soucheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReleaseActivity_ViewBinding implements Unbinder {
  private ReleaseActivity target;

  /**
   * Uses the window's decor view as root, so it must run after the activity's content view is set,
   * or the lookups find nothing.
   */
  public ReleaseActivity_ViewBinding(ReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseActivity_ViewBinding(ReleaseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted text names the field in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", FrameLayout.class);
    target.tvToolbarCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_center_title, "field 'tvToolbarCenterTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
    target.myRelease = Utils.findRequiredViewAsType(source, R.id.my_release, "field 'myRelease'", Button.class);
    target.imgMyMatch = Utils.findRequiredViewAsType(source, R.id.img_my_match, "field 'imgMyMatch'", ImageView.class);
    target.tvNoMatch = Utils.findRequiredViewAsType(source, R.id.tv_no_match, "field 'tvNoMatch'", TextView.class);
    target.llNoMatch = Utils.findRequiredViewAsType(source, R.id.ll_no_match, "field 'llNoMatch'", LinearLayout.class);
    target.smartRef = Utils.findRequiredViewAsType(source, R.id.smart_ref, "field 'smartRef'", SmartRefreshLayout.class);
    // The divider lines are plain View fields, so they need only a presence check and no type
    // check.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
  }

  @Override
  public void unbind() {
    ReleaseActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no view references; any later use of these fields in it would
    // hit null.
    target.imgBack = null;
    target.tvToolbarCenterTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.myRecycler = null;
    target.myRelease = null;
    target.imgMyMatch = null;
    target.tvNoMatch = null;
    target.llNoMatch = null;
    target.smartRef = null;
    target.line1 = null;
    target.line2 = null;
  }
}
