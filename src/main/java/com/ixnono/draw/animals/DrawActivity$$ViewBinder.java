package com.ixnono.draw.animals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;

public class DrawActivity$$ViewBinder<T extends DrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view = (View) finder.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
    target.btnBack = (ImageButton) finder.castView(view, R.id.btnBack, "field 'btnBack'");
    View view1 = (View) finder.findRequiredView(source, R.id.btnNext, "field 'btnNext'");
    target.btnNext = (ImageButton) finder.castView(view1, R.id.btnNext, "field 'btnNext'");
    View view2 = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view2, R.id.toolbar, "field 'toolbar'");
    View view3 = (View) finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view3, R.id.viewpager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.btnNext = null;
    target.toolbar = null;
    target.viewPager = null;
  }
}
