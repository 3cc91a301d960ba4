/*
 * Shows a tabbed pager of four recommendation lists. initView builds one TjFragment per tab from a
 * fixed table of title, id and banner_id, hands the titles and pages to PageFragmentTjAdapter, and
 * links the TabLayout to the ViewPager. There is no presenter and nothing is loaded here; each
 * page requests its own content.
 */
package com.example.soucheng.fragments.home;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.soucheng.R;
import com.example.soucheng.adapters.PageFragmentTjAdapter;
import com.example.soucheng.base.BaseFragment;
import com.example.soucheng.fragments.tuijian.TjFragment;
import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.module.beans.FragmentBean;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends BaseFragment {


    private TabLayout recommend_fag_tab;
    private ViewPager page_tj;

    @Override
    protected int getLayout() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initView() {
        recommend_fag_tab = getView().findViewById(R.id.recommend_fag_tab);
        page_tj = getView().findViewById(R.id.page_tj);
        // Each entry pairs a tab title with the id and banner id its page is created with, so
        // reordering the entries reorders the tabs.
        List<FragmentBean> listbean = new ArrayList<>();
        listbean.add(new FragmentBean().setName("经营方法").setId(5).setBanner_id(3));
        listbean.add(new FragmentBean().setName("转店技巧").setId(6).setBanner_id(4));
        listbean.add(new FragmentBean().setName("开店指南").setId(7).setBanner_id(5));
        listbean.add(new FragmentBean().setName("行业资讯").setId(8).setBanner_id(6));
        List<String> list = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Both lists are filled in one pass, so the title at index i matches the page at index i.
        // For example, the third entry puts its title at index 2 next to a page built as
        // newInstance(7, 5).
        for (FragmentBean bean : listbean) {
            list.add(bean.getName());
            fragments.add(TjFragment.newInstance(bean.getId(), bean.getBanner_id()));
        }

        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        PageFragmentTjAdapter pageFragmentTjAdapter = new PageFragmentTjAdapter(getChildFragmentManager(), list, fragments);
        page_tj.setAdapter(pageFragmentTjAdapter);
        recommend_fag_tab.setupWithViewPager(page_tj);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IBasePersenter createPersenter() {
        return null;
    }

    @Override
    public void showError(String msg) {

    }
}
