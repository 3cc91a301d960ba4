/*
 * Connects PrivacyAgreementActivity's annotated fields and click method to views looked up in its
 * window, and undoes that in unbind. The constructor fills the fields and puts a debouncing click
 * listener on img_back. unbind clears the fields and the listener, and may run only once.
 */
package com.example.soucheng.activitys.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.soucheng.R;

public class PrivacyAgreementActivity_ViewBinding implements Unbinder {
  private PrivacyAgreementActivity target;

  private View imgBackView;

  public PrivacyAgreementActivity_ViewBinding(PrivacyAgreementActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyAgreementActivity_ViewBinding(final PrivacyAgreementActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field if the id is not found or the view has another type.
    target.tvToolbarCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_center_title, "field 'tvToolbarCenterTitle'", TextView.class);
    target.privacyWeb = Utils.findRequiredViewAsType(source, R.id.privacy_web, "field 'privacyWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyAgreementActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarCenterTitle = null;
    target.privacyWeb = null;

    // Removes the listener so the view no longer holds the activity through it.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
