/*
 * ButterKnife binding that connects two views inside a TipsDialog to its onViewClicked method. The
 * constructor finds tips_li and tips_bick under the dialog's decor view and sets a debouncing
 * click listener on each that forwards the clicked view to the target. unbind removes both
 * listeners and drops all references; it can run only once.
 */
package com.example.soucheng.widgets;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.soucheng.R;

public class TipsDialog_ViewBinding implements Unbinder {
    private TipsDialog target;
    private View view2131231609;
    private View view2131231608;

    /**
     * Uses the window's decor view as the search root, so the dialog's content view must already
     * be set before binding.
     */
    public TipsDialog_ViewBinding(TipsDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TipsDialog_ViewBinding(final TipsDialog target, View source) {
        this.target = target;
        View view;
        // findRequiredView fails instead of returning null when the id is not in the view tree;
        // the string names the method in that error message.
        view = Utils.findRequiredView(source, R.id.tips_li, "method 'onViewClicked'");
        this.view2131231609 = view;
        // DebouncingOnClickListener drops extra clicks that arrive right after one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tips_bick, "method 'onViewClicked'");
        this.view2131231608 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }


    @Override
    @CallSuper
    public void unbind() {
        // A second unbind is rejected because the target and view references are already cleared.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        this.view2131231609.setOnClickListener(null);
        this.view2131231609 = null;
        this.view2131231608.setOnClickListener(null);
        this.view2131231608 = null;

    }
}
