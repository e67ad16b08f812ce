package com.ixnono.draw.animals;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MainActivity$FeedAdapter$ViewHolder$$ViewBinder<T extends MainActivity.FeedAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view = (View) finder.findRequiredView(source, R.id.txtTitle, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.txtTitle, "field 'title'");
    View view1 = (View) finder.findRequiredView(source, R.id.imgLogo, "field 'feedImage'");
    target.feedImage = (ImageView) finder.castView(view1, R.id.imgLogo, "field 'feedImage'");
    View view2 = (View) finder.findRequiredView(source, R.id.lay, "field 'linearLayout'");
    target.linearLayout = (LinearLayout) finder.castView(view2, R.id.lay, "field 'linearLayout'");
    View view3 = (View) finder.findRequiredView(source, R.id.imgRate, "field 'imgRate'");
    target.imgRate = (ImageView) finder.castView(view3, R.id.imgRate, "field 'imgRate'");
    View view4 = (View) finder.findRequiredView(source, R.id.imgLock, "field 'imgLock'");
    target.imgLock = (ImageView) finder.castView(view4, R.id.imgLock, "field 'imgLock'");
    View view5 = (View) finder.findRequiredView(source, R.id.txtStep, "field 'txtStep'");
    target.txtStep = (TextView) finder.castView(view5, R.id.txtStep, "field 'txtStep'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.feedImage = null;
    target.linearLayout = null;
    target.imgRate = null;
    target.imgLock = null;
    target.txtStep = null;
  }
}
