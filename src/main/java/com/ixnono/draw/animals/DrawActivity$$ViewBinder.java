/*
 * Looks up DrawActivity's back and next buttons, toolbar and view pager by resource id and stores
 * them in the target's fields. On unbind it clears those fields so the activity no longer holds
 * the views.
 */
package com.ixnono.draw.animals;

import android.view.View;

import butterknife.ButterKnife;

public class DrawActivity$$ViewBinder<T extends DrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each lookup is required: ButterKnife throws if the id is absent from the layout instead of
    // leaving the field null.
    View view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    View view1 = finder.findRequiredView(source, R.id.btnNext, "field 'btnNext'");
    target.btnNext = finder.castView(view1, R.id.btnNext, "field 'btnNext'");
    View view2 = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view2, R.id.toolbar, "field 'toolbar'");
    View view3 = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view3, R.id.viewpager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.btnNext = null;
    target.toolbar = null;
    target.viewPager = null;
  }
}
