/*
 * A store search screen that starts by showing saved search history and hot keywords, then swaps
 * them for a result list after a search. A single parameter map is shared by every search:
 * store_province is fixed once from the current city, and keywords is overwritten by each of the
 * three search paths. These paths are the keyboard search action, a tap on a history entry and a
 * tap on a hot keyword. Each path sends the map with the stored token to the presenter, and the
 * results arrive asynchronously in showStore. Tapping a result opens ShopDetailsActivity for that
 * store.
 */
package com.example.soucheng.activitys.home;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.util.StrUtil;

import com.example.soucheng.Dao;
import com.example.soucheng.R;
import com.example.soucheng.adapters.HotAdapter;
import com.example.soucheng.adapters.SearchAdpter;
import com.example.soucheng.adapters.SearchHosAdapter;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.base.BaseAdapter;
import com.example.soucheng.module.beans.Hotbean;
import com.example.soucheng.module.beans.OneIndustryBean;
import com.example.soucheng.module.beans.ProvinceBean;
import com.example.soucheng.module.beans.ReleaseMatchingBean;
import com.example.soucheng.module.beans.SecondIndustryBean;
import com.example.soucheng.module.beans.StoreBean;
import com.example.soucheng.module.constants.StoreConstant;
import com.example.soucheng.module.persenters.StorePersenter;
import com.example.soucheng.sql.bean.SearchHistoryBean;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.utils.SpUtils;
import com.calsatra.base.base.Autowired;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends BaseActivity<StoreConstant.StorePersenter> implements StoreConstant.StoreView, View.OnClickListener {

    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.rl_delete)
    RelativeLayout rlDelete;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.lishi_rv)
    RecyclerView lishiRv;
    @BindView(R.id.img_refresh)
    ImageView imgRefresh;
    @BindView(R.id.rl_refresh)
    RelativeLayout rlRefresh;
    @BindView(R.id.search_rv)
    RecyclerView searchRv;
    @Autowired
    Dao dao;
    @BindView(R.id.remen_rv)
    RecyclerView flow;
    private ArrayList<String> strings;
    /**
     * Request parameters reused across searches; a new search replaces keywords but leaves
     * store_province as set in initView.
     */
    private HashMap<String, String> map;
    private SearchAdpter searchAdpter;

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        // Both the adapter and the item-click handler below are given this list, and the handler
        // looks rows up in it by position.
        List<StoreBean.DataBean.ListsBean> lsList = new ArrayList<>();
        map = new HashMap<>();
        strings = new ArrayList<>();


        String city = Constants.getCity() ;

        // Hutool's isBlank is true for null, empty or whitespace-only text, so store_province
        // always gets a non-blank city, with a fixed default.
        if (StrUtil.isBlank(city)){
            city="北京";
        }
        map.put("store_province", city);
        // Results stay hidden until showStore receives a non-null list.
        searchRv.setVisibility(View.GONE);
        searchRv.setLayoutManager(new LinearLayoutManager(this));
        searchAdpter = new SearchAdpter(lsList, this);
        searchRv.setAdapter(searchAdpter);

        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes every saved search, then installs a fresh empty adapter and layout
                // manager instead of updating the old adapter.
                dao.updateSql("delete from history");
                SearchHosAdapter search = new SearchHosAdapter();
                search.setContext(getContext()).setSearchHistoryBeans(new ArrayList<SearchHistoryBean>());
                lishiRv.setAdapter(search);
                lishiRv.setLayoutManager(new GridLayoutManager(getContext(), 4));

            }
        });
        searchAdpter.setOnItemClickHandler(new BaseAdapter.ItemClickHandler() {
            @Override
            public void itemClick(int position, BaseAdapter.BaseViewHolder holder) {
                StoreBean.DataBean.ListsBean bean = lsList.get(position);
                int id = bean.getStore_id();
                Intent intent = new Intent(SearchActivity.this, ShopDetailsActivity.class);
                // The store id goes out as a string extra, for example 42 becomes "42", with type
                // fixed at "1".
                intent.putExtra("id",""+ id);
                intent.putExtra("type","1");
                startActivity(intent);

            }

            @Override
            public void itemClick(int type, Object... args) {

            }
        });

        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action triggers a query, and returning false leaves the
                // event unconsumed for other actions.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = edSearch.getText().toString();
                    // The text is sent exactly as typed, so an empty field still runs a search
                    // with an empty keywords value.
                    map.put("keywords", s);
//                        搜索词存到数据库中
                    try {
                        // A failed save is only logged, and the search still goes ahead.
                        dao.save(new SearchHistoryBean().setTitle(s));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The token is read fresh on every search, so it reflects the latest stored
                    // login.
                    String token = SpUtils.getInstance().getString("token");
                    persenter.getStore(token, map);
                    hideInput();

                }
                return false;
            }
        });

        tvCancel.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Hot keywords load asynchronously and are shown by getHotBean; history is read directly
        // from the database below.
        persenter.getHotBean();
        List<SearchHistoryBean> list = dao.selectListDESC(new SearchHistoryBean());
        SearchHosAdapter search = new SearchHosAdapter();
        search.setContext(this).setSearchHistoryBeans(list);
        lishiRv.setAdapter(search);
        lishiRv.setLayoutManager(new GridLayoutManager(this, 4));
        search.setOnClickListener(new SearchHosAdapter.OnClick() {
            @Override
            public void setOnClick(View view, int position) {
                // Tapping a history entry reruns that query but, unlike the other two paths, does
                // not save it again.
                edSearch.setText(list.get(position).getTitle());
                map.put("keywords", list.get(position).getTitle());
                String token = SpUtils.getInstance().getString("token");
                persenter.getStore(token, map);
            }
        });
    }



    @Override
    public void showError(String msg) {
        showMessage(msg);
    }


    @Override
    protected StorePersenter createPersenter() {
        return new StorePersenter();
    }

    @Override
    public void showStore(StoreBean storeBean) {
        // Only a null list is ignored; an empty list still hides hot words and history and shows
        // an empty result list.
        if (storeBean.getData().getLists() != null) {

            searchRv.setVisibility(View.VISIBLE);

            flow.setVisibility(View.GONE);
            lishiRv.setVisibility(View.GONE);
            searchAdpter.updata(storeBean.getData().getLists());
        }
    }

    /**
     * The remaining StoreView callbacks have no use on this screen and do nothing.
     */
    @Override
    public void oneIndustryView(OneIndustryBean bean) {

    }

    @Override
    public void secondIndustryView(SecondIndustryBean bean) {

    }

    @Override
    public void cityView(ProvinceBean bean) {

    }

    @Override
    public void ReleasematchingBea(ReleaseMatchingBean bean) {

    }




    @Override
    public void getHotBean(Hotbean bean) {

        // With a null response the hot-keyword grid is left without an adapter.
        if (bean != null) {



            flow.setLayoutManager(new GridLayoutManager(this, 4));
            HotAdapter hotAdapter = new HotAdapter(bean.getData(), this);
            flow.setAdapter(hotAdapter);

            hotAdapter.setOnItemClickHandler(new BaseAdapter.ItemClickHandler() {
                @Override
                public void itemClick(int position, BaseAdapter.BaseViewHolder holder) {
                    // The keyword is taken by position from the same response that built the
                    // adapter.
                    String name = bean.getData().get(position).getName();
                    edSearch.setText(name);
                    map.put("keywords", name);
                    try {
                        // A hot keyword tap is saved to history just like a typed search.
                        dao.save(new SearchHistoryBean().setTitle(name));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String token = SpUtils.getInstance().getString("token");
                    persenter.getStore(token, map);

                }

                @Override
                public void itemClick(int type, Object... args) {

                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Only the cancel text is registered with this listener, and it closes the screen.
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
        }
    }
}
