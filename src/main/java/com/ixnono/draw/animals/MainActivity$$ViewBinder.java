/*
 * Assigns MainActivity's recycler view, toolbar and background image view from the layout by
 * resource id, and nulls those fields again on unbind. The field imgBack is bound to the id
 * imageView.
 */
package com.ixnono.draw.animals;

import android.view.View;

import butterknife.ButterKnife;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view = finder.findRequiredView(source, R.id.rv, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv, "field 'recyclerView'");
    View view1 = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view1, R.id.toolbar, "field 'toolbar'");
    View view2 = finder.findRequiredView(source, R.id.imageView, "field 'imgBack'");
    target.imgBack = finder.castView(view2, R.id.imageView, "field 'imgBack'");
  }

  /**
   * Clearing the fields drops the activity's references to its views.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.toolbar = null;
    target.imgBack = null;
  }
}
