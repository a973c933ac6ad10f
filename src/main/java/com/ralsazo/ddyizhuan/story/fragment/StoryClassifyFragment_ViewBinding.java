/*
 * Binds the two lists of StoryClassifyFragment from its inflated view and clears them again. The
 * constructor looks up each id and casts it to RecyclerView, failing if the layout lacks it, and
 * unbind nulls both fields.
 */
package com.ralsazo.ddyizhuan.story.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsazo.ddyizhuan.R;

public class StoryClassifyFragment_ViewBinding implements Unbinder {
  private StoryClassifyFragment target;

  public StoryClassifyFragment_ViewBinding(StoryClassifyFragment target, View source) {
    this.target = target;

    target.nameRv = Utils.findRequiredViewAsType(source, R.id.classify_name_rv, "field 'nameRv'", RecyclerView.class);
    target.bookRv = Utils.findRequiredViewAsType(source, R.id.classify_book_rv, "field 'bookRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoryClassifyFragment target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameRv = null;
    target.bookRv = null;
  }
}
