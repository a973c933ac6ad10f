/*
 * Binds three views of BigViewActivity. Two are only looked up and cast, while the button also
 * gets a debounced click listener that calls the activity's no-argument onViewClicked. Only the
 * button's view is kept here, because it is the only one with a listener to remove in unbind.
 */
package com.ralsazo.ddyizhuan.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsazo.ddyizhuan.R;
import com.ralsazo.worklib.view.BigView;

public class BigViewActivity_ViewBinding implements Unbinder {
  private BigViewActivity target;

  private View bigviewBtnView;

  public BigViewActivity_ViewBinding(BigViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BigViewActivity_ViewBinding(final BigViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step. These views have no click binding, so
    // no untyped copy of them is kept.
    target.bigviewBv = Utils.findRequiredViewAsType(source, R.id.bigview_bv, "field 'bigviewBv'", BigView.class);
    target.bigviewPicIv = Utils.findRequiredViewAsType(source, R.id.bigview_pic_iv, "field 'bigviewPicIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bigview_btn, "field 'bigviewBtn' and method 'onViewClicked'");
    target.bigviewBtn = Utils.castView(view, R.id.bigview_btn, "field 'bigviewBtn'", Button.class);
    bigviewBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not forwarded, since the handler takes no arguments and only one
        // view triggers it.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BigViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind is caught by the check above instead of nulling fields
    // twice.
    this.target = null;

    target.bigviewBv = null;
    target.bigviewPicIv = null;
    target.bigviewBtn = null;

    bigviewBtnView.setOnClickListener(null);
    bigviewBtnView = null;
  }
}
