/*
 * Binds the views of UpDataDialog with ButterKnife. The constructor finds the required views under
 * the source view, assigns them to the dialog's fields, and routes clicks on tips_bick and tips_li
 * to onViewClicked through debouncing listeners. unbind clears those fields and listeners and may
 * be called only once.
 */
package com.example.soucheng.widgets;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.soucheng.R;

public class UpDataDialog_ViewBinding implements Unbinder {
  private UpDataDialog target;

  /**
   * The clicked views are kept here so unbind can remove their listeners.
   */
  private View view7f080378;

  private View view7f080379;

  public UpDataDialog_ViewBinding(UpDataDialog target) {
    // Uses the window's decor view as the root, so the dialog's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UpDataDialog_ViewBinding(final UpDataDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type.
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    target.tipsTv1 = Utils.findRequiredViewAsType(source, R.id.tips_tv1, "field 'tipsTv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tips_bick, "field 'tipsBick' and method 'onViewClicked'");
    target.tipsBick = view;
    view7f080378 = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tips_li, "field 'tipsLi' and method 'onViewClicked'");
    // The view must be a RelativeLayout, or castView throws.
    target.tipsLi = Utils.castView(view, R.id.tips_li, "field 'tipsLi'", RelativeLayout.class);
    view7f080379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpDataDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipsTv = null;
    target.tipsTv1 = null;
    target.tipsBick = null;
    target.tipsLi = null;

    view7f080378.setOnClickListener(null);
    view7f080378 = null;
    view7f080379.setOnClickListener(null);
    view7f080379 = null;
  }
}
