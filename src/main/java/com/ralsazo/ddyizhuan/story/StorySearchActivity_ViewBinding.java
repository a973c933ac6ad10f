/*
 * Connects StorySearchActivity's annotated fields to views found under a given root, routes clicks
 * on the back icon and on the search text to onViewClicked, and undoes all of this in unbind. The
 * one-argument constructor uses the activity window's decor view as that root.
 */
package com.ralsazo.ddyizhuan.story;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsazo.ddyizhuan.R;

public class StorySearchActivity_ViewBinding implements Unbinder {
  private StorySearchActivity target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View ivLeftClickView;

  private View searchTvClickView;

  public StorySearchActivity_ViewBinding(StorySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StorySearchActivity_ViewBinding(final StorySearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and its message names the field
    // and method that need the view.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    // The debouncing listener ignores a further click that arrives before the previous one has
    // been dispatched, so a quick double tap yields a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.storysearch_search_et, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.storysearch_search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.storysearch_search_tv, "field 'searchTv'", TextView.class);
    searchTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.hotRv = Utils.findRequiredViewAsType(source, R.id.storysearch_hot_rv, "field 'hotRv'", RecyclerView.class);
    target.searchRv = Utils.findRequiredViewAsType(source, R.id.storysearch_search_rv, "field 'searchRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StorySearchActivity target = this.target;
    // A second call to unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.searchEt = null;
    target.searchTv = null;
    target.hotRv = null;
    target.searchRv = null;

    // Removing the listeners drops the references to the activity that each anonymous listener
    // captures.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    searchTvClickView.setOnClickListener(null);
    searchTvClickView = null;
  }
}
