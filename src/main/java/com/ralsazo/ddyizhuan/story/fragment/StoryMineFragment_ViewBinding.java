/*
 * Connects nine views of a fragment layout to the fragment's fields and sends clicks on each of
 * them to the fragment's single onViewClicked handler. The constructor looks up each view by id
 * under the given root, casts it to the field's type, stores the untyped view in a private field
 * and attaches a debouncing click listener. unbind undoes this: it clears the fragment's fields,
 * then removes each listener. It may be called only once, because the cleared target makes a
 * second call throw.
 */
package com.ralsazo.ddyizhuan.story.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsazo.ddyizhuan.R;

public class StoryMineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses a null value here to detect a
   * repeated call.
   */
  private StoryMineFragment target;

  /**
   * Each of these nine fields holds the same view object as the matching fragment field. Keeping
   * it here lets unbind still detach the listener after it has nulled the fragment's reference.
   */
  private View headIvView;

  private View usernameTvView;

  private View ziliaoIvView;

  private View infoTvView;

  private View agreementTvView;

  private View privacyTvView;

  private View kefuTvView;

  private View feedbackTvView;

  private View settingTvView;

  /**
   * source must be the root of the inflated fragment layout. ButterKnife's findRequiredView throws
   * if an id is not found beneath it, so a layout lacking any of the nine ids fails here rather
   * than later.
   */
  public StoryMineFragment_ViewBinding(final StoryMineFragment target, View source) {
    this.target = target;

    View view;
    // The description text names both the field and the method, so the error raised for a missing
    // view says which binding needed it.
    view = Utils.findRequiredView(source, R.id.fmmine_head_iv, "field 'fmmineHeadIv' and method 'onViewClicked'");
    target.fmmineHeadIv = Utils.castView(view, R.id.fmmine_head_iv, "field 'fmmineHeadIv'", ImageView.class);
    headIvView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the one handler can tell the nine sources apart by
        // their ids.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fmstepmine_username_tv, "field 'fmstepmineUsernameTv' and method 'onViewClicked'");
    target.fmstepmineUsernameTv = Utils.castView(view, R.id.fmstepmine_username_tv, "field 'fmstepmineUsernameTv'", TextView.class);
    usernameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fmmine_ziliao_iv, "field 'fmmineZiliaoIv' and method 'onViewClicked'");
    target.fmmineZiliaoIv = Utils.castView(view, R.id.fmmine_ziliao_iv, "field 'fmmineZiliaoIv'", ImageView.class);
    ziliaoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fmmine_info_tv, "field 'fmmineInfoTv' and method 'onViewClicked'");
    target.fmmineInfoTv = Utils.castView(view, R.id.fmmine_info_tv, "field 'fmmineInfoTv'", TextView.class);
    infoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fmmine_agreement_tv, "field 'fmmineAgreementTv' and method 'onViewClicked'");
    target.fmmineAgreementTv = Utils.castView(view, R.id.fmmine_agreement_tv, "field 'fmmineAgreementTv'", TextView.class);
    agreementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fmmine_privacy_tv, "field 'fmminePrivacyTv' and method 'onViewClicked'");
    target.fmminePrivacyTv = Utils.castView(view, R.id.fmmine_privacy_tv, "field 'fmminePrivacyTv'", TextView.class);
    privacyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fmmine_kefu_tv, "field 'fmmineKefuTv' and method 'onViewClicked'");
    target.fmmineKefuTv = Utils.castView(view, R.id.fmmine_kefu_tv, "field 'fmmineKefuTv'", TextView.class);
    kefuTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fmmine_feedback_tv, "field 'fmmineFeedbackTv' and method 'onViewClicked'");
    target.fmmineFeedbackTv = Utils.castView(view, R.id.fmmine_feedback_tv, "field 'fmmineFeedbackTv'", TextView.class);
    feedbackTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fmmine_setting_tv, "field 'fmmineSettingTv' and method 'onViewClicked'");
    target.fmmineSettingTv = Utils.castView(view, R.id.fmmine_setting_tv, "field 'fmmineSettingTv'", TextView.class);
    settingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must follow the constructor and run at most once.
   */
  @Override
  public void unbind() {
    StoryMineFragment target = this.target;
    // A second call finds target already null and throws rather than touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the fragment holds no reference to these views, so fragment code that
    // reads them after unbind sees null.
    target.fmmineHeadIv = null;
    target.fmstepmineUsernameTv = null;
    target.fmmineZiliaoIv = null;
    target.fmmineInfoTv = null;
    target.fmmineAgreementTv = null;
    target.fmminePrivacyTv = null;
    target.fmmineKefuTv = null;
    target.fmmineFeedbackTv = null;
    target.fmmineSettingTv = null;

    // Removing each listener matters because each anonymous listener captures target. Left in
    // place, it would keep the fragment reachable from the view.
    headIvView.setOnClickListener(null);
    headIvView = null;
    usernameTvView.setOnClickListener(null);
    usernameTvView = null;
    ziliaoIvView.setOnClickListener(null);
    ziliaoIvView = null;
    infoTvView.setOnClickListener(null);
    infoTvView = null;
    agreementTvView.setOnClickListener(null);
    agreementTvView = null;
    privacyTvView.setOnClickListener(null);
    privacyTvView = null;
    kefuTvView.setOnClickListener(null);
    kefuTvView = null;
    feedbackTvView.setOnClickListener(null);
    feedbackTvView = null;
    settingTvView.setOnClickListener(null);
    settingTvView = null;
  }
}
