/*
 * Fills one lesson row's views from the row view passed as source: title, logo, clickable
 * container, rating image, lock icon and step count. It clears them again on unbind.
 * FeedAdapter.ViewHolder triggers this from its constructor, so each holder is bound once, when
 * its row is inflated, and keeps those views for every later lesson it shows.
 */
package com.ixnono.draw.animals;

import android.view.View;

import butterknife.ButterKnife;

public class MainActivity$FeedAdapter$ViewHolder$$ViewBinder<T extends MainActivity.FeedAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view = finder.findRequiredView(source, R.id.txtTitle, "field 'title'");
    target.title = finder.castView(view, R.id.txtTitle, "field 'title'");
    // The field names differ from the ids: imgLogo goes into feedImage, and lay goes into
    // linearLayout.
    View view1 = finder.findRequiredView(source, R.id.imgLogo, "field 'feedImage'");
    target.feedImage = finder.castView(view1, R.id.imgLogo, "field 'feedImage'");
    View view2 = finder.findRequiredView(source, R.id.lay, "field 'linearLayout'");
    target.linearLayout = finder.castView(view2, R.id.lay, "field 'linearLayout'");
    View view3 = finder.findRequiredView(source, R.id.imgRate, "field 'imgRate'");
    target.imgRate = finder.castView(view3, R.id.imgRate, "field 'imgRate'");
    View view4 = finder.findRequiredView(source, R.id.imgLock, "field 'imgLock'");
    target.imgLock = finder.castView(view4, R.id.imgLock, "field 'imgLock'");
    View view5 = finder.findRequiredView(source, R.id.txtStep, "field 'txtStep'");
    target.txtStep = finder.castView(view5, R.id.txtStep, "field 'txtStep'");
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
