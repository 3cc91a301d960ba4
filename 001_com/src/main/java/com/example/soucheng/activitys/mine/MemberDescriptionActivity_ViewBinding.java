/*
 * Looks up MemberDescriptionActivity's icon, title and WebView fields by id. It also attaches a
 * debounced click listener on img_back that calls onViewClicked; that view has no matching field
 * in the activity. unbind clears the three fields, detaches that listener and forbids a second
 * call.
 */
package com.example.soucheng.activitys.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.soucheng.R;

public class MemberDescriptionActivity_ViewBinding implements Unbinder {
  private MemberDescriptionActivity target;

  private View view2131231049;

  public MemberDescriptionActivity_ViewBinding(MemberDescriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and throw on the first missing id, leaving the later fields unset and the
   * listener unattached.
   */
  public MemberDescriptionActivity_ViewBinding(final MemberDescriptionActivity target,
      View source) {
    this.target = target;

    View view;
    target.iconImgBack = Utils.findRequiredViewAsType(source, R.id.icon_img_back, "field 'iconImgBack'", ImageView.class);
    target.tvToolbarCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_center_title, "field 'tvToolbarCenterTitle'", TextView.class);
    target.memberWeb = Utils.findRequiredViewAsType(source, R.id.member_web, "field 'memberWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    // Stored only so unbind can clear this view's listener.
    view2131231049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MemberDescriptionActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImgBack = null;
    target.tvToolbarCenterTitle = null;
    target.memberWeb = null;

    view2131231049.setOnClickListener(null);
    view2131231049 = null;
  }
}
