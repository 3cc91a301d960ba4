/*
 * Connects a ReleaseShopActivity to the views in its layout. The constructor looks up each view by
 * resource id under a root view, casts it to the declared widget type and stores it in the
 * activity's matching field. For click targets it also installs a debounced listener that forwards
 * to the activity's single onViewClicked(View) handler. Those click-target views are also kept in
 * this object's own fields, so unbind() can later detach their listeners and drop every reference;
 * after that the instance cannot be used again.
 */
package com.example.soucheng.activitys.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.soucheng.R;
import com.example.soucheng.widgets.RichEditor;

/**
 * Implements Unbinder so the owner can release all bindings through one unbind() call; target is
 * assigned once, so one instance serves one activity instance.
 */
public class ReleaseShopActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind(), which uses null
   * here to detect a second call.
   */
  private ReleaseShopActivity target;

  /**
   * Each view field from here down holds a view that received a click listener, so unbind() can
   * remove that listener; views bound only as activity fields are not kept here.
   */
  private View viewImgBack;

  private View viewTvRsArea;

  private View viewLlQy;

  private View viewLlRsAndWay;

  private View viewLlRsManageIndustry;

  private View viewLlRsManageForms;

  private View viewEdRsContactNumber;

  private View viewBtnReleaseShop;

  private View viewLlRsTransferFee;

  private View viewLayoutAddImage;

  private View viewLayoutAddVideo;

  private View viewIvImageAdd;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. The layout must already be set, or the required lookups below fail.
   */
  public ReleaseShopActivity_ViewBinding(ReleaseShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view whose hierarchy contains these ids. target is final because the
   * anonymous listeners capture it.
   */
  public ReleaseShopActivity_ViewBinding(final ReleaseShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source, and the
    // quoted description is what that error message names. castView then fails the same way if the
    // view is not a FrameLayout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", FrameLayout.class);
    viewImgBack = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's handling is
    // re-enabled, so a quick double tap does not run onViewClicked twice. Every bound view routes
    // to that same method, which must tell the views apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are fetched and cast in one step with findRequiredViewAsType,
    // which fails the same way on a missing id or a wrong type.
    target.tvToolbarCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_center_title, "field 'tvToolbarCenterTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.edRsTitle = Utils.findRequiredViewAsType(source, R.id.ed_rs_title, "field 'edRsTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_rs_area, "field 'tvRsArea' and method 'onViewClicked'");
    target.tvRsArea = Utils.castView(view, R.id.tv_rs_area, "field 'tvRsArea'", TextView.class);
    viewTvRsArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qy, "field 'llQy' and method 'onViewClicked'");
    target.llQy = Utils.castView(view, R.id.ll_qy, "field 'llQy'", LinearLayout.class);
    viewLlQy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edRsShopArea = Utils.findRequiredViewAsType(source, R.id.ed_rs_shop_area, "field 'edRsShopArea'", EditText.class);
    target.edRsMonthlyRent = Utils.findRequiredViewAsType(source, R.id.ed_rs_monthly_rent, "field 'edRsMonthlyRent'", EditText.class);
    target.edRsAndWay = Utils.findRequiredViewAsType(source, R.id.ed_rs_and_way, "field 'edRsAndWay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rs_and_way, "field 'llRsAndWay' and method 'onViewClicked'");
    target.llRsAndWay = Utils.castView(view, R.id.ll_rs_and_way, "field 'llRsAndWay'", LinearLayout.class);
    viewLlRsAndWay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edRsManageIndustry = Utils.findRequiredViewAsType(source, R.id.ed_rs_manage_industry, "field 'edRsManageIndustry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rs_manage_industry, "field 'llRsManageIndustry' and method 'onViewClicked'");
    target.llRsManageIndustry = Utils.castView(view, R.id.ll_rs_manage_industry, "field 'llRsManageIndustry'", LinearLayout.class);
    viewLlRsManageIndustry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edRsManageForms = Utils.findRequiredViewAsType(source, R.id.ed_rs_manage_forms, "field 'edRsManageForms'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rs_manage_forms, "field 'llRsManageForms' and method 'onViewClicked'");
    target.llRsManageForms = Utils.castView(view, R.id.ll_rs_manage_forms, "field 'llRsManageForms'", LinearLayout.class);
    viewLlRsManageForms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edRsContacts = Utils.findRequiredViewAsType(source, R.id.ed_rs_contacts, "field 'edRsContacts'", EditText.class);
    // This EditText both takes input and is wired to onViewClicked, so a tap on it also reaches
    // the shared handler.
    view = Utils.findRequiredView(source, R.id.ed_rs_contact_number, "field 'edRsContactNumber' and method 'onViewClicked'");
    target.edRsContactNumber = Utils.castView(view, R.id.ed_rs_contact_number, "field 'edRsContactNumber'", EditText.class);
    viewEdRsContactNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_release_shop, "field 'btnReleaseShop' and method 'onViewClicked'");
    target.btnReleaseShop = Utils.castView(view, R.id.btn_release_shop, "field 'btnReleaseShop'", TextView.class);
    viewBtnReleaseShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edRsTransferFee = Utils.findRequiredViewAsType(source, R.id.ed_rs_transfer_fee, "field 'edRsTransferFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rs_transfer_fee, "field 'llRsTransferFee' and method 'onViewClicked'");
    target.llRsTransferFee = Utils.castView(view, R.id.ll_rs_transfer_fee, "field 'llRsTransferFee'", LinearLayout.class);
    viewLlRsTransferFee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edRsDetailAddress = Utils.findRequiredViewAsType(source, R.id.ed_rs_detail_address, "field 'edRsDetailAddress'", TextView.class);
    target.titleHeadImgRec = Utils.findRequiredViewAsType(source, R.id.title_head_img_rec, "field 'titleHeadImgRec'", RecyclerView.class);
    target.recyclerVideo = Utils.findRequiredViewAsType(source, R.id.recyclerVideo, "field 'recyclerVideo'", RecyclerView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.ivVideo, "field 'ivVideo'", ImageView.class);
    target.etStoreContent = Utils.findRequiredViewAsType(source, R.id.etStoreContent, "field 'etStoreContent'", RichEditor.class);
    target.recyclerTip = Utils.findRequiredViewAsType(source, R.id.recyclerTip, "field 'recyclerTip'", RecyclerView.class);
    target.recyclerFacility = Utils.findRequiredViewAsType(source, R.id.recyclerFacility, "field 'recyclerFacility'", RecyclerView.class);
    target.tvEtCount = Utils.findRequiredViewAsType(source, R.id.tvEtCount, "field 'tvEtCount'", TextView.class);
    // These last three click targets have no field in the activity, so they are looked up only to
    // attach listeners and are remembered solely for unbind().
    view = Utils.findRequiredView(source, R.id.layoutAddImage, "method 'onViewClicked'");
    viewLayoutAddImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAddVideo, "method 'onViewClicked'");
    viewLayoutAddVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImageAdd, "method 'onViewClicked'");
    viewIvImageAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields and detaches every listener installed by the constructor.
   * Afterwards the views no longer hold listeners that capture the activity, and the activity no
   * longer holds the views.
   */
  @Override
  public void unbind() {
    ReleaseShopActivity target = this.target;
    // A second call finds target already null and throws here, rather than failing on the view
    // fields the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so the guard above trips on any later call.
    this.target = null;

    target.imgBack = null;
    target.tvToolbarCenterTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.edRsTitle = null;
    target.tvRsArea = null;
    target.llQy = null;
    target.edRsShopArea = null;
    target.edRsMonthlyRent = null;
    target.edRsAndWay = null;
    target.llRsAndWay = null;
    target.edRsManageIndustry = null;
    target.llRsManageIndustry = null;
    target.edRsManageForms = null;
    target.llRsManageForms = null;
    target.edRsContacts = null;
    target.edRsContactNumber = null;
    target.btnReleaseShop = null;
    target.edRsTransferFee = null;
    target.llRsTransferFee = null;
    target.edRsDetailAddress = null;
    target.titleHeadImgRec = null;
    target.recyclerVideo = null;
    target.ivImage = null;
    target.ivVideo = null;
    target.etStoreContent = null;
    target.recyclerTip = null;
    target.recyclerFacility = null;
    target.tvEtCount = null;

    // Each listener is removed before its reference is dropped. The view may outlive this object,
    // and a listener left on it would still call onViewClicked on the activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvRsArea.setOnClickListener(null);
    viewTvRsArea = null;
    viewLlQy.setOnClickListener(null);
    viewLlQy = null;
    viewLlRsAndWay.setOnClickListener(null);
    viewLlRsAndWay = null;
    viewLlRsManageIndustry.setOnClickListener(null);
    viewLlRsManageIndustry = null;
    viewLlRsManageForms.setOnClickListener(null);
    viewLlRsManageForms = null;
    viewEdRsContactNumber.setOnClickListener(null);
    viewEdRsContactNumber = null;
    viewBtnReleaseShop.setOnClickListener(null);
    viewBtnReleaseShop = null;
    viewLlRsTransferFee.setOnClickListener(null);
    viewLlRsTransferFee = null;
    viewLayoutAddImage.setOnClickListener(null);
    viewLayoutAddImage = null;
    viewLayoutAddVideo.setOnClickListener(null);
    viewLayoutAddVideo = null;
    viewIvImageAdd.setOnClickListener(null);
    viewIvImageAdd = null;
  }
}
