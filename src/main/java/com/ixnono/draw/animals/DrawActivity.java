/*
 * Shows one drawing lesson as a sequence of step images that can be swiped. The lesson name
 * arrives as the "lesson" intent extra and is used three ways: as the title, as the asset folder
 * to list, and as the value kept in the public static lessonName. Each file in that folder becomes
 * one StepFragment page. The back and next buttons move the pager one page at a time, and
 * lessonStep, the file count found while building the pager, sets the upper limit.
 */
package com.ixnono.draw.animals;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DrawActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Reread from the pager at the start of every click, so swipes between clicks are taken into
     * account.
     */
    private int page = 0;
    /**
     * Number of step files found. It stays 0 if listing the folder fails, and then the next button
     * never moves.
     */
    private int lessonStep = 0;
    public static String lessonName;

    @Bind(R.id.viewpager) ViewPager viewPager;
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.btnBack) ImageButton btnBack;
    @Bind(R.id.btnNext) ImageButton btnNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        btnBack.setOnClickListener(this);
        btnNext.setOnClickListener(this);

        setupViewPager(viewPager);

        AdView adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        adView.loadAd(adRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow enabled in onCreate closes this activity.
        if (item.getItemId() == android.R.id.home)
        {
            finish();
        }
        return false;
    }

    /**
     * Берет содержимое папки
     * */
    private List<String> getImage(Context context,String key) throws IOException {
        AssetManager assetManager = context.getAssets();
        String[] files = assetManager.list(key);
        return Arrays.asList(files);
    }

    /**
     * Заполняет через адаптер ViewPager
     * */
    private void setupViewPager(ViewPager viewPager) {
        List<String> imageList = new ArrayList<>();

        lessonName = getIntent().getStringExtra("lesson");
        setTitle(lessonName);

        try
        {
            // On failure imageList stays the empty list created above, so the adapter gets zero
            // pages rather than a null list.
            imageList = getImage(this,lessonName);
            lessonStep = imageList.size();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(),imageList);
        viewPager.setAdapter(adapter);
    }

    /**
     * Обработчик нажатий кнопок "назад" и "вперед"
     * */
    @Override
    public void onClick(View v) {
        page = viewPager.getCurrentItem();
        switch (v.getId()) {
            case R.id.btnBack:
                // Stops at the first page: on page 0 the press does nothing.
                if(page!=0)
                {
                    page--;
                    viewPager.setCurrentItem(page);
                }
                break;
            case R.id.btnNext:
                // With 12 files, lessonStep-1 is 11, so next works from pages 0 to 10 and stops on
                // the last page, 11.
                if(page<lessonStep-1)
                {
                    page++;
                    viewPager.setCurrentItem(page);
                }
                break;
        }
    }

    /**
     * Builds one StepFragment per file name. FragmentPagerAdapter keeps the fragments it creates
     * in the fragment manager, so getItem runs only when a position has no fragment yet.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter
    {
        private List<String> lessonSteps = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm,List<String> lessonSteps) {
            super(fm);
            this.lessonSteps = lessonSteps;
        }

        @Override
        public Fragment getItem(int position) {
            return StepFragment.newInstance(lessonSteps.get(position));
        }

        @Override
        public int getCount() {
            return lessonSteps.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }
    }
}
