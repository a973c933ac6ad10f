/*
 * Connects the two agreement text views of AgreementActivity to its fields and routes their clicks
 * to its onViewClicked, passing the clicked view. Construction binds both views. unbind clears the
 * fields, detaches both listeners and may be called only once.
 */
package com.ralsazo.ddyizhuan.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsazo.ddyizhuan.R;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  private View agreementOneTvView;

  private View agreementTwoTvView;

  /**
   * Uses the window's decor view as the search root. It therefore only succeeds once the
   * activity's content layout is in the window; before that, the required-view lookups throw.
   */
  public AgreementActivity_ViewBinding(AgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both views are required, so a layout without either id makes construction throw.
   */
  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.agreement_one_tv, "field 'agreementOneTv' and method 'onViewClicked'");
    target.agreementOneTv = Utils.castView(view, R.id.agreement_one_tv, "field 'agreementOneTv'", TextView.class);
    agreementOneTvView = view;
    // The listener is debounced, so repeated taps made before the first is handled reach the
    // activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_two_tv, "field 'agreementTwoTv' and method 'onViewClicked'");
    target.agreementTwoTv = Utils.castView(view, R.id.agreement_two_tv, "field 'agreementTwoTv'", TextView.class);
    agreementTwoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    // Same single-use rule as the constructor pairing: a second unbind throws because the first
    // one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agreementOneTv = null;
    target.agreementTwoTv = null;

    // The listeners capture target, so detaching them stops the views from referring to the
    // activity.
    agreementOneTvView.setOnClickListener(null);
    agreementOneTvView = null;
    agreementTwoTvView.setOnClickListener(null);
    agreementTwoTvView = null;
  }
}
