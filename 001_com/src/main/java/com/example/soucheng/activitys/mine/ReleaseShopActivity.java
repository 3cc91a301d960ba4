/*
 * Lets a user create or edit a shop-transfer listing: title, area, rent, transfer fee, payment
 * terms, industry, status, contacts, facilities, tags, rich-text details, photos and a video, all
 * sent through the presenter. The area and industry pickers are popups whose lists arrive later
 * through cityView, oneIndustryView and secondIndustryView, and the chosen names are kept in
 * shared string fields. Submitting runs in order: setData validates, smartShop uploads images,
 * imageUploadSuccess and videoUploadSuccess count the results and build URL lists, and publish
 * sends the form map, whose reply reaches showTransfer. When a saved listing arrives as the "bean"
 * extra, setOldData refills the form and facilities and tags are preselected from it.
 */
package com.example.soucheng.activitys.mine;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.soucheng.R;
import com.example.soucheng.activitys.release.MoreShopDetailActivity;
import com.example.soucheng.activitys.video.VideoPlayActivity;
import com.example.soucheng.adapters.AreaAdapter;
import com.example.soucheng.adapters.AreatwoAdapter;
import com.example.soucheng.adapters.FacilityAdapter;
import com.example.soucheng.adapters.IndustryAdapter;
import com.example.soucheng.adapters.IndustryTowAdapter;
import com.example.soucheng.adapters.ReleaseTitleImgAdapter;
import com.example.soucheng.adapters.ShopTipSelectAdapter;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.module.beans.FacilityItem;
import com.example.soucheng.module.beans.OneIndustryBean;
import com.example.soucheng.module.beans.ProvinceBean;
import com.example.soucheng.module.beans.ReleaseHistoryBean;
import com.example.soucheng.module.beans.ReleaseTitleImgBean;
import com.example.soucheng.module.beans.SecondIndustryBean;
import com.example.soucheng.module.beans.SellerResult;
import com.example.soucheng.module.beans.StoreTip;
import com.example.soucheng.module.beans.StoreTipResult;
import com.example.soucheng.module.beans.TransferBean;
import com.example.soucheng.module.beans.UpFileBean;
import com.example.soucheng.module.constants.AreaConstant;
import com.example.soucheng.module.persenters.AreaPersenter;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.utils.FileUtils;
import com.example.soucheng.utils.GlideEngine;
import com.example.soucheng.utils.SpUtils;
import com.example.soucheng.widgets.MLoadingDialog;
import com.example.soucheng.widgets.PermissionDialog;
import com.example.soucheng.widgets.RichEditor;
import com.example.soucheng.widgets.UpJIaDialog;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Serves as the area presenter's view, so every presenter callback (area and industry lists,
 * uploads, tags, seller, transfer) lands in this activity. The whole form state is kept in fields
 * between those callbacks.
 */
public class ReleaseShopActivity extends BaseActivity<AreaConstant.GetAreaPersenter> implements AreaConstant.ShowAreaView {


    @BindView(R.id.img_back)
    FrameLayout imgBack;
    @BindView(R.id.tv_toolbar_center_title)
    TextView tvToolbarCenterTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    /**
     * Decides where the next cityView reply goes: 0 sends it to the first-level list, any other
     * value to the second. cityView raises it after the first reply, and the area popup's buttons
     * and dismiss listener set it back to 0 so the next opening starts at the top level.
     */
    int tpye = 0;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.ed_rs_title)
    EditText edRsTitle;
    @BindView(R.id.tv_rs_area)
    TextView tvRsArea;
    @BindView(R.id.ed_rs_shop_area)
    EditText edRsShopArea;
    @BindView(R.id.ed_rs_monthly_rent)
    EditText edRsMonthlyRent;
    @BindView(R.id.ed_rs_transfer_fee)
    TextView edRsTransferFee;
    @BindView(R.id.ed_rs_and_way)
    TextView edRsAndWay;
    @BindView(R.id.ed_rs_detail_address)
    TextView edRsDetailAddress;
    @BindView(R.id.ed_rs_manage_industry)
    TextView edRsManageIndustry;
    @BindView(R.id.ed_rs_manage_forms)
    TextView edRsManageForms;
    @BindView(R.id.ed_rs_contacts)
    EditText edRsContacts;
    @BindView(R.id.ed_rs_contact_number)
    EditText edRsContactNumber;
    @BindView(R.id.btn_release_shop)
    TextView btnReleaseShop;
    private NumberPicker payment_sp1;
    private NumberPicker payment_sp2;
    private RadioButton status_rad_one;
    private RadioButton status_rad_two;
    private RadioButton cost_rad_one;
    private RadioButton cost_rad_two;
    private Intent intent;
    /**
     * The saved listing passed as the "bean" extra. When it is non-null the page is in edit mode,
     * which changes image preview, tag preselection and the fields publish sends.
     */
    private ReleaseHistoryBean.DataBean.ListsBean bean;
    /**
     * When this equals "1", publish adds the existing listing id to the request.
     */
    private String intentType;
    private MLoadingDialog mLoadingDialog;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.ivVideo)
    ImageView ivVideo;
    @BindView(R.id.title_head_img_rec)
    RecyclerView titleHeadImgRec;
    @BindView(R.id.recyclerVideo)
    RecyclerView recyclerVideo;


    @BindView(R.id.ll_qy)
    LinearLayout llQy;
    @BindView(R.id.ll_rs_manage_industry)
    LinearLayout llRsManageIndustry;
    @BindView(R.id.ll_rs_and_way)
    LinearLayout llRsAndWay;
    @BindView(R.id.ll_rs_transfer_fee)
    LinearLayout llRsTransferFee;
    @BindView(R.id.ll_rs_manage_forms)
    LinearLayout llRsManageForms;
    @BindView(R.id.etStoreContent)
    RichEditor etStoreContent;
    @BindView(R.id.tvEtCount)
    TextView tvEtCount;

    @BindView(R.id.recyclerFacility)
    RecyclerView recyclerFacility;
    @BindView(R.id.recyclerTip)
    RecyclerView recyclerTip;

    private ReleaseTitleImgAdapter imageAdapter;
    private ReleaseTitleImgAdapter videoAdapter;

    private RadioGroup status_rad;
    private RadioGroup cost_rad;
    /**
     * Set by the cost popup: checked follows the first radio button (a typed fee) and checked1 the
     * third (negotiable). isChecked reads both on confirm, and the confirm button then clears
     * them.
     */
    private boolean checked;
    private boolean checked1;
    private EditText cost_edt;
    String certificateimgstr = "";
    /**
     * Holds picked local paths and, in edit mode, stored URLs. Its size is the count
     * imageUploadSuccess waits for before it moves on to videos.
     */
    private List<ReleaseTitleImgBean> imageList = new ArrayList<>();
    private List<ReleaseTitleImgBean> videoList = new ArrayList<>();
    /**
     * Uploaded URLs joined with commas in the order their results arrive. setData replaces both
     * buffers on each submit, and publish drops the trailing comma.
     */
    StringBuffer stringBufferImage = new StringBuffer();
    StringBuffer stringBufferVideo = new StringBuffer();
    /**
     * Count the successful upload results of the current submit, compared with the list sizes to
     * decide when the next stage starts; setData resets both to 0.
     */
    int imageCount = 0;
    int videoCount = 0;
    /**
     * Tags from tipListSuccess. Taps toggle each item's selected flag in place, and setData reads
     * those flags to build q_label.
     */
    private List<StoreTip> tipList = new ArrayList<>();
    private ShopTipSelectAdapter shopTipAdapter;
    private FacilityAdapter facilityAdapter;
    /**
     * The fifteen fixed facility entries filled by initFacility. Taps toggle their selected flag,
     * and setData joins the names of the selected ones.
     */
    private List<FacilityItem> facilityList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_release_shop_new;
    }

    private SellerResult.Seller sellerDetail;
    /**
     * Filled by getSellerSuccess. publish sends it as auth_id only when it is non-empty, so a slow
     * or failed seller request just leaves that field out.
     */
    private String sellerId;
    /**
     * Comma-separated tag ids of the saved listing. setOldData sets it before initData requests
     * the tag list, so tipListSuccess can preselect them.
     */
    private String mOldLabel;

    /**
     * Reads the stored city name and id, then wires the image, video, tag and facility lists and
     * the rich editor. The intent fetched here is read by initData, so this must run first.
     */
    @Override
    protected void initView() {
        ImmersionBar.with(this).keyboardEnable(true);
        tvToolbarCenterTitle.setText("发布商铺");
        city = SpUtils.getInstance().getString("city");
        cityid = SpUtils.getInstance().getString("cityid");
        intent = getIntent();
        intentType = intent.getStringExtra("type");
        // The adapter wraps the same imageList object that this class mutates, so later changes
        // only need notifyDataSetChanged.
        imageAdapter = new ReleaseTitleImgAdapter(imageList, ReleaseTitleImgAdapter.TYPE_IMAGE);
        titleHeadImgRec.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        titleHeadImgRec.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ReleaseTitleImgBean item = (ReleaseTitleImgBean) adapter.getItem(position);
                ArrayList<LocalMedia> localMedia = new ArrayList<>();
                // In edit mode only the tapped item is previewed, and only if it carries a
                // LocalMedia; entries loaded from saved URLs are built with null media, so tapping
                // them does nothing. In create mode the whole list is previewed, starting at the
                // tapped position.
                if (bean != null) {
                    if (item.getMedia() != null) {
                        localMedia.add(item.getMedia());
                        PictureSelector.create(ReleaseShopActivity.this).externalPicturePreview(0, localMedia, 0);
                    }
                } else {
                    for (ReleaseTitleImgBean imgBean : imageList) {
                        localMedia.add(imgBean.getMedia());
                    }
                    PictureSelector.create(ReleaseShopActivity.this).externalPicturePreview(position, localMedia, 0);
                }
            }
        });

        videoAdapter = new ReleaseTitleImgAdapter(videoList, ReleaseTitleImgAdapter.TYPE_VIDEO);
        recyclerVideo.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ReleaseTitleImgBean item = (ReleaseTitleImgBean) adapter.getItem(position);
                // An http URL is a server video and opens in VideoPlayActivity. A picked local
                // file is previewed by the picture selector instead.
                if (item.getImg_url().startsWith("http")) {
                    startActivity(VideoPlayActivity.newIntent(context, item.getImg_url()));
                } else {
                    PictureSelector.create(ReleaseShopActivity.this).externalPictureVideo(item.getImg_url());
                }
            }
        });


        // 标签
        shopTipAdapter = new ShopTipSelectAdapter(tipList);
        // Flexbox rows wrap, so tags of different widths flow onto as many lines as they need.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerTip.setLayoutManager(layoutManager);
        // With no item animator, the full notifyDataSetChanged after each toggle redraws without
        // change animations.
        recyclerTip.setItemAnimator(null);
        recyclerTip.setAdapter(shopTipAdapter);
        shopTipAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                StoreTip item = (StoreTip) adapter.getItem(position);
                // Flips the flag on the shared StoreTip object, which setData later reads; the
                // code puts no limit on how many tags can be selected.
                item.setSelected(!item.isSelected());
                shopTipAdapter.notifyDataSetChanged();
            }
        });

        // 设施
        recyclerFacility.setLayoutManager(new GridLayoutManager(context, 5));
        // Five columns lay the fifteen facilities out in three rows.
        recyclerFacility.setItemAnimator(null);
        facilityAdapter = new FacilityAdapter(facilityList);
        recyclerFacility.setAdapter(facilityAdapter);
        facilityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FacilityItem item = (FacilityItem) adapter.getItem(position);
                // Toggles the shared FacilityItem, whose flag setData reads when it builds
                // store_facility.
                item.setSelected(!item.isSelected());
                facilityAdapter.notifyDataSetChanged();
            }
        });


        // 店铺详情
        etStoreContent.setPlaceholder("请输入店铺详情信息");
        etStoreContent.setTextColor(Color.parseColor("#151515"));
        etStoreContent.setBackgroundColor(Color.parseColor("#F5F7F9"));
        etStoreContent.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // Displays the length of the string the editor reports on each change as the
                // counter.
                tvEtCount.setText(String.valueOf(text.length()));
            }
        });


    }

    /**
     * Edit mode restores the form from the "bean" extra; otherwise the contact number is prefilled
     * with the user's mobile and every facility starts unselected. The seller and tag requests are
     * made afterwards, so mOldLabel is already set when the tags arrive.
     */
    @Override
    protected void initData() {

        if (intent != null) {
            //从写好的活动
            bean = (ReleaseHistoryBean.DataBean.ListsBean) intent.getSerializableExtra("bean");
            if (bean != null) {
                setOldData();
            } else {
                edRsContactNumber.setText(Constants.getUserMobile());
                initFacility("");
            }

        }

        // cityid comes from the preferences read in initView; the seller id this returns is
        // attached to the listing as auth_id.
        persenter.getSeller(Constants.getToken(), cityid);
        persenter.getTipList(Constants.getToken());


        initPermissionDialog();

    }


    /**
     * Shows the explanation dialog only when at least one of the camera, storage or phone
     * permissions is missing. Cancelling it closes the page, and confirming starts the system
     * request.
     */
    private void initPermissionDialog() {
        RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA) ||
                !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                !rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                !rxPermissions.isGranted(Manifest.permission.CALL_PHONE) ||
                !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionDialog permissionDialog = new PermissionDialog(this);
            permissionDialog.setOnClickListener(new PermissionDialog.OnClickListener() {
                @Override
                public void onSureClick() {
                    initPermission();
                }

                @Override
                public void onCancellick() {
                    finish();
                }
            });
            permissionDialog.show();
        }
    }

    /**
     * Requests all the permissions together. RxPermissions emits a single Boolean that is true
     * only when every one is granted, and only then is a toast shown; a denial leaves the page
     * open with no further action.
     */
    private void initPermission() {

        //相机、存储、电话权限
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean == true)
                            ToastUtils.showLong("允许");
                    }
                });
    }

    // 根据旧的数据初始化页面
    private void setOldData() {
        edRsTitle.setText(bean.getStore_title());
        // Area is stored as "first/second": for example "A/B" gives msg "A" and msg1 "B" and shows
        // "A-B", the same pair publish rebuilds as msg + "/" + msg1.
        if (!TextUtils.isEmpty(bean.getStore_quyu())) {
            String[] split = bean.getStore_quyu().split("/");
            if (split.length > 0) {
                msg = split[0];
            }
            if (split.length > 1) {
                msg1 = split[1];
            }
            tvRsArea.setText(bean.getStore_quyu().replace("/", "-"));
        }
        edRsShopArea.setText(bean.getStore_area());
        edRsMonthlyRent.setText(bean.getStore_money());

        // A stored fee of "0" is shown as "面议". This reverses publish, which sends both "无" and
        // "面议" as "0".
        if (bean.getStore_move_money().equals("0")) {
            edRsTransferFee.setText("面议");
        } else {
            edRsTransferFee.setText(bean.getStore_move_money());
        }
        edRsAndWay.setText(bean.getOshitsuke());
        edRsDetailAddress.setText(bean.getStore_city());
        // The industry parts go straight into industrymsg and industrymsg1, so publish still sends
        // them if the industry popup is never opened.
        industrymsg = bean.getStore_category();
        industrymsg1 = bean.getCategoryclass();
        edRsManageIndustry.setText(bean.getStore_category() + bean.getCategoryclass());
        edRsManageForms.setText(bean.getStore_status());

        edRsContacts.setText(bean.getStore_user());
        edRsContactNumber.setText(bean.getStore_phone());


        // Replaces the preference city with the listing's province, so publish sends the listing's
        // own value.
        city = bean.getStore_province();
        etStoreContent.setHtml(bean.getStore_content());

        // Saved images are a comma-separated URL list, and each one becomes an entry with null
        // media. Entries whose URL starts with http are later passed through by smartShop without
        // being uploaded again.
        if (!TextUtils.isEmpty(bean.getStore_images())) {
            imageList.clear();
            String[] image = bean.getStore_images().split(",");
            for (int i = 0; i < image.length; i++) {
                imageList.add(new ReleaseTitleImgBean(image[i], null));
            }
            if (imageAdapter != null) {
                imageAdapter.notifyDataSetChanged();
            }
        }
        if (!TextUtils.isEmpty(bean.getVideo_url())) {
            videoList.clear();
            videoList.add(new ReleaseTitleImgBean(bean.getVideo_url(), null));
            if (videoAdapter != null) {
                videoAdapter.notifyDataSetChanged();
            }
        }

        // The saved facility string decides which items initFacility preselects.
        String facility = bean.getFacility();
        initFacility(facility);
        mOldLabel = bean.getQ_label();
    }

    /**
     * Rebuilds the fixed fifteen-item list and selects an item when its name occurs anywhere in
     * the given string; for example "客梯,停车位" selects exactly those two entries. A null string is
     * treated as empty, which selects none.
     */
    private void initFacility(String facility) {
        if (facility == null) {
            facility = "";
        }
        facilityList.clear();
        facilityList.add(new FacilityItem("客梯", R.drawable.select_passenger_lift, facility.contains("客梯")));
        facilityList.add(new FacilityItem("货梯", R.drawable.select_cargo_elevator, facility.contains("货梯")));
        facilityList.add(new FacilityItem("中央空调", R.drawable.select_air_conditioning, facility.contains("中央空调")));
        facilityList.add(new FacilityItem("停车位", R.drawable.select_parking_spot, facility.contains("停车位")));
        facilityList.add(new FacilityItem("天然气", R.drawable.select_natural_gas, facility.contains("天然气")));
        facilityList.add(new FacilityItem("网络", R.drawable.select_inter, facility.contains("网络")));
        facilityList.add(new FacilityItem("暖气", R.drawable.select_heating, facility.contains("暖气")));
        facilityList.add(new FacilityItem("扶梯", R.drawable.select_escalator, facility.contains("扶梯")));
        facilityList.add(new FacilityItem("上水", R.drawable.select_water, facility.contains("上水")));
        facilityList.add(new FacilityItem("下水", R.drawable.select_bottom_water, facility.contains("下水")));
        facilityList.add(new FacilityItem("排烟", R.drawable.select_eject_smoke, facility.contains("排烟")));
        facilityList.add(new FacilityItem("排污", R.drawable.select_drain, facility.contains("排污")));
        facilityList.add(new FacilityItem("可明火", R.drawable.select_open_flame, facility.contains("可明火")));
        facilityList.add(new FacilityItem("380伏", R.drawable.select_three, facility.contains("380伏")));
        facilityList.add(new FacilityItem("外摆摊", R.drawable.select_pitch, facility.contains("外摆摊")));

        // facilityAdapter is created in initView, so this method can only run after initView.
        facilityAdapter.notifyDataSetChanged();
    }

    private RadioButton cost_rad_three;
    private RecyclerView area_two;
    private AreatwoAdapter areatwoAdapter;
    private RecyclerView area_one;
    private TextView btn_cancel;
    private TextView btn_take_photo;
    private RecyclerView industry_one;
    private RecyclerView industry_two;
    private String city;
    private String cityid;
    private List<ProvinceBean.DataBean> data;

    /**
     * Supplies the presenter that every request on this page goes through.
     */
    @Override
    protected AreaPersenter createPersenter() {
        return new AreaPersenter();
    }


    @OnClick({2131231049, 2131231813, 2131231224, 2131231235, 2131231234, 2131230936, 2131230845, 2131231240,
            2131231230, 2131231155, 2131231156, 2131231133})
    public void onViewClicked(View view) {
        // Routes taps by view id. The area, fee, payment, industry and status rows open their
        // popups, the release button validates and submits, and the image and video buttons open
        // the gallery with request codes 1 and 2, which onActivityResult branches on.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_rs_area:
            case R.id.ll_qy:
                startPop();
                break;
            case R.id.ll_rs_transfer_fee:
                startCostPop();

                break;
            case R.id.ll_rs_and_way:
                startPaymentMethodPop();
                break;
            case R.id.ll_rs_manage_industry:
                startIndustryPop();
                break;
            case R.id.ll_rs_manage_forms:
                startStatusPop();
                break;

            case R.id.btn_release_shop:
                setData();
                break;

            case R.id.layoutAddImage:
            case R.id.ivImageAdd:
                // Up to 8 images per pick, compressed at quality 80. Each pick is appended to
                // imageList rather than replacing it.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(8)
                        .minSelectNum(1)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .compressQuality(80)
                        .forResult(1);
                break;
            case R.id.layoutAddVideo:
                // The gallery opens only while no video is present, which keeps the list at one
                // video. Clips must be 10 to 60 seconds long, with a file-size query limit of 30.
                if (videoList == null || videoList.size() == 0) {
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofVideo())
                            .maxSelectNum(1)
                            .minSelectNum(1)
                            .isCamera(false)
                            .videoMinSecond(10)
                            .videoMaxSecond(60)
                            .queryMaxFileSize(30)
                            .recordVideoSecond(59)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isCompress(true)
                            .compressQuality(80)
                            .forResult(2);
                }
                break;

            // Request code 202; onActivityResult reads a "facility" string list from the result.
            case R.id.btn_add_ancillary_facility:
                // 添加配套设施
                Intent intent1 = new Intent(this, ReleaseThreeActivity.class);
                startActivityForResult(intent1, 202);
                break;
            // In edit mode the current content is passed along; the result comes back under
            // request code 101 as "store_content".
            case R.id.btn_add_shop_detail:
                Intent intent2 = new Intent(this, MoreShopDetailActivity.class);
                if (bean != null) {
                    intent2.putExtra("zishu", bean.getStore_content());
                }

                startActivityForResult(intent2, 101);
                break;
            // Request code 303; onActivityResult takes the returned "certificateimg" only when the
            // result code is also 303.
            case R.id.btn_add_shop_img:
                Intent intent = new Intent(this, ReleaseShopTwoActivity.class);
                startActivityForResult(intent, 303);
                break;

        }
    }

    /**
     * Starts the image upload stage behind a loading dialog. An entry that already holds an http
     * URL is reported to imageUploadSuccess at once with a locally built success, so it counts
     * toward imageCount without network work. A local file is sent as a multipart "file" part and
     * counted when the presenter calls back. Blank URLs are skipped.
     */
    private void smartShop() {
        if (imageList.size() == 0) {
            showMessage("请上传商铺照片");
            return;
        }
        mLoadingDialog = new MLoadingDialog(this);
        mLoadingDialog.loading("正在上传...");

        for (int i = 0; i < imageList.size(); i++) {
            if (StrUtil.isNotBlank(imageList.get(i).getImg_url())) {
                if (imageList.get(i).getImg_url().startsWith("http")) {
                    UpFileBean upFileBean = new UpFileBean();
                    upFileBean.setMsg("上传成功");
                    upFileBean.setData(new UpFileBean.DataBean(imageList.get(i).getImg_url()));
                    imageUploadSuccess(upFileBean);
                } else {
                    File file = new File(imageList.get(i).getImg_url());
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                    persenter.uploadImage(body);
                }
            }
        }


    }

    /**
     * HTML from the rich editor, captured by setData and sent by publish.
     */
    private String store_content;
    /**
     * Set only from the request-303 result and sent as "certificateimg"; it stays empty until
     * then.
     */
    private String certificateImg = "";
    /**
     * Built by setData as comma lists from the current selections. The trailing comma is cut off
     * after validation.
     */
    private String store_facility = "";
    private String q_label = "";

    /**
     * Resets the counters, URL buffers and selection strings so a retry starts from zero. It then
     * gathers facility names and tag ids and checks the fields in screen order, stopping at the
     * first gap with a toast. smartShop starts the uploads only when every check passes.
     */
    private void setData() {

        imageCount = 0;
        videoCount = 0;
        stringBufferImage = new StringBuffer();
        stringBufferVideo = new StringBuffer();
        q_label = "";
        store_facility = "";

        store_content = etStoreContent.getHtml();
        for (FacilityItem facilityItem : facilityList) {
            if (facilityItem.isSelected()) {
                store_facility = store_facility + facilityItem.getName() + ",";
            }
        }


        for (StoreTip storeTip : tipList) {
            if (storeTip.isSelected()) {
                q_label = q_label + storeTip.getId() + ",";
            }
        }

        if (StringUtils.isEmpty(edRsTitle.getText().toString())) {
            ToastUtils.showLong("请填写标题");
            return;
        }
        if (TextUtils.isEmpty(tvRsArea.getText())) {
            ToastUtils.showLong("请选择区域");
            return;
        }
        if (StringUtils.isEmpty(edRsShopArea.getText().toString())) {
            ToastUtils.showLong("请填写店铺面积");
            return;
        }
        if (StringUtils.isEmpty(edRsMonthlyRent.getText().toString())) {
            ToastUtils.showLong("请填写租金");
            return;
        }
        if (TextUtils.isEmpty(edRsTransferFee.getText())) {
            ToastUtils.showLong("请选择转让费");
            return;
        }
        if (TextUtils.isEmpty(edRsAndWay.getText())) {
            ToastUtils.showLong("请选择付款方式");
            return;
        }
        if (StringUtils.isEmpty(edRsDetailAddress.getText().toString())) {
            ToastUtils.showLong("请填写详细地址");
            return;
        }
        if (TextUtils.isEmpty(edRsManageIndustry.getText())) {
            ToastUtils.showLong("请选择经营行业");
            return;
        }

        if (TextUtils.isEmpty(edRsManageForms.getText())) {
            ToastUtils.showLong("请选择经营状态");
            return;
        }

        // The tag check runs after q_label is built; for example tags 3 and 7 give "3,7," and the
        // substring turns it into "3,7".
        if (TextUtils.isEmpty(this.q_label)) {
            ToastUtils.showLong("请选择标签");
            return;
        } else {
            q_label = q_label.substring(0, q_label.length() - 1);
        }


        if (StringUtils.isEmpty(edRsContacts.getText().toString())) {
            ToastUtils.showLong("请填写联系人");
            return;
        }

        if (StringUtils.isEmpty(edRsContactNumber.getText().toString())) {
            ToastUtils.showLong("请填写联系方式");
            return;
        }

        // Same trimming as for tags: "客梯,停车位," becomes "客梯,停车位".
        if (TextUtils.isEmpty(store_facility)) {
            ToastUtils.showLong("请选择配套设施");
            return;
        } else {
            store_facility = store_facility.substring(0, store_facility.length() - 1);
        }

        if (StrUtil.isBlank(store_content)) {
            ToastUtils.showLong("请输入店铺详情信息");
            return;
        }

        if (imageList.size() == 0) {
            ToastUtils.showLong("请上传商铺图片");
            return;
        }

        smartShop();
    }

    /**
     * Builds the form map from the fields and the URL buffers and hands it to getTransfer. It is
     * reached only after every upload of the submit has been counted, and the reply arrives in
     * showTransfer.
     */
    private void publish() {
        Map<String, String> map = new ArrayMap<>();
        // 编辑发布
        if (intentType != null && intentType.equals("1")) {
            map.put("id", bean.getId() + "");
        }

        // Only an empty string falls back to the default city; a null city is put into the map as
        // it is.
        if ("".equals(city)) {
            city = "北京";
        }
        // Drops the trailing comma, so "u1,u2," becomes "u1,u2"; an empty buffer stays empty.
        String store_images = stringBufferImage.toString();
        if (!TextUtils.isEmpty(store_images)) {
            store_images = store_images.substring(0, store_images.length() - 1);
        }
        String store_video = stringBufferVideo.toString();
        if (!TextUtils.isEmpty(store_video)) {
            store_video = store_video.substring(0, store_video.length() - 1);
        }
        // video_url is sent only when at least one video result was counted.
        if (!TextUtils.isEmpty(store_video)) {
            map.put("video_url", store_video);
        }

        map.put("store_images", store_images);
        map.put("status", "转让");

        map.put("store_title", edRsTitle.getText().toString());
        map.put("city", city);
        // District goes back as "msg/msg1", the same slash form that setOldData splits.
        map.put("district", msg + "/" + msg1);
        map.put("store_area", edRsShopArea.getText().toString());
        map.put("store_money", edRsMonthlyRent.getText().toString());
        // Maps the fee text back to a value: "无" and "面议" both send "0", and anything else, such
        // as "5万元" from the cost popup, is sent unchanged.
        String s = edRsTransferFee.getText().toString();
        if (s.equals("无")) {
            map.put("store_move_money", "0");
        } else if (s.equals("面议")) {
            map.put("store_move_money", "0");
        } else {
            map.put("store_move_money", s);
        }
        map.put("oshitsuke", edRsAndWay.getText().toString());
        map.put("store_city", edRsDetailAddress.getText().toString());
        map.put("store_category", industrymsg);
        map.put("categoryclass", industrymsg1);
        map.put("store_status", edRsManageForms.getText().toString());
        map.put("store_user", edRsContacts.getText().toString());

        map.put("store_phone", edRsContactNumber.getText().toString());
        map.put("store_content", store_content);
        map.put("certificateimg", certificateImg);
        map.put("facility", store_facility);
        map.put("q_label", q_label);
        if (!TextUtils.isEmpty(sellerId)) {
            map.put("auth_id", sellerId);
        }
        map.put("token", SpUtils.getInstance().getString("token"));
        if (this.intent != null && bean != null) {
            map.put("id", bean.getId() + "");
            map.put("store_province", bean.getStore_province());
        }
        map.put("store_province", city);
        Gson gson = new Gson();
        gson.toJson(map);
        ((AreaConstant.GetAreaPersenter) persenter).getTransfer(map);
        // 日志中不输出 token
        Map<String, String> logMap = new ArrayMap<>();
        logMap.putAll(map);
        logMap.remove("token");
        LogUtils.d(logMap);
    }

    /**
     * Opens the business-status popup. The radio matching the current text is checked before the
     * listener is attached, so that pre-check does not touch the flags. Confirm applies the flags
     * through isStstusChecked and then clears both.
     */
    private void startStatusPop() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.status_pop, null);
        PopupWindow popupWindow = new PopupWindow(inflate);
        btn_cancel = inflate.findViewById(R.id.btn_cancel);
        btn_take_photo = inflate.findViewById(R.id.btn_take_photo);
        status_rad = inflate.findViewById(R.id.status_rad);
        status_rad_one = inflate.findViewById(R.id.status_rad_one);
        status_rad_two = inflate.findViewById(R.id.status_rad_two);
        if ("经营中".equals(edRsManageForms.getText().toString())) {
            status_rad_one.setChecked(true);
        }
        if ("停业中".equals(edRsManageForms.getText().toString())) {
            status_rad_two.setChecked(true);
        }
        status_rad.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.status_rad_one:
                        isStstusChickd = status_rad_one.isChecked();
                        isStstusChickd2 = status_rad_two.isChecked();
                        break;
                    case R.id.status_rad_two:
                        isStstusChickd2 = status_rad_two.isChecked();
                        isStstusChickd = status_rad_one.isChecked();
                        break;
                }
            }
        });
        // The popup fills the screen width at a fixed 600-pixel height and takes focus. The window
        // is dimmed to half alpha, and both buttons and the dismiss listener put it back to 1.0,
        // so every way of closing restores it.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(600);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        popupWindow.showAsDropDown(findViewById(R.id.release_shop_main), Gravity.CENTER, 0, 0);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.5f;
        getWindow().setAttributes(layoutParams);
        // btn_cancel and btn_take_photo are shared fields, so each popup overwrites them with its
        // own views.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getWindow().setAttributes(layoutParams);
                popupWindow.dismiss();
            }
        });
        btn_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getWindow().setAttributes(layoutParams);
                popupWindow.dismiss();
                // The flags are read before being cleared, so after a confirm both are false and a
                // later confirm with no new choice leaves the text alone. isStstusChickd starts
                // true, so a first confirm without any choice sets "经营中".
                isStstusChecked();
                isStstusChickd = false;
                isStstusChickd2 = false;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getWindow().setAttributes(layoutParams);
            }
        });
    }

    /**
     * Track which status radio was picked last in the popup; each check change sets both, and
     * confirm clears both.
     */
    public boolean isStstusChickd = true;
    public boolean isStstusChickd2 = false;

    /**
     * Each choice in the popup sets both flags, so only the option checked last is applied.
     */
    private void isStstusChecked() {
        if (isStstusChickd == true) {
            edRsManageForms.setText("经营中");
        }
        if (isStstusChickd2 == true) {
            edRsManageForms.setText("停业中");
        }
    }

    /**
     * First- and second-level area names, set by the click handlers in cityView or by setOldData.
     * Area confirm checks both for emptiness, and publish sends them as the district.
     */
    String msg = "";
    String msg1 = "";
    /**
     * Industry category and subcategory names, set in oneIndustryView and secondIndustryView or by
     * setOldData. Confirm requires both, and publish sends them as store_category and
     * categoryclass.
     */
    String industrymsg = "";
    String industrymsg1 = "";

    private void startIndustryPop() {

        // The request is made before the popup is inflated, but its reply comes back
        // asynchronously. oneIndustryView writes into industry_one, which is assigned just below.
        persenter.getOneIndustryList(SpUtils.getInstance().getString("token"));
        View inflate = LayoutInflater.from(context).inflate(R.layout.industry_dialog, null);
        PopupWindow popupWindow = new PopupWindow(inflate);

        industry_one = inflate.findViewById(R.id.industry_one);
        industry_two = inflate.findViewById(R.id.industry_two);
        btn_cancel = inflate.findViewById(R.id.btn_cancel);
        btn_take_photo = inflate.findViewById(R.id.btn_take_photo);

        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(600);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        popupWindow.showAsDropDown(findViewById(R.id.release_shop_main), Gravity.CENTER, 0, 0);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.5f;
        getWindow().setAttributes(layoutParams);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getWindow().setAttributes(layoutParams);
                popupWindow.dismiss();

                // Clears the area list and resets tpye. That state is shared with the area popup,
                // so the next cityView reply is again treated as first-level.
                if (data != null) {
                    data.clear();
                    tpye = 0;
                }
            }
        });

        btn_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getWindow().setAttributes(layoutParams);
                popupWindow.dismiss();
                if (data != null) {
                    data.clear();
                    tpye = 0;
                }

                // Confirm dismisses the popup first; if either part is missing it only shows a
                // toast and keeps the old text. Otherwise the field reads, for example, "A-B".
                if (industrymsg.equals("")) {
                    ToastUtils.showLong("请选择经营行业");
                    return;
                }
                if (industrymsg1.equals("")) {
                    ToastUtils.showLong("请选择经营行业");
                    return;
                }
                edRsManageIndustry.setText(industrymsg + "-" + industrymsg1);
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getWindow().setAttributes(layoutParams);
            }
        });
    }

    /**
     * Last values chosen in the payment popup, both starting at "1" and kept between openings of
     * the popup.
     */
    String depositMonths = "1";
    String payMonths = "1";

    /**
     * Both pickers run from 1 to 12 and begin at 1. The result is shown as "押" + depositMonths +
     * "付" + payMonths, for example deposit 1 and pay 3 give "押1付3". depositMonths and payMonths
     * change only through the pickers' listeners.
     */
    private void startPaymentMethodPop() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.payment_method_pop, null);
        PopupWindow popupWindow = new PopupWindow(inflate);
        btn_cancel = inflate.findViewById(R.id.btn_cancel);
        btn_take_photo = inflate.findViewById(R.id.btn_take_photo);
        payment_sp1 = inflate.findViewById(R.id.payment_sp1);
        payment_sp2 = inflate.findViewById(R.id.payment_sp2);
        String[] spinnerItems = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
        List<String> list = new ArrayList<>();
        payment_sp1.setMaxValue(12);
        payment_sp1.setMinValue(1);
        payment_sp1.setValue(1);
        payment_sp2.setMaxValue(12);
        payment_sp2.setMinValue(1);
        payment_sp2.setValue(1);

        // Hides each picker's selection divider by way of setDatePickerDividerColor.
        setDatePickerDividerColor(payment_sp1);
        setDatePickerDividerColor(payment_sp2);


        for (String s : spinnerItems) {
            list.add(s);
        }
        payment_sp1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                depositMonths = newVal + "";
            }
        });
        payment_sp2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                payMonths = newVal + "";
            }
        });
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(600);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        popupWindow.showAsDropDown(findViewById(R.id.release_shop_main), Gravity.CENTER, 0, 0);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.5f;
        getWindow().setAttributes(layoutParams);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getWindow().setAttributes(layoutParams);
                popupWindow.dismiss();
            }
        });
        btn_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getWindow().setAttributes(layoutParams);
                popupWindow.dismiss();
                edRsAndWay.setText("押" + depositMonths + "付" + payMonths);
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getWindow().setAttributes(layoutParams);
            }
        });
    }

    /**
     * Opens the transfer-fee popup with a free-text fee box, at a fixed 500-pixel height. On
     * confirm isChecked writes the chosen fee and both flags are then cleared, so each opening
     * needs a fresh choice.
     */
    private void startCostPop() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.cost_pop, null);
        PopupWindow popupWindow = new PopupWindow(inflate);
        btn_cancel = inflate.findViewById(R.id.btn_cancel);
        btn_take_photo = inflate.findViewById(R.id.btn_take_photo);
        cost_rad = inflate.findViewById(R.id.cost_rad);
        cost_rad_one = inflate.findViewById(R.id.cost_rad_one);
        cost_rad_two = inflate.findViewById(R.id.cost_rad_two);
        cost_rad_three = inflate.findViewById(R.id.cost_rad_three);
        cost_edt = inflate.findViewById(R.id.cost_edt);

        // Only the first and third radio buttons set the flags, each clearing the other's. Choosing
        // the second one leaves both flags as they were.
        cost_rad.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.cost_rad_one:
                        checked = cost_rad_one.isChecked();
                        checked1 = cost_rad_three.isChecked();
                        break;

                    case R.id.cost_rad_three:
                        checked1 = cost_rad_three.isChecked();
                        checked = cost_rad_one.isChecked();
                        break;
                }
            }
        });
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(500);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        popupWindow.showAsDropDown(findViewById(R.id.release_shop_main), Gravity.CENTER, 0, 0);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.5f;
        getWindow().setAttributes(layoutParams);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getWindow().setAttributes(layoutParams);
                popupWindow.dismiss();
            }
        });
        btn_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getWindow().setAttributes(layoutParams);
                popupWindow.dismiss();
                isChecked();
                checked = false;
                checked1 = false;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getWindow().setAttributes(layoutParams);
            }
        });


    }

    /**
     * A typed fee is shown as the number plus "万元", for example "12" gives "12万元"; empty input
     * shows a toast and leaves the field unchanged. The negotiable choice shows "面议". With neither
     * flag set, nothing changes.
     */
    private void isChecked() {
        if (checked == true) {
            if (cost_edt.getText().toString().equals("")) {
                ToastUtils.showLong("请输入正确价格");
                return;
            }
            edRsTransferFee.setText(cost_edt.getText().toString() + "万元");
        } else if (checked1 == true) {
            edRsTransferFee.setText("面议");
        }
    }

    /**
     * Requests the area list for the stored city id, replacing "1" with "2" before the call, then
     * shows the two-column area popup. This local cityid shadows the field, so the field keeps its
     * value.
     */
    private void startPop() {
        String cityid = SpUtils.getInstance().getString("cityid");
        if (cityid.equals("1")) {
            cityid = "2";
        }
        persenter.getcity(SpUtils.getInstance().getString("token"), cityid);


        View inflate = LayoutInflater.from(context).inflate(R.layout.area_dialog, null);
        PopupWindow popupWindow = new PopupWindow(inflate);

        area_one = inflate.findViewById(R.id.area_one);
        area_two = inflate.findViewById(R.id.area_two);

        btn_cancel = inflate.findViewById(R.id.btn_cancel);
        btn_take_photo = inflate.findViewById(R.id.btn_take_photo);

        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(600);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        popupWindow.showAsDropDown(findViewById(R.id.release_shop_main), Gravity.CENTER, 0, 0);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.5f;
        getWindow().setAttributes(layoutParams);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getWindow().setAttributes(layoutParams);
                popupWindow.dismiss();
                if (data != null) {
                    data.clear();
                    tpye = 0;
                }
            }
        });

        btn_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getWindow().setAttributes(layoutParams);
                popupWindow.dismiss();
                if (data != null) {
                    data.clear();
                    tpye = 0;
                }

                // Confirm needs both levels; without them it only shows a toast, and the old text
                // stays.
                if (msg.equals("")) {
                    ToastUtils.showLong("请选择详细地址");
                    return;
                }
                if (msg1.equals("")) {
                    ToastUtils.showLong("请选择详细地址");
                    return;
                }
                tvRsArea.setText(msg + "-" + msg1);
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getWindow().setAttributes(layoutParams);
                // Resetting tpye here as well covers dismissals that skip both buttons.
                tpye = 0;
            }
        });
    }

    /**
     * Serves both levels of the area popup. With tpye 0 it shows the reply as the first list and
     * at once requests the children of the first entry, so the second column fills by default; any
     * later reply fills area_two. Tapping a first-level item records msg and requests that item's
     * children.
     */
    @Override
    public void cityView(ProvinceBean bean) {
        if (tpye == 0) {

            data = bean.getData();
            area_one.setLayoutManager(new LinearLayoutManager(this));

            AreaAdapter areaAdapter = new AreaAdapter(data, context, 1);

            area_one.setAdapter(areaAdapter);
            areaAdapter.setOnClickListener(new AreaAdapter.OnClick() {
                @Override
                public void onCliclListener(View view, int position) {
                    msg = data.get(position).getName();
                    LogUtils.d(msg, msg1);
                    persenter.getcity(SpUtils.getInstance().getString("token"), data.get(position).getId() + "");
                }
            });
            // Raised before the follow-up request is sent, so that reply takes the second branch.
            tpye++;

            if (data != null && data.size() > 0) {
                int id = data.get(0).getId();
                persenter.getcity(SpUtils.getInstance().getString("token"), id + "");
            }
        } else {

            area_two.setLayoutManager(new LinearLayoutManager(this));
            areatwoAdapter = new AreatwoAdapter(bean.getData(), context, 1);
            area_two.setAdapter(areatwoAdapter);
            areatwoAdapter.setOnClickListener(new AreatwoAdapter.OnClick() {
                @Override
                public void onCliclListener(View view, int position) {
                    // Only the second-level name is recorded here; msg keeps the last first-level
                    // choice, including one restored by setOldData.
                    msg1 = bean.getData().get(position).getName();
                    LogUtils.d(msg, msg1);
                }
            });
        }

    }

    /**
     * Shows the top-level industries and, like cityView, loads the subcategories of the first
     * entry straight away. A tap records industrymsg and loads that entry's subcategories by its
     * region id.
     */
    @Override
    public void oneIndustryView(OneIndustryBean bean) {

        List<OneIndustryBean.DataBean> data = bean.getData();
        industry_one.setLayoutManager(new LinearLayoutManager(this));
        IndustryAdapter areaAdapter = new IndustryAdapter(data, context, 1);
        industry_one.setAdapter(areaAdapter);
        areaAdapter.setOnClickListener(new IndustryAdapter.OnClick() {
            @Override
            public void onCliclListener(View view, int position) {
                industrymsg = data.get(position).getName();
                persenter.getSecondIndustryList(SpUtils.getInstance().getString("token"), data.get(position).getRegion_id() + "");
            }
        });

        if (data != null && data.size() > 0) {
            int id = data.get(0).getRegion_id();
            persenter.getSecondIndustryList(SpUtils.getInstance().getString("token"), id + "");
        }
    }

    /**
     * Replaces the second column with a new adapter on every reply; a tap records industrymsg1.
     */
    @Override
    public void secondIndustryView(SecondIndustryBean bean) {

        industry_two.setLayoutManager(new LinearLayoutManager(this));
        IndustryTowAdapter areatwoAdapter = new IndustryTowAdapter(bean.getData(), context, 1);
        industry_two.setAdapter(areatwoAdapter);
        areatwoAdapter.setOnClickListener(new IndustryTowAdapter.OnClick() {
            @Override
            public void onCliclListener(View view, int position) {
                industrymsg1 = bean.getData().get(position).getName();
                LogUtils.d(msg, msg1);
            }
        });

    }

    /**
     * A code of 1 means the listing was accepted. Whichever comes first of the dialog button and
     * the 1500 ms timer opens ReleaseActivity and closes this page. Any other code closes the
     * upload dialog and shows the server's message.
     */
    @Override
    public void showTransfer(TransferBean bean) {
        hideLoading();
        LogUtils.d(bean.getMsg());
        if (bean.getCode() == 1) {
            UpJIaDialog upJIaDialog = new UpJIaDialog(context, "商铺已提交");
            // An outside touch cannot cancel the dialog, so it closes only through its button or
            // the timer below.
            upJIaDialog.setCanceledOnTouchOutside(false);
            upJIaDialog.show();
            upJIaDialog.setOnClickListener(new UpJIaDialog.OnClickListener() {
                @Override
                public void onClick() {
                    upJIaDialog.dismiss();
                    startActivity(new Intent(context, ReleaseActivity.class));
                    finish();
                }
            });
            // tvRsArea only hosts the delayed task on the UI thread.
            tvRsArea.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The dialog button may have opened the list and closed this page already.
                    if (isFinishing()) {
                        return;
                    }
                    startActivity(new Intent(context, ReleaseActivity.class));
                    finish();
                }
            }, 1500);
        } else {
            LogUtils.d(bean.getMsg());
            showError(bean.getMsg());
        }
    }

    /**
     * Counts successful image results. When the count reaches imageList.size(), the videos start
     * uploading, or publish() runs if there are none. A reply whose message is not "上传成功"
     * closes the loading dialog and is not counted, so the upload chain stops there even if later
     * images succeed.
     */
    @Override
    public void imageUploadSuccess(UpFileBean bean) {
        if (bean.getMsg().equals("上传成功")) {
            imageCount++;
            String url = bean.getData().getUrl();
            // Full URLs are kept as given; a relative path gets a fixed base address put in front
            // of it before the comma is added.
            if (url.startsWith("http")) {
                stringBufferImage.append(url);
                stringBufferImage.append(",");
            } else {
                stringBufferImage.append("https://images.storefront.example/");
                stringBufferImage.append(url);
                stringBufferImage.append(",");
            }

            // Runs once per submit, when the count matches. Videos then take the same split as
            // images in smartShop: http URLs are passed straight to videoUploadSuccess and local
            // files are uploaded.
            if (imageCount == imageList.size()) {
                if (videoList.size() > 0) {
                    for (int i = 0; i < videoList.size(); i++) {
                        if (StrUtil.isNotBlank(videoList.get(i).getImg_url())) {
                            if (videoList.get(i).getImg_url().startsWith("http")) {
                                UpFileBean upFileBean = new UpFileBean();
                                upFileBean.setMsg("上传成功");
                                upFileBean.setData(new UpFileBean.DataBean(videoList.get(i).getImg_url()));
                                videoUploadSuccess(upFileBean);
                            } else {
                                File file = new File(videoList.get(i).getImg_url());
                                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                                persenter.uploadVideo(body);
                            }
                        }
                    }
                } else {
                    publish();
                }
            }

        } else {
            // On failure the dialog is closed and imageCount stays below the target, so this
            // submit does not reach publish.
            mLoadingDialog.close();
            ToastUtils.showShort("网络错误");
        }


    }

    /**
     * Counts successful video results the same way imageUploadSuccess counts images. publish()
     * runs once videoCount equals videoList.size(), so with one video it runs right after it.
     */
    @Override
    public void videoUploadSuccess(UpFileBean bean) {
        if (bean.getMsg().equals("上传成功")) {
            videoCount++;
            String url = bean.getData().getUrl();
            if (url.startsWith("http")) {
                stringBufferVideo.append(url);
                stringBufferVideo.append(",");
            } else {
                stringBufferVideo.append("https://images.storefront.example/");
                stringBufferVideo.append(url);
                stringBufferVideo.append(",");
            }
            if (videoList.size() == videoCount) {
                // Shows the success message, then publishes.
                showMessage(bean.getMsg());
                publish();
            }

        } else {
            // As with images, a failure closes the dialog and videoCount stays short, so publish
            // does not run.
            ToastUtils.showShort("网络错误");
            mLoadingDialog.close();
        }
    }

    /**
     * Replaces tipList with the server's tags. In edit mode, tags whose id appears in mOldLabel
     * are marked selected before they are added; for example "2,5" selects ids 2 and 5, compared
     * as strings. A null reply or null data leaves the list empty.
     */
    @Override
    public void tipListSuccess(StoreTipResult bean) {
        tipList.clear();
        if (bean != null) {
            if (bean.getData() != null) {
                if (this.bean != null) {
                    if (!TextUtils.isEmpty(mOldLabel)) {
                        String[] tipId = mOldLabel.split(",");
                        List<StoreTip> tips = bean.getData();
                        for (StoreTip storeTip : tips) {
                            for (String s1 : tipId) {
                                if (s1.equals(String.valueOf(storeTip.getId()))) {
                                    storeTip.setSelected(true);
                                    break;
                                }
                            }
                        }
                    }

                }
                tipList.addAll(bean.getData());
            }
        }

        shopTipAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the seller only when both the reply and its data are present; otherwise sellerId
     * keeps its previous value.
     */
    @Override
    public void getSellerSuccess(SellerResult bean) {
        if (bean != null) {
            if (bean.getData() != null) {
                sellerDetail = bean.getData();
                sellerId = sellerDetail.getId();
            }
        }
    }

    /**
     * Picker results (codes 1 and 2) are read only on RESULT_OK and ignored when empty. The other
     * request codes are handled whatever the result code, as long as data is present.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (PictureSelector.obtainMultipleResult(data).size() == 0) {
                return;
            }
            if (requestCode == 1) {
                // Each picked image is appended with its LocalMedia, which create-mode preview
                // relies on. Items with no usable path are dropped.
                PictureSelector.obtainMultipleResult(data).forEach(media -> {
                    String path = getPath(media);
                    if (!TextUtils.isEmpty(path)) {
                        imageList.add(new ReleaseTitleImgBean(path, media));
                    }

                });

                imageAdapter.notifyDataSetChanged();
            } else if (requestCode == 2) {
                // Uses only the first selection, matching the one-video limit set when the gallery
                // is opened.
                String path = getPath(PictureSelector.obtainMultipleResult(data).get(0));
                if (!TextUtils.isEmpty(path)) {
                    videoList.add(new ReleaseTitleImgBean(path, PictureSelector.obtainMultipleResult(data).get(0)));
                    videoAdapter.notifyDataSetChanged();
                }

            }
        }

        if (requestCode == 202) {
            if (data != null) {
                // Joins the returned facility names with commas into store_facility.
                ArrayList<String> facility = data.getStringArrayListExtra("facility");
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < facility.size(); i++) {
                    if (i == facility.size()) {
                        stringBuffer.append(facility.get(i));
                    } else {
                        stringBuffer.append(facility.get(i) + ",");
                    }
                }
                store_facility = stringBuffer.toString();
                LogUtils.d(store_facility);
            }

        } else if (requestCode == 101) {
            if (data != null) {
                store_content = data.getStringExtra("store_content");
            }
        } else if (requestCode == 303 && resultCode == 303) {
            if (data != null) {
                certificateImg = data.getStringExtra("certificateimg");
            }
        }

    }

    /**
     * Picks a file path in order: the compressed copy when compression ran, then the Android Q
     * copy path, then the media path resolved through FileUtils. It returns null when none of
     * these gives a path, and callers then skip the item.
     */
    private String getPath(LocalMedia media) {
        String imagePath = null;
        if (media.isCompressed()) {
            // 压缩
            imagePath = media.getCompressPath();
        } else {
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                imagePath = media.getAndroidQToPath();
            } else {
                if (!TextUtils.isEmpty(media.getPath())) {
                    String path = FileUtils.getPAth(getContext(), Uri.parse(media.getPath()));
                    if (!TextUtils.isEmpty(path)) {
                        imagePath = path;
                    }
                }
            }
        }

        return imagePath;
    }

    /**
     * Hides the add-placeholder icons once media exists. Android delivers onActivityResult before
     * onResume, so a freshly picked image or video is already in the lists here.
     */
    @Override
    protected void onResume() {
        super.onResume();


        if (imageList.size() > 0) {
            ivImage.setVisibility(View.GONE);
        } else {
            ivImage.setVisibility(View.VISIBLE);
        }
        if (videoList.size() > 0) {
            ivVideo.setVisibility(View.GONE);
        } else {
            ivVideo.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 根据文件路径查询Uri
     *
     * @param filePath 文件路径
     * @return 文件Uri
     */
    private Uri getUri(String filePath) {
        Uri imgUri = null;
        if (filePath != null) {
            String path = Uri.decode(filePath);
            ContentResolver cr = getContentResolver();
            StringBuffer buff = new StringBuffer();
            buff.append("(")
                    .append(MediaStore.Images.Media.DATA)
                    .append("=?")
                    .append(")");
            // Looks up the image row whose DATA column equals the decoded path; if several rows
            // match, the last row's id is kept.
            Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID},
                    buff.toString(), new String[]{path}, null);
            int index = 0;
            for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                index = cur.getColumnIndex(MediaStore.Images.Media._ID);
                index = cur.getInt(index);
            }
            // An id of 0 means no row was found, and null is returned; otherwise the id is
            // appended to the external images content path.
            if (index != 0) {
                Uri uri_temp = Uri.parse("content://media/external/images/media/" + index);
                if (uri_temp != null) {
                    imgUri = uri_temp;
                }
            }
        }

        return imgUri;
    }

    /**
     * Replaces NumberPicker's private mSelectionDivider by reflection. Color.alpha(255) is the top
     * byte of 0x000000FF, which is 0, so the drawable is fully transparent and the divider
     * disappears. If the field is not found, the picker is left unchanged.
     */
    private void setDatePickerDividerColor(NumberPicker picker) {
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(Color.alpha(255));
                    pf.set(picker, colorDrawable);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * Shows the message only while the loading dialog is on screen, closing it at the same time;
     * with no upload in progress the error is not shown.
     */
    @Override
    public void showError(String msg) {
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
                ToastUtils.showShort(msg);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and click handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * On each touch-down, hands the focused view to hideKeyboard before normal dispatch, so
     * tapping away from an EditText closes the keyboard while the tap still reaches its target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            hideKeyboard(ev, v, this);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares the touch with the focused EditText's bounds in the window. For example, a field at
     * x 40 that is 300 wide spans 40 to 340, so a touch at raw x 400 hides the keyboard. Focus on
     * anything other than an EditText does nothing, and any exception is only printed.
     */
    public static void hideKeyboard(MotionEvent event, View view, Activity activity) {
        try {
            if (view != null && view instanceof EditText) {
                int[] l = {0, 0};
                view.getLocationInWindow(l);
                int left = l[0],
                        top = l[1],
                        right = left + view.getWidth(),
                        bootom = top + view.getHeight();
                if (event.getRawX() < left || event.getRawX() > right
                        || event.getY() < top || event.getRawY() > bootom) {
                    IBinder token = view.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
