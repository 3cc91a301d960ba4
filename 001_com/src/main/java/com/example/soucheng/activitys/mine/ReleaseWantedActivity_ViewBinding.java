/*
 * Looks up every widget of a "release wanted" form inside a root view, stores each in the matching
 * field of the ReleaseWantedActivity passed in, and routes clicks on 19 of them to the activity's
 * single onViewClicked method. The constructor must run after the activity's layout is in place,
 * because every lookup is required and fails with an exception if a view is missing or has the
 * wrong type. Each clickable view is also kept in a private field of this binder so unbind can
 * later detach its listener. unbind reverses both steps once and refuses a second call.
 */
package com.example.soucheng.activitys.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.soucheng.R;

public class ReleaseWantedActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binder fills; set to null by unbind, and that null is how a second
   * unbind call is detected.
   */
  private ReleaseWantedActivity target;

  /**
   * This field and the 18 below it keep each view that received a click listener, so unbind can
   * remove the listener without searching the layout again.
   */
  private View imgBackView;

  private View tvReleaseExpectAreaView;

  private View llReleaseExpectAreaView;

  private View tvReleaseAreaRangeView;

  private View llReleaseAreaRangeView;

  private View tvReleaseRentBudgetView;

  private View llReleaseRentBudgetView;

  private View rbReleaseOkView;

  private View rbReleaseNoOkView;

  private View tvReleaseFeeBudgetView;

  private View llReleaseFeeBudgetView;

  private View btnReleaseIssueView;

  private View tvRsWantedAreaView;

  private View tvWantedScopeAreaView;

  private View tvWantedRentBudgetView;

  private View tvWantedTransferFeeView;

  private View tvReleaseExpectCategoryView;

  private View tvRsWantedCategoryView;

  private View llReleaseExpectCategoryView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the first required lookup throws.
   */
  public ReleaseWantedActivity_ViewBinding(ReleaseWantedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed sequence and stops at the first missing or mistyped view by throwing, which
   * leaves the fields assigned before that point set and the rest null.
   */
  public ReleaseWantedActivity_ViewBinding(final ReleaseWantedActivity target, View source) {
    this.target = target;

    // One local reused for each clickable view: it is first cast into the activity field, then
    // saved in this binder's matching field.
    View view;
    // The description text only serves the exception message, naming the field and method that
    // needed this id when the view is absent.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", FrameLayout.class);
    imgBackView = view;
    // The listener captures the final target parameter, so the view holds a reference to the
    // activity until unbind detaches it; the debouncing base class drops rapid repeat clicks
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards here with itself as the argument, so the activity must
        // tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use a single call that both finds the view and checks its type,
    // and no reference to them is kept here.
    target.tvToolbarCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_center_title, "field 'tvToolbarCenterTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_release_expect_area, "field 'tvReleaseExpectArea' and method 'onViewClicked'");
    target.tvReleaseExpectArea = Utils.castView(view, R.id.tv_release_expect_area, "field 'tvReleaseExpectArea'", TextView.class);
    tvReleaseExpectAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_release_expect_area, "field 'llReleaseExpectArea' and method 'onViewClicked'");
    target.llReleaseExpectArea = Utils.castView(view, R.id.ll_release_expect_area, "field 'llReleaseExpectArea'", LinearLayout.class);
    llReleaseExpectAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release_area_range, "field 'tvReleaseAreaRange' and method 'onViewClicked'");
    target.tvReleaseAreaRange = Utils.castView(view, R.id.tv_release_area_range, "field 'tvReleaseAreaRange'", TextView.class);
    tvReleaseAreaRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_release_area_range, "field 'llReleaseAreaRange' and method 'onViewClicked'");
    target.llReleaseAreaRange = Utils.castView(view, R.id.ll_release_area_range, "field 'llReleaseAreaRange'", LinearLayout.class);
    llReleaseAreaRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release_rent_budget, "field 'tvReleaseRentBudget' and method 'onViewClicked'");
    target.tvReleaseRentBudget = Utils.castView(view, R.id.tv_release_rent_budget, "field 'tvReleaseRentBudget'", TextView.class);
    tvReleaseRentBudgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_release_rent_budget, "field 'llReleaseRentBudget' and method 'onViewClicked'");
    target.llReleaseRentBudget = Utils.castView(view, R.id.ll_release_rent_budget, "field 'llReleaseRentBudget'", LinearLayout.class);
    llReleaseRentBudgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks on the radio buttons go through the plain click listener rather than a checked-change
    // one, so a tap on a button that is already checked still reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.rb_release_ok, "field 'rbReleaseOk' and method 'onViewClicked'");
    target.rbReleaseOk = Utils.castView(view, R.id.rb_release_ok, "field 'rbReleaseOk'", RadioButton.class);
    rbReleaseOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_release_no_ok, "field 'rbReleaseNoOk' and method 'onViewClicked'");
    target.rbReleaseNoOk = Utils.castView(view, R.id.rb_release_no_ok, "field 'rbReleaseNoOk'", RadioButton.class);
    rbReleaseNoOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release_fee_budget, "field 'tvReleaseFeeBudget' and method 'onViewClicked'");
    target.tvReleaseFeeBudget = Utils.castView(view, R.id.tv_release_fee_budget, "field 'tvReleaseFeeBudget'", TextView.class);
    tvReleaseFeeBudgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_release_fee_budget, "field 'llReleaseFeeBudget' and method 'onViewClicked'");
    // This container is checked against RelativeLayout, not LinearLayout, so the layout element
    // and the activity field must both be compatible with that type or the cast throws.
    target.llReleaseFeeBudget = Utils.castView(view, R.id.ll_release_fee_budget, "field 'llReleaseFeeBudget'", RelativeLayout.class);
    llReleaseFeeBudgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description text and the three contact fields are bound without listeners; the activity
    // reads or fills them directly.
    target.edRelease = Utils.findRequiredViewAsType(source, R.id.ed_release, "field 'edRelease'", EditText.class);
    target.tvReleaseContactWay = Utils.findRequiredViewAsType(source, R.id.tv_release_contact_way, "field 'tvReleaseContactWay'", TextView.class);
    target.tvReleaseContacts = Utils.findRequiredViewAsType(source, R.id.tv_release_contacts, "field 'tvReleaseContacts'", TextView.class);
    target.tvReleaseContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_release_contact_number, "field 'tvReleaseContactNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_release_issue, "field 'btnReleaseIssue' and method 'onViewClicked'");
    // The submit control is bound as a TextView, so any TextView-based element in the layout
    // passes the type check.
    target.btnReleaseIssue = Utils.castView(view, R.id.btn_release_issue, "field 'btnReleaseIssue'", TextView.class);
    btnReleaseIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edReleWanTitle = Utils.findRequiredViewAsType(source, R.id.ed_rele_wan_title, "field 'edReleWanTitle'", EditText.class);
    target.edReleWanName = Utils.findRequiredViewAsType(source, R.id.ed_rele_wan_name, "field 'edReleWanName'", EditText.class);
    target.edReleWanPhone = Utils.findRequiredViewAsType(source, R.id.ed_rele_wan_phone, "field 'edReleWanPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_rs_wanted_area, "field 'tvRsWantedArea' and method 'onViewClicked'");
    target.tvRsWantedArea = Utils.castView(view, R.id.tv_rs_wanted_area, "field 'tvRsWantedArea'", TextView.class);
    tvRsWantedAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wanted_scope_area, "field 'tvWantedScopeArea' and method 'onViewClicked'");
    target.tvWantedScopeArea = Utils.castView(view, R.id.tv_wanted_scope_area, "field 'tvWantedScopeArea'", TextView.class);
    tvWantedScopeAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wanted_rent_budget, "field 'tvWantedRentBudget' and method 'onViewClicked'");
    target.tvWantedRentBudget = Utils.castView(view, R.id.tv_wanted_rent_budget, "field 'tvWantedRentBudget'", TextView.class);
    tvWantedRentBudgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wanted_transfer_fee, "field 'tvWantedTransferFee' and method 'onViewClicked'");
    // Bound as an EditText although it also gets a click listener, so the layout element must be
    // an EditText or a subclass of it.
    target.tvWantedTransferFee = Utils.castView(view, R.id.tv_wanted_transfer_fee, "field 'tvWantedTransferFee'", EditText.class);
    tvWantedTransferFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release_expect_category, "field 'tvReleaseExpectCategory' and method 'onViewClicked'");
    target.tvReleaseExpectCategory = Utils.castView(view, R.id.tv_release_expect_category, "field 'tvReleaseExpectCategory'", TextView.class);
    tvReleaseExpectCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rs_wanted_category, "field 'tvRsWantedCategory' and method 'onViewClicked'");
    target.tvRsWantedCategory = Utils.castView(view, R.id.tv_rs_wanted_category, "field 'tvRsWantedCategory'", TextView.class);
    tvRsWantedCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_release_expect_category, "field 'llReleaseExpectCategory' and method 'onViewClicked'");
    target.llReleaseExpectCategory = Utils.castView(view, R.id.ll_release_expect_category, "field 'llReleaseExpectCategory'", LinearLayout.class);
    llReleaseExpectCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup: if this id is missing, the exception comes after all the listeners above are
    // already attached.
    target.ivToolbarRight = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right, "field 'ivToolbarRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReleaseWantedActivity target = this.target;
    // A second call finds target already null and throws instead of running again on fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the guard above catches any later call, even if a step below fails.
    this.target = null;

    // Nulling these stops the activity from holding views after unbinding; code that touches them
    // afterwards gets a NullPointerException.
    target.imgBack = null;
    target.tvToolbarCenterTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.tvReleaseExpectArea = null;
    target.llReleaseExpectArea = null;
    target.tvReleaseAreaRange = null;
    target.llReleaseAreaRange = null;
    target.tvReleaseRentBudget = null;
    target.llReleaseRentBudget = null;
    target.rbReleaseOk = null;
    target.rbReleaseNoOk = null;
    target.tvReleaseFeeBudget = null;
    target.llReleaseFeeBudget = null;
    target.edRelease = null;
    target.tvReleaseContactWay = null;
    target.tvReleaseContacts = null;
    target.tvReleaseContactNumber = null;
    target.btnReleaseIssue = null;
    target.edReleWanTitle = null;
    target.edReleWanName = null;
    target.edReleWanPhone = null;
    target.tvRsWantedArea = null;
    target.tvWantedScopeArea = null;
    target.tvWantedRentBudget = null;
    target.tvWantedTransferFee = null;
    target.tvReleaseExpectCategory = null;
    target.tvRsWantedCategory = null;
    target.llReleaseExpectCategory = null;
    target.ivToolbarRight = null;

    // Detaching the listener drops the view's reference to the activity captured in the anonymous
    // listener; the binder's own field is then nulled.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvReleaseExpectAreaView.setOnClickListener(null);
    tvReleaseExpectAreaView = null;
    llReleaseExpectAreaView.setOnClickListener(null);
    llReleaseExpectAreaView = null;
    tvReleaseAreaRangeView.setOnClickListener(null);
    tvReleaseAreaRangeView = null;
    llReleaseAreaRangeView.setOnClickListener(null);
    llReleaseAreaRangeView = null;
    tvReleaseRentBudgetView.setOnClickListener(null);
    tvReleaseRentBudgetView = null;
    llReleaseRentBudgetView.setOnClickListener(null);
    llReleaseRentBudgetView = null;
    rbReleaseOkView.setOnClickListener(null);
    rbReleaseOkView = null;
    rbReleaseNoOkView.setOnClickListener(null);
    rbReleaseNoOkView = null;
    tvReleaseFeeBudgetView.setOnClickListener(null);
    tvReleaseFeeBudgetView = null;
    llReleaseFeeBudgetView.setOnClickListener(null);
    llReleaseFeeBudgetView = null;
    btnReleaseIssueView.setOnClickListener(null);
    btnReleaseIssueView = null;
    tvRsWantedAreaView.setOnClickListener(null);
    tvRsWantedAreaView = null;
    tvWantedScopeAreaView.setOnClickListener(null);
    tvWantedScopeAreaView = null;
    tvWantedRentBudgetView.setOnClickListener(null);
    tvWantedRentBudgetView = null;
    tvWantedTransferFeeView.setOnClickListener(null);
    tvWantedTransferFeeView = null;
    tvReleaseExpectCategoryView.setOnClickListener(null);
    tvReleaseExpectCategoryView = null;
    tvRsWantedCategoryView.setOnClickListener(null);
    tvRsWantedCategoryView = null;
    llReleaseExpectCategoryView.setOnClickListener(null);
    llReleaseExpectCategoryView = null;
  }
}
