/*
 * Connects a SuccessfulCaseActivity to its layout. The constructor finds the required RecyclerView
 * and SmartRefreshLayout in the source view (by default the window's decor view), stores them in
 * the activity's fields, and gives the back view a debouncing click listener that forwards to
 * onViewClicked. unbind must run after construction and only once; it clears the fields and the
 * listener, and a second call throws.
 */
package com.example.soucheng.activitys.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.soucheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SuccessfulCaseActivity_ViewBinding implements Unbinder {

    private SuccessfulCaseActivity target;

    private View imgBackView;

    public SuccessfulCaseActivity_ViewBinding(SuccessfulCaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SuccessfulCaseActivity_ViewBinding(SuccessfulCaseActivity target, View source) {
        this.target = target;

        target.successfulRv = Utils.findRequiredViewAsType(source, R.id.successful_rv, "field 'successfulRv'", RecyclerView.class);
        target.smartRef = Utils.findRequiredViewAsType(source, R.id.smart_ref, "field 'smartRef'", SmartRefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SuccessfulCaseActivity target = this.target;
        // A null target means unbind has already run, so a second call fails instead of touching
        // views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.successfulRv = null;
        target.smartRef = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
