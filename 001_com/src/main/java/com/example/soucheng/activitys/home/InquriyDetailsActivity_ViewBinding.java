/*
 * Connects InquriyDetailsActivity's annotated fields to the views with matching ids and routes
 * taps on seven views to its onViewClicked. The constructor does every lookup at once, so the
 * activity's content view must already be set when it runs. unbind reverses this by nulling the
 * fields and removing the listeners, and may be called only once per binding.
 */
package com.example.soucheng.activitys.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.soucheng.R;

/**
 * Holds the activity and each clickable view so that unbind can undo exactly what the constructor
 * set up.
 */
public class InquriyDetailsActivity_ViewBinding implements Unbinder {
  private InquriyDetailsActivity target;

  /**
   * References to the seven clickable views, kept only so unbind can clear their listeners; this
   * includes img_back, which has no activity field.
   */
  private View userCollectView;
  private View userHeadPorttaitView;
  private View bossNameView;
  private View bossNameTimeView;
  private View userNumberView;
  private View callPhoneView;
  private View backView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window rather than within one subtree.
   */
  public InquriyDetailsActivity_ViewBinding(InquriyDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InquriyDetailsActivity_ViewBinding(InquriyDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.myStoreNane = Utils.findRequiredViewAsType(source, R.id.my_store_nane, "field 'myStoreNane'", TextView.class);
    // Views with a click binding are first found as a plain View and then cast, so one reference
    // serves both the activity field and the listener.
    View view = Utils.findRequiredView(source, R.id.user_collect, "field 'userCollect' and method 'onViewClicked'");
    target.userCollect = Utils.castView(view, R.id.user_collect, "field 'userCollect'", TextView.class);
    userCollectView = view;
    // DebouncingOnClickListener uses a shared flag: one click disables every such listener until a
    // reset posted to the main thread runs, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view itself, whose id onViewClicked switches on.
        target.onViewClicked(p0);
      }
    });
    target.myNo = Utils.findRequiredViewAsType(source, R.id.my_no, "field 'myNo'", TextView.class);
    target.myPreview = Utils.findRequiredViewAsType(source, R.id.my_preview, "field 'myPreview'", TextView.class);
    target.myReleaseTime = Utils.findRequiredViewAsType(source, R.id.my_release_time, "field 'myReleaseTime'", TextView.class);
    target.myTime = Utils.findRequiredViewAsType(source, R.id.my_time, "field 'myTime'", TextView.class);
    target.userExpectArea = Utils.findRequiredViewAsType(source, R.id.user_expect_area, "field 'userExpectArea'", TextView.class);
    target.wanterdArea = Utils.findRequiredViewAsType(source, R.id.wanterd_area, "field 'wanterdArea'", TextView.class);
    target.wanterdRentBudget = Utils.findRequiredViewAsType(source, R.id.wanterd_rent_budget, "field 'wanterdRentBudget'", TextView.class);
    target.wanterdPlanTo = Utils.findRequiredViewAsType(source, R.id.wanterd_plan_to, "field 'wanterdPlanTo'", TextView.class);
    target.wanterdMakeOver = Utils.findRequiredViewAsType(source, R.id.wanterd_make_over, "field 'wanterdMakeOver'", TextView.class);
    target.imgPassengerLift = Utils.findRequiredViewAsType(source, R.id.img_passenger_lift, "field 'imgPassengerLift'", CheckBox.class);
    target.imgNaturalGas = Utils.findRequiredViewAsType(source, R.id.img_natural_gas, "field 'imgNaturalGas'", CheckBox.class);
    target.imgFillingWater = Utils.findRequiredViewAsType(source, R.id.img_filling_water, "field 'imgFillingWater'", CheckBox.class);
    target.imgCanOpenFlame = Utils.findRequiredViewAsType(source, R.id.img_can_open_flame, "field 'imgCanOpenFlame'", CheckBox.class);
    target.imgCargoElevator = Utils.findRequiredViewAsType(source, R.id.img_cargo_elevator, "field 'imgCargoElevator'", CheckBox.class);
    target.imgInter = Utils.findRequiredViewAsType(source, R.id.img_inter, "field 'imgInter'", CheckBox.class);
    target.imgBottomWater = Utils.findRequiredViewAsType(source, R.id.img_bottom_water, "field 'imgBottomWater'", CheckBox.class);
    target.imgTubeCoal = Utils.findRequiredViewAsType(source, R.id.img_tube_coal, "field 'imgTubeCoal'", CheckBox.class);
    target.imgCentralAirConditioning = Utils.findRequiredViewAsType(source, R.id.img_central_air_conditioning, "field 'imgCentralAirConditioning'", CheckBox.class);
    target.imgHeating = Utils.findRequiredViewAsType(source, R.id.img_heating, "field 'imgHeating'", CheckBox.class);
    target.imgEjectSmoke = Utils.findRequiredViewAsType(source, R.id.img_eject_smoke, "field 'imgEjectSmoke'", CheckBox.class);
    target.img380v = Utils.findRequiredViewAsType(source, R.id.img_380v, "field 'img380v'", CheckBox.class);
    target.imgParkingSpot = Utils.findRequiredViewAsType(source, R.id.img_parking_spot, "field 'imgParkingSpot'", CheckBox.class);
    target.imgEscalator = Utils.findRequiredViewAsType(source, R.id.img_escalator, "field 'imgEscalator'", CheckBox.class);
    target.imgDrain = Utils.findRequiredViewAsType(source, R.id.img_drain, "field 'imgDrain'", CheckBox.class);
    target.imgPitch = Utils.findRequiredViewAsType(source, R.id.img_pitch, "field 'imgPitch'", CheckBox.class);
    target.userRecycler = Utils.findRequiredViewAsType(source, R.id.user_recycler, "field 'userRecycler'", RecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // The head portrait gets the same forwarding listener, although onViewClicked has no case for
    // its id.
    view = Utils.findRequiredView(source, R.id.user_head_porttait, "field 'userHeadPorttait' and method 'onViewClicked'");
    target.userHeadPorttait = Utils.castView(view, R.id.user_head_porttait, "field 'userHeadPorttait'", ImageView.class);
    userHeadPorttaitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Boss name is forwarded the same way and likewise matches no case in onViewClicked.
    view = Utils.findRequiredView(source, R.id.boss_name, "field 'bossName' and method 'onViewClicked'");
    target.bossName = Utils.castView(view, R.id.boss_name, "field 'bossName'", TextView.class);
    bossNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Boss name time is forwarded the same way and likewise matches no case in onViewClicked.
    view = Utils.findRequiredView(source, R.id.boss_name_time, "field 'bossNameTime' and method 'onViewClicked'");
    target.bossNameTime = Utils.castView(view, R.id.boss_name_time, "field 'bossNameTime'", TextView.class);
    bossNameTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // user_number and call_phone below both reach the same case in onViewClicked, which requests
    // the view count.
    view = Utils.findRequiredView(source, R.id.user_number, "field 'userNumber' and method 'onViewClicked'");
    target.userNumber = Utils.castView(view, R.id.user_number, "field 'userNumber'", TextView.class);
    userNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMiaoShu = Utils.findRequiredViewAsType(source, R.id.tvMiaoShu, "field 'tvMiaoShu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.call_phone, "field 'call_Phone' and method 'onViewClicked'");
    target.call_Phone = Utils.castView(view, R.id.call_phone, "field 'call_Phone'", LinearLayout.class);
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_back is bound only for its click: there is no activity field, so backView is the sole
    // reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    InquriyDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; the views themselves are
    // not changed.
    target.myStoreNane = null;
    target.userCollect = null;
    target.myNo = null;
    target.myPreview = null;
    target.myReleaseTime = null;
    target.myTime = null;
    target.userExpectArea = null;
    target.wanterdArea = null;
    target.wanterdRentBudget = null;
    target.wanterdPlanTo = null;
    target.wanterdMakeOver = null;
    target.imgPassengerLift = null;
    target.imgNaturalGas = null;
    target.imgFillingWater = null;
    target.imgCanOpenFlame = null;
    target.imgCargoElevator = null;
    target.imgInter = null;
    target.imgBottomWater = null;
    target.imgTubeCoal = null;
    target.imgCentralAirConditioning = null;
    target.imgHeating = null;
    target.imgEjectSmoke = null;
    target.img380v = null;
    target.imgParkingSpot = null;
    target.imgEscalator = null;
    target.imgDrain = null;
    target.imgPitch = null;
    target.userRecycler = null;
    target.ll = null;
    target.userHeadPorttait = null;
    target.bossName = null;
    target.bossNameTime = null;
    target.userNumber = null;
    target.tvMiaoShu = null;
    target.call_Phone = null;

    // The listeners capture the activity through the constructor parameter, not through
    // this.target, so removing them is what stops the views from reaching it.
    userCollectView.setOnClickListener(null);
    userCollectView = null;
    userHeadPorttaitView.setOnClickListener(null);
    userHeadPorttaitView = null;
    bossNameView.setOnClickListener(null);
    bossNameView = null;
    bossNameTimeView.setOnClickListener(null);
    bossNameTimeView = null;
    userNumberView.setOnClickListener(null);
    userNumberView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
