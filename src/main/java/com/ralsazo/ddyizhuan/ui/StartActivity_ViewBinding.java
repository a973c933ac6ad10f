/*
 * Connects StartActivity to its layout. For each of the six buttons, the constructor finds the
 * view, casts it to Button, stores it in the activity's field and sets a debounced listener that
 * forwards the click to onViewClicked. Each button view is also kept here: unbind first nulls the
 * activity's fields, then needs these references to remove the listeners. Binding needs the
 * content view in place, and unbind may be called only once.
 */
package com.ralsazo.ddyizhuan.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsazo.ddyizhuan.R;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  /**
   * These six references exist only for unbind; they hold the same views as the activity's fields.
   */
  private View startStoryBtnView;

  private View startCalculatorBtnView;

  private View startNearbyBtnView;

  private View startBigviewBtnView;

  private View startAgreementBtnView;

  private View startSettingBtnView;

  public StartActivity_ViewBinding(StartActivity target) {
    // Searches the window's decor view, so the activity's content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and the method, so a missing id fails here with a readable
    // message instead of a later null pointer.
    view = Utils.findRequiredView(source, R.id.start_story_btn, "field 'startStoryBtn' and method 'onViewClicked'");
    target.startStoryBtn = Utils.castView(view, R.id.start_story_btn, "field 'startStoryBtn'", Button.class);
    startStoryBtnView = view;
    // ButterKnife's debouncing listener drops a click that follows another before the main thread
    // has moved on, so a double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners forward to the same handler, which sets AppType and picks the screen
        // by the view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_calculator_btn, "field 'startCalculatorBtn' and method 'onViewClicked'");
    target.startCalculatorBtn = Utils.castView(view, R.id.start_calculator_btn, "field 'startCalculatorBtn'", Button.class);
    startCalculatorBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_nearby_btn, "field 'startNearbyBtn' and method 'onViewClicked'");
    target.startNearbyBtn = Utils.castView(view, R.id.start_nearby_btn, "field 'startNearbyBtn'", Button.class);
    startNearbyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_bigview_btn, "field 'startBigviewBtn' and method 'onViewClicked'");
    target.startBigviewBtn = Utils.castView(view, R.id.start_bigview_btn, "field 'startBigviewBtn'", Button.class);
    startBigviewBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_agreement_btn, "field 'startAgreementBtn' and method 'onViewClicked'");
    target.startAgreementBtn = Utils.castView(view, R.id.start_agreement_btn, "field 'startAgreementBtn'", Button.class);
    startAgreementBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last button repeats the pattern; each button needs a field here, a lookup, a listener
    // and matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.start_setting_btn, "field 'startSettingBtn' and method 'onViewClicked'");
    target.startSettingBtn = Utils.castView(view, R.id.start_setting_btn, "field 'startSettingBtn'", Button.class);
    startSettingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StartActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first, so the activity holds no view after unbind.
    target.startStoryBtn = null;
    target.startCalculatorBtn = null;
    target.startNearbyBtn = null;
    target.startBigviewBtn = null;
    target.startAgreementBtn = null;
    target.startSettingBtn = null;

    // Clearing each listener removes the activity captured by it from the view.
    startStoryBtnView.setOnClickListener(null);
    startStoryBtnView = null;
    startCalculatorBtnView.setOnClickListener(null);
    startCalculatorBtnView = null;
    startNearbyBtnView.setOnClickListener(null);
    startNearbyBtnView = null;
    startBigviewBtnView.setOnClickListener(null);
    startBigviewBtnView = null;
    startAgreementBtnView.setOnClickListener(null);
    startAgreementBtnView = null;
    startSettingBtnView.setOnClickListener(null);
    startSettingBtnView = null;
  }
}
