/*
 * Shows a three-page swipeable guide built from three inflated layouts, which are held in a list
 * and handed to a StartPagerAdapter. Only the third page has a button. It opens HomeActivity and
 * finishes this activity, so back does not return to the guide. StartActivity opens this screen
 * after its first-run dialog is confirmed.
 */
package com.example.soucheng.activitys.startpage;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.example.soucheng.R;
import com.example.soucheng.activitys.home.HomeActivity;
import com.example.soucheng.adapters.StartPagerAdapter;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.interfaces.IBasePersenter;

import java.util.ArrayList;
import java.util.List;

public class StartPageActivity extends BaseActivity {

    private ViewPager start_viewpage;
    /**
     * The order of this list is the swipe order; initView fills it once.
     */
    List<View> list = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_start_page;
    }

    @Override
    protected void initView() {
        start_viewpage = (ViewPager) findViewById(R.id.start_viewpage);
        // Inflated with a null parent, so the root's layout params are not applied until the pager
        // attaches the page.
        View start_page_one = LayoutInflater.from(this).inflate(R.layout.start_page_one, null, false);
        View start_page_two = LayoutInflater.from(this).inflate(R.layout.start_page_two, null, false);
        View start_page_three = LayoutInflater.from(this).inflate(R.layout.start_page_three, null, false);
        // Looked up inside the third page's own view because that page is not yet in the
        // activity's hierarchy when this runs.
        Button start_page_three_btn = (Button) start_page_three.findViewById(R.id.start_page_three_btn);
        start_page_three_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartPageActivity.this, HomeActivity.class));
                // Finishing here keeps the guide out of the back stack.
                finish();
            }
        });
        list.add(start_page_one);
        list.add(start_page_two);
        list.add(start_page_three);

        StartPagerAdapter startPagerAdapter = new StartPagerAdapter(list);
        start_viewpage.setAdapter(startPagerAdapter);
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
