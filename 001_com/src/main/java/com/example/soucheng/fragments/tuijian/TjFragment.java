/*
 * Shows one paged list of recommendation items with a banner carousel above it. newInstance stores
 * the list id and banner id as arguments. initData reads them, wires the adapter and PageUtils,
 * then asks RecommentPersenter for the first page and the banner. Replies arrive in
 * showRecommentList, which replaces or appends rows and keeps lists aligned with the adapter, and
 * in showBanner, which starts the carousel.
 */
package com.example.soucheng.fragments.tuijian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.soucheng.R;
import com.example.soucheng.activitys.recommend.RecommendDetailActivity;
import com.example.soucheng.adapters.RecommendListAdapter;
import com.example.soucheng.base.BaseFragment;
import com.example.soucheng.module.beans.HomeBannerAdvertisingBean;
import com.example.soucheng.module.beans.RecommendBean;
import com.example.soucheng.module.constants.RecommentConstant;
import com.example.soucheng.module.persenters.RecommentPersenter;
import com.example.soucheng.utils.PageUtils;
import com.example.soucheng.utils.SpUtils;
import com.example.soucheng.utils.UrlUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TjFragment extends BaseFragment<RecommentConstant.GetRecmnnentListPersenter> implements RecommentConstant.ShowRecommentListView {

    private RecyclerView recomment_fag_rec;
    private SmartRefreshLayout recommend_fag_fresh;
    private PageUtils pageUtils;
    private RecommendListAdapter recommendListAdapter;
    private Banner recommend_banner;

    /**
     * The values go into the arguments Bundle because Android restores a fragment's arguments when
     * it recreates the fragment, while fields set on a new instance would be lost.
     */
    public static TjFragment newInstance(int id, int banner_id) {

        Bundle args = new Bundle();
        TjFragment fragment = new TjFragment();
        args.putInt("id", id);
        args.putInt("banner_id", banner_id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 布局
     *
     * */
    @Override
    protected int getLayout() {

        return R.layout.fragment_tj;
    }
    /**
     * This mirrors the rows shown by the adapter. The click listener indexes it by adapter
     * position, so it must hold the same items in the same order.
     */
    private List<RecommendBean.DataBean.ListsBean> lists=new ArrayList<>();
    @Override
    protected void initView() {
        recomment_fag_rec = getView().findViewById(R.id.recomment_fag_rec);
        recommend_fag_fresh = getView().findViewById(R.id.recommend_fag_fresh);
        recommend_banner = getView().findViewById(R.id.recommend_banner);
    }

    @Override
    protected void initData() {
        Bundle appArgs = getArguments();
        // This needs the Bundle set by newInstance, because getArguments returns null otherwise. A
        // missing key reads as 0.
        int id = appArgs.getInt("id");
        int banner_id = appArgs.getInt("banner_id");
        pageUtils = new PageUtils(recommend_fag_fresh);
        recommendListAdapter = new RecommendListAdapter(context, new ArrayList<>());
        recomment_fag_rec.setLayoutManager(new LinearLayoutManager(context));
        recomment_fag_rec.setAdapter(recommendListAdapter);
        pageUtils.setOnPageRefresh(new PageUtils.OnPageRefresh() {
            @Override
            public void onRefresh() {
                // Page number and size are read when the callback runs, so each call asks for
                // whichever page PageUtils currently holds, turned into text for the request.
                persenter.getRecommentList(pageUtils.getPagNumber() + "", pageUtils.getPagSize() + "", id);
            }
        });
        recommendListAdapter.setOnClickListener(new RecommendListAdapter.OnClick() {
            @Override
            public void onClickListener(View view, int position) {
                SpUtils.getInstance().getString("token");
                // The position comes from the adapter, and showRecommentList keeps lists in step
                // with it. The item id is passed to the detail screen as a string extra.
                int id1 = lists.get(position).getId();
                                Intent intent = new Intent(context, RecommendDetailActivity.class);
                                intent.putExtra("id",id1+"");
                                startActivity(intent);
                            }
                        });
        // The first page and the banner are requested only after the adapter and callbacks are in
        // place.
        persenter.getRecommentList(pageUtils.getPagNumber() + "", pageUtils.getPagSize() + "", id);
        persenter.getBanner(banner_id);
    }

    /**
     * 创建Persenter
     *
     * @return
     */
    @Override
    protected RecommentPersenter createPersenter() {
        return new RecommentPersenter();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showRecommentList(RecommendBean bean) {
        RecommendBean.DataBean data = bean.getData();
        List<RecommendBean.DataBean.ListsBean> pageLists = data.getLists();
        // keep every loaded page so click positions match the adapter's items
        if (pageUtils.isRefreshType()) {
            // Example: a refresh with 10 items makes lists a copy of those 10, and a following
            // page of 10 appends to give 20. A click at position 15 then reads the sixth item of
            // the second page. A null page leaves lists empty on refresh and unchanged on append.
            lists = pageLists == null ? new ArrayList<>() : new ArrayList<>(pageLists);
            recommendListAdapter.setData(pageLists);
        } else {
            if (pageLists != null) {
                lists.addAll(pageLists);
            }
            recommendListAdapter.upData(pageLists);
        }
    }

    @Override
    public void showBanner(HomeBannerAdvertisingBean bannerAdvertisingBean) {
        List<String> list = new ArrayList<>();
        // Each banner entry's images value becomes one carousel page, in the order the response
        // lists them.
        for (HomeBannerAdvertisingBean.DataBean datum : bannerAdvertisingBean.getData()) {
            list.add(datum.getImages());
        }
        recommend_banner.setImages(list);
        recommend_banner.setDelayTime(1000);
        recommend_banner.isAutoPlay(true);
        // The loader turns each stored path into a full URL with UrlUtils.getResNetUrl and draws
        // it with Glide. start() comes last, so the images, the 1000 ms delay, autoplay and the
        // loader are all set before the carousel runs.
        recommend_banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(context).load(UrlUtils.getResNetUrl((String) path)).into(imageView);
            }
        }).start();
    }
}
