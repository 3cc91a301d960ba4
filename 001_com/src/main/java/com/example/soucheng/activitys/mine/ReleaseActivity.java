/*
 * Shows the user's published listings in two tabs, shops and wanted posts, and lets each row be
 * edited, deleted, matched or toggled for sale. A tab switch, resume, restart or sale change
 * builds a map of token, status, page and limit and sends it through the presenter's
 * getReleaseHistory. The answer comes back in showReleaseHistory, which refills the shared
 * releaseBeans list and builds a fresh adapter chosen by type. Row clicks arrive as numeric codes
 * from the two adapters and either start another screen or call getSale or getdelete, whose
 * answers return in showSale and showDelete. Fields such as type, order_status, deleteId and sale1
 * are set before a request is sent because the callbacks read them when the answer arrives.
 */
package com.example.soucheng.activitys.mine;

import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.soucheng.R;
import com.example.soucheng.activitys.home.GoShopServiceActivity;
import com.example.soucheng.activitys.home.InquriyDetailsActivity;
import com.example.soucheng.activitys.home.SeekShopActivity;
import com.example.soucheng.activitys.home.ShopDetailsActivity;
import com.example.soucheng.adapters.ReleaseAdapter;
import com.example.soucheng.adapters.ReleaseQiuzuAdapter;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.module.beans.ModifyNameBean;
import com.example.soucheng.module.beans.PrivilegeBean;
import com.example.soucheng.module.beans.ReleaseHistoryBean;
import com.example.soucheng.module.beans.UserInfoBean;
import com.example.soucheng.module.constants.ReleaseConstant;
import com.example.soucheng.module.persenters.ReleasePersenter;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.utils.PageUtils;
import com.example.soucheng.utils.SpUtils;
import com.example.soucheng.widgets.AppDialog;
import com.example.soucheng.widgets.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements ReleaseView so the presenter can push results into the show methods; the same
 * instance also handles the toolbar, tab and release-button clicks.
 */
public class ReleaseActivity extends BaseActivity<ReleaseConstant.ReleasePersenter> implements ReleaseConstant.ReleaseView,View.OnClickListener {

    @BindView(R.id.img_back)
    FrameLayout imgBack;
    @BindView(R.id.tv_toolbar_center_title)
    TextView tvToolbarCenterTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.my_release)
    Button myRelease;
    /**
     * Not annotated, so initView fills these with findViewById; they are null before it runs.
     */
    TextView myWanted;
    TextView myShop;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.img_my_match)
    ImageView imgMyMatch;
    @BindView(R.id.tv_no_match)
    TextView tvNoMatch;
    @BindView(R.id.ll_no_match)
    LinearLayout llNoMatch;
    @BindView(R.id.smart_ref)
    SmartRefreshLayout smartRef;
    /**
     * Status sent with every history request: "1" for the shop tab, "2" for the wanted tab. Both
     * onClick tab cases set it together with type.
     */
    private String order_status = "1";
    /**
     * Reused by onClick and onRestart for their requests; the other request sites build a local
     * map instead.
     */
    private Map<String,String> map;
    private MLoadingDialog mLoadingDialog;
    private ReleaseAdapter releaseAdapter;
    private ReleaseQiuzuAdapter releaseQiuzuAdapter;
    private PageUtils pageUtils;
    /**
     * Read when a response arrives. It picks which adapter showReleaseHistory builds; only the
     * answer to the latest request, sent with the current tab's status, arrives.
     */
    private Boolean type = true;
    /**
     * Single backing list for whichever adapter is current. It is cleared and refilled in place,
     * so click positions index it and showDelete can remove from it.
     */
    private ArrayList<ReleaseHistoryBean.DataBean.ListsBean> releaseBeans;
    // 1 after opening a shop for editing, 2 after opening a wanted post for editing
    private int lastOpenedType;
    private String isVip = "";
    // Id of the row whose delete was confirmed; showDelete removes the row with this id.
    private int deleteId;
    private TextView user_soldout;
    /**
     * sale is the value sent to getSale, the opposite of sale1, which keeps the row's value before
     * the toggle so showSale can pick its message.
     */
    int sale = 0;
    private int sale1;

    @Override
    protected int getLayout() {
        return R.layout.activity_release;
    }

    /**
     * Starts on the shop tab: the styling here matches what the my_shopp click sets, and
     * order_status and type already default to that tab.
     */
    @Override
    protected void initView() {
        tvToolbarCenterTitle.setText("发布历史");
        myWanted=findViewById(R.id.my_wanted);
        myShop=findViewById(R.id.my_shopp);
        pageUtils = new PageUtils(smartRef);
        releaseBeans = new ArrayList<>();
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        myShop.setOnClickListener(this);
        myWanted.setOnClickListener(this);
        myRelease.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        myShop.setTextColor(ColorUtils.getColor(R.color.color_151516));
        myWanted.setTextColor(ColorUtils.getColor(R.color.color_666666));
        line1.setVisibility(View.VISIBLE);
        line2.setVisibility(View.GONE);
        myShop.getPaint().setFakeBoldText(true);
        myWanted.getPaint().setFakeBoldText(false);

    }

    @Override
    protected void initData() {
        // The dialog is created here and used by showError, showReleaseHistory and onClick, so
        // those rely on this having run.
        mLoadingDialog = new MLoadingDialog(this);
        mLoadingDialog.loading("正在加载");
        // The profile answer lands in showUser, which stores the VIP flags through Constants.
        persenter.getUser(Constants.getToken());
        Map<String, String> map = new ArrayMap<>();
        map.put("token", SpUtils.getInstance().getString("token"));
        map.put("status", order_status);
        map.put("page", pageUtils.getPagNumber() + "");
        map.put("limit", pageUtils.getPagSize() + "");
        persenter.getReleaseHistory(map);
    }
    @Override
    protected void onResume() {
        // Reloads the current tab each time the screen comes to the front, so posts created or
        // edited in screens started from here show on return.
        super.onResume();
        Map<String, String> map = new ArrayMap<>();
        map.put("token", SpUtils.getInstance().getString("token"));
        map.put("status", order_status);
        map.put("page", pageUtils.getPagNumber() + "");
        map.put("limit", pageUtils.getPagSize() + "");
        persenter.getReleaseHistory(map);
    }

    @Override
    protected ReleasePersenter createPersenter() {
        return new ReleasePersenter();
    }

    @Override
    public void showError(String msg) {
        // Any presenter failure ends the loading dialog with the given message.
        mLoadingDialog.error(msg);
    }

    @Override
    public void showReleaseHistory(ReleaseHistoryBean bean) {
            // Every successful answer ends the loading state, whether the list is empty or not.
            mLoadingDialog.succ("加载成功");
            // An empty page hides the list and the release button and shows the no-match panel,
            // whose text the current tab set in onClick.
            if (bean.getData().getLists().size() > 0){
                smartRef.setVisibility(View.VISIBLE);
                myRelease.setVisibility(View.VISIBLE);
                llNoMatch.setVisibility(View.GONE);
                // type is read when the answer arrives; onClick sets it before sending, so the
                // adapter kind matches the requested status.
                if (type) {
                    // Each answer builds a new adapter over the refilled list and attaches a new
                    // click listener to it.
                    releaseBeans.clear();
                    releaseBeans.addAll(bean.getData().getLists());
                    releaseAdapter = new ReleaseAdapter(context, releaseBeans);
                    myRecycler.setAdapter(releaseAdapter);
                    releaseAdapter.setItemClickListener(new ReleaseAdapter.OnViewItemClickListener() {
                        @Override
                        public void onClick(ReleaseAdapter.DemandViewHolder v, int viewNames, int position) {
                            // viewNames is a code from ReleaseAdapter for the part of the row that
                            // was tapped; this list handles 1, 2, 6, 7 and 8.
                            switch (viewNames) {
                                case 1:
                                    user_soldout = v.itemView.findViewById(R.id.user_soldout);
                                    int id = releaseBeans.get(position).getStore_id();
                                    int pid = releaseBeans.get(position).getId();
                                    sale1 = releaseBeans.get(position).getSale();
                                    // Toggle: a row whose sale is 0 sends 1, any other value sends
                                    // 0. Example: sale 0 gives "1" in the request and sale1 stays
                                    // 0 for showSale.
                                    if (sale1==0){
                                        sale = 1;
                                    }else {
                                        sale=0;
                                    }
                                    // The id sent is the row id, not the store id; showSale
                                    // reloads the list when this answers.
                                    persenter.getSale(SpUtils.getInstance().getString("token"),""+pid,""+sale);
                                    break;
                                case 2:
                                    // Details open by store id, passed as a string, with type "1".
                                    Intent intent = new Intent(ReleaseActivity.this, ShopDetailsActivity.class);
                                    intent.putExtra("id", releaseBeans.get(position).getStore_id()+"");
                                    intent.putExtra("type", "1");
                                    startActivity(intent);
                                    break;
                                case 6:
                                    // If Constants.isZhuanVip is false, a toast is shown and
                                    // GoShopServiceActivity opens instead; matching gets the store
                                    // id as an int and type 1.
                                    if (Constants.isZhuanVip()){
                                        int id1 = releaseBeans.get(position).getStore_id();
                                        int type = releaseBeans.get(position).getFloor_type();
                                        startActivity(new Intent(ReleaseActivity.this, MyMatchingActivity.class).putExtra("id",id1).putExtra("type",1));
                                    }else {
                                        ToastUtils.showShort("请开通转铺VIP");
                                        startActivity(new Intent(ReleaseActivity.this, GoShopServiceActivity.class));
                                    }
                                    break;
                                case 7:
                                    // Nothing is sent unless onSureClick runs.
                                    new AppDialog(context).showDialog("确定删除？").setOnClickListener(new AppDialog.OnClickListener() {
                                        @Override
                                        public void onSureClick() {
                                            // The request uses the position captured at click
                                            // time. showDelete removes the row with the same id.
                                            deleteId = releaseBeans.get(position).getId();
                                            persenter.getdelete(SpUtils.getInstance().getString("token"), releaseBeans.get(position).getId() + "");
                                        }
                                    });
                                    break;
                                case 8:
                                        // Records that a shop was opened for editing; onRestart
                                        // reads it when this screen comes back.
                                        lastOpenedType = 1;
                                        // The row bean travels whole as a Serializable extra
                                        // together with type "1", which the edit screen receives
                                        // instead of the empty intent the release button sends.
                                        startActivity(new Intent(ReleaseActivity.this, ReleaseShopActivity.class).putExtra("bean", (Serializable) releaseBeans.get(position)).putExtra("type", "1"));
                                    break;
                            }
                        }
                    });

                } else {
                    releaseBeans.clear();
                    releaseBeans.addAll(bean.getData().getLists());
                    // Wanted posts use ReleaseQiuzuAdapter over the same shared list; its codes
                    // are 3, 4, 5, 9 and 10.
                    releaseQiuzuAdapter = new ReleaseQiuzuAdapter(releaseBeans, this);
                    myRecycler.setAdapter(releaseQiuzuAdapter);
                    releaseQiuzuAdapter.setItemClickListener(new ReleaseQiuzuAdapter.OnViewItemClickListener() {
                        @Override
                        public void onClick(ReleaseQiuzuAdapter.ReleaseViewHolder holder, int viewNames, int position) {
                            switch (viewNames) {
                                case 3:
                                        // Records that a wanted post was opened for editing, read
                                        // by onRestart.
                                        lastOpenedType = 2;
                                        startActivity(new Intent(ReleaseActivity.this, ReleaseWantedActivity.class).putExtra("bean", (Serializable) releaseBeans.get(position)));
                                    break;
                                case 4:
                                    new AppDialog(context).showDialog("确定删除？").setOnClickListener(new AppDialog.OnClickListener() {
                                        @Override
                                        public void onSureClick() {
                                            // Same delete flow as code 7: deleteId is kept so
                                            // showDelete can find the row by id.
                                            deleteId = releaseBeans.get(position).getId();
                                            persenter.getdelete(SpUtils.getInstance().getString("token"), releaseBeans.get(position).getId() + "");
                                        }
                                    });
                                    break;
                                case 5:
                                    // Matching for wanted posts checks Constants.isZhaoVip and
                                    // passes type 2; without it a toast is shown and
                                    // SeekShopActivity opens.
                                    if (Constants.isZhaoVip()){
                                        int id2 = releaseBeans.get(position).getStore_id();
                                        startActivity(new Intent(ReleaseActivity.this, MyMatchingActivity.class).putExtra("id",id2).putExtra("type",2));
                                    }else {
                                        ToastUtils.showShort("请开通找铺VIP");
                                        startActivity(new Intent(ReleaseActivity.this, SeekShopActivity.class));
                                    }
                                    break;
                                case 10:
                                    // The inquiry screen gets the floor type as an int, the store
                                    // id as a string, and the intent action "1".
                                    int id = releaseBeans.get(position).getStore_id();
                                    int type = releaseBeans.get(position).getFloor_type();
                                    startActivity(new Intent(ReleaseActivity.this, InquriyDetailsActivity.class).putExtra("type",type).putExtra("id",id+"").setAction("1"));
                                    break;
                                case 9:
                                    int id3 = releaseBeans.get(position).getId();
                                    sale1 = releaseBeans.get(position).getSale();
                                    // Same toggle as code 1 in the shop list, sent with the row
                                    // id. Example: sale 1 sends "0".
                                    if (sale1==0){
                                        sale = 1;
                                    }else {
                                        sale=0;
                                    }
                                    persenter.getSale(SpUtils.getInstance().getString("token"),""+id3,""+sale);
                                    break;
                            }
                        }
                    });
                }
            } else {
                smartRef.setVisibility(View.GONE);
                llNoMatch.setVisibility(View.VISIBLE);
                myRelease.setVisibility(View.GONE);
            }
    }

    @Override
    public void showDelete(ModifyNameBean bean) {
        // Only code 1 counts as success; any other code leaves the list as it is and shows no
        // message.
        if (bean.getCode() == 1) {
            // Searches by id rather than by the clicked position, because onResume may have
            // refilled the list since the click. Only the first match is removed; with no match
            // nothing is removed but the adapter is still notified.
            for (int i = 0; i < releaseBeans.size(); i++) {
                if (releaseBeans.get(i).getId() == deleteId) {
                    releaseBeans.remove(i);
                    break;
                }
            }
            // getAdapter returns whichever adapter the last answer set; both read releaseBeans.
            myRecycler.getAdapter().notifyDataSetChanged();
            ToastUtils.showShort("刪除成功");
        }
    }

    @Override
    public void showSale(ModifyNameBean bean) {
        // Reloads the current tab so the row shows its new sale state from the server.
        Map<String, String> map = new ArrayMap<>();
        map.put("token", SpUtils.getInstance().getString("token"));
        map.put("status", order_status);
        map.put("page", pageUtils.getPagNumber() + "");
        map.put("limit", pageUtils.getPagSize() + "");
        persenter.getReleaseHistory(map);
        // sale1 is the value before the toggle: 0 means 1 was sent and the first message shows;
        // any other value means 0 was sent.
        if (sale1==0){
            ToastUtils.showShort("下架成功");
        }else {
            ToastUtils.showShort("上架成功");
        }
    }

    @Override
    public void showVip(PrivilegeBean bean) {
        // isVip becomes "1" once any entry has the matching server_cate and is_expire 0. It is
        // never reset here, so later entries cannot undo it, and a null bean leaves it unchanged.
        if (bean!=null){
            List<PrivilegeBean.DataBean.ListsBean> lists = bean.getData().getLists();
            for (PrivilegeBean.DataBean.ListsBean listsBean : lists) {
                if (listsBean.getServer_cate().equals("找铺IP") && listsBean.getIs_expire() == 0) {
                    isVip = "1";
                }
            }
        }

    }

    @Override
    public void showUser(UserInfoBean bean) {
        UserInfoBean.DataBean data = bean.getData();
        // Stores the profile and both VIP flags through Constants; the match clicks ask
        // Constants.isZhuanVip and isZhaoVip before opening MyMatchingActivity.
        Constants.saveUserInfo(data.getUsername(),data.getMobile(),data.getAvatar(),data.getIs_vip());
        Constants.saveZhaoVip(data.getZhao_vip()+"");
        Constants.saveZhuanVip(data.getZhuan_vip()+"");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_shopp:
                // The active tab is disabled so it sends no click listener call until the other
                // tab is chosen, which enables it again.
                myShop.setEnabled(false);
                myWanted.setEnabled(true);
                tvNoMatch.setText("暂时没有发布的商铺哦~");

                // type and order_status change before the request, so showReleaseHistory builds
                // the shop adapter for this answer.
                type = true;
                myShop.setTextColor(ColorUtils.getColor(R.color.color_151516));
                myWanted.setTextColor(ColorUtils.getColor(R.color.color_666666));
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.GONE);
                myShop.getPaint().setFakeBoldText(true);
                myWanted.getPaint().setFakeBoldText(false);
                order_status = "1";
                mLoadingDialog.loading("正在加载");
                map = new ArrayMap<>();
                map.put("token", SpUtils.getInstance().getString("token"));
                map.put("status", order_status);
                map.put("page", pageUtils.getPagNumber() + "");
                map.put("limit", pageUtils.getPagSize() + "");
                persenter.getReleaseHistory(map);
                break;
            case R.id.my_wanted:
                myShop.setEnabled(true);
                myWanted.setEnabled(false);
                tvNoMatch.setText("暂时没有发布求租哦~");
                // Same steps for the wanted tab: type false and status "2" select
                // ReleaseQiuzuAdapter when the answer arrives.
                type = false;
                order_status = "2";
                myShop.setTextColor(ColorUtils.getColor(R.color.color_666666));
                myWanted.setTextColor(ColorUtils.getColor(R.color.color_151516));
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.VISIBLE);
                myShop.getPaint().setFakeBoldText(false);
                myWanted.getPaint().setFakeBoldText(true);
                mLoadingDialog.loading("正在加载");
                map = new ArrayMap<>();
                map.put("token", SpUtils.getInstance().getString("token"));
                map.put("status", order_status);
                map.put("page", pageUtils.getPagNumber() + "");
                map.put("limit", pageUtils.getPagSize() + "");
                persenter.getReleaseHistory(map);
                break;
            case R.id.my_release:
                // Opens the create screen for the current tab with no extras, unlike the edit
                // clicks, which pass a bean.
                if (type) {
                    startActivity(new Intent(this, ReleaseShopActivity.class));
                } else {
                    startActivity(new Intent(this, ReleaseWantedActivity.class));
                }
                break;
            case R.id.img_back:
               finish();
                break;
            default:

        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Either value of lastOpenedType leads to the same request for the current tab's status
        // and page; onResume then follows and sends its own.
        if(lastOpenedType == 1){
            map = new ArrayMap<>();
            map.put("token", SpUtils.getInstance().getString("token"));
            map.put("status", order_status);
            map.put("page", pageUtils.getPagNumber() + "");
            map.put("limit", pageUtils.getPagSize() + "");
            persenter.getReleaseHistory(map);
        }else {
            map = new ArrayMap<>();
            map.put("token", SpUtils.getInstance().getString("token"));
            map.put("status", order_status);
            map.put("page", pageUtils.getPagNumber() + "");
            map.put("limit", pageUtils.getPagSize() + "");
            persenter.getReleaseHistory(map);
        }
    }
}
