/*
 * Finds the activity's required RecyclerView in the window's decor view and stores it in the
 * activity's field. unbind clears it only once, and a second call throws because the stored target
 * is already null.
 */
package com.example.soucheng.activitys.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.soucheng.R;

public class HomeDayHotGoodActivity_ViewBinding implements Unbinder {
  private HomeDayHotGoodActivity target;

  public HomeDayHotGoodActivity_ViewBinding(HomeDayHotGoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeDayHotGoodActivity_ViewBinding(HomeDayHotGoodActivity target, View source) {
    this.target = target;

    target.dayDetailRecycle = Utils.findRequiredViewAsType(source, R.id.day_detail_recycle, "field 'dayDetailRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeDayHotGoodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayDetailRecycle = null;
  }
}
