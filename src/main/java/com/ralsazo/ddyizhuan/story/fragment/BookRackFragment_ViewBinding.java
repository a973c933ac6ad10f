/*
 * Binds the shelf grid and the empty-shelf text into BookRackFragment and routes clicks on that
 * text to onViewClicked() through a debouncing listener; unbind nulls both fields and removes the
 * listener.
 */
package com.ralsazo.ddyizhuan.story.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsazo.ddyizhuan.R;

public class BookRackFragment_ViewBinding implements Unbinder {
  private BookRackFragment target;

  /**
   * Kept so unbind can detach the listener after the fragment's emptyTv is nulled.
   */
  private View emptyTvView;

  public BookRackFragment_ViewBinding(final BookRackFragment target, View source) {
    this.target = target;

    View view;
    target.bookrackRv = Utils.findRequiredViewAsType(source, R.id.bookrack_rv, "field 'bookrackRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bookrack_empty_tv, "field 'emptyTv' and method 'onViewClicked'");
    target.emptyTv = Utils.castView(view, R.id.bookrack_empty_tv, "field 'emptyTv'", TextView.class);
    emptyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BookRackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.bookrackRv = null;
    target.emptyTv = null;

    // Releases the listener, which holds the fragment through target.
    emptyTvView.setOnClickListener(null);
    emptyTvView = null;
  }
}
