/*
 * Wires ChangePhoneActivity's annotated fields and its click handler to views found by id,
 * following ButterKnife's binding pattern. The constructor looks up each required view and assigns
 * it to the target's field. For the three clickable views it also installs a debouncing listener
 * that forwards to onViewClicked. unbind reverses all of this, must come after binding and may be
 * called only once.
 */
package com.example.soucheng.activitys.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.soucheng.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  /**
   * The three clickable views are stored apart from the target's fields, so their listeners can
   * still be removed after those fields are nulled.
   */
  private View view5aa;

  private View viewd69;

  private View viewefa;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method so the failing binding can be identified.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", FrameLayout.class);
    view5aa = view;
    // DebouncingOnClickListener suppresses a click that follows too closely on a previous one, so
    // a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers use findRequiredViewAsType, which combines the lookup with a
    // checked cast to the given class.
    target.tvToolbarCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_center_title, "field 'tvToolbarCenterTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.tvChangeAtPhone = Utils.findRequiredViewAsType(source, R.id.tv_change_at_phone, "field 'tvChangeAtPhone'", TextView.class);
    target.layoutAtpresentPhone = Utils.findRequiredViewAsType(source, R.id.layout_atpresent_phone, "field 'layoutAtpresentPhone'", LinearLayout.class);
    target.edNewPhone = Utils.findRequiredViewAsType(source, R.id.ed_new_phone, "field 'edNewPhone'", EditText.class);
    target.layoutUserName = Utils.findRequiredViewAsType(source, R.id.layout_user_name, "field 'layoutUserName'", LinearLayout.class);
    target.edAutoCode = Utils.findRequiredViewAsType(source, R.id.ed_auto_code, "field 'edAutoCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_auto_code, "field 'btnAutoCode' and method 'onViewClicked'");
    target.btnAutoCode = Utils.castView(view, R.id.btn_auto_code, "field 'btnAutoCode'", Button.class);
    viewd69 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutAutoCode = Utils.findRequiredViewAsType(source, R.id.layout_auto_code, "field 'layoutAutoCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_change_ok, "field 'btnChangeOk' and method 'onViewClicked'");
    target.btnChangeOk = Utils.castView(view, R.id.btn_change_ok, "field 'btnChangeOk'", Button.class);
    viewefa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // Clearing target first makes a second unbind fail fast rather than nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvToolbarCenterTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.tvChangeAtPhone = null;
    target.layoutAtpresentPhone = null;
    target.edNewPhone = null;
    target.layoutUserName = null;
    target.edAutoCode = null;
    target.btnAutoCode = null;
    target.layoutAutoCode = null;
    target.btnChangeOk = null;

    // Listeners are detached through the saved references because the target's matching fields
    // were set to null just above.
    view5aa.setOnClickListener(null);
    view5aa = null;
    viewd69.setOnClickListener(null);
    viewd69 = null;
    viewefa.setOnClickListener(null);
    viewefa = null;
  }
}
