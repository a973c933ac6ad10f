/*
 * Binds the seven views of StoryChapterActivity and sends clicks on five of them to its
 * onViewClicked. Each clickable view is found once, cast to its declared type, and stored in both
 * the activity field and a private field here. It then gets a ButterKnife
 * DebouncingOnClickListener, which ignores a second click that comes right after the first. unbind
 * nulls the activity fields, then uses the private copies to remove the listeners, which it could
 * not do once the activity fields are cleared.
 */
package com.ralsazo.ddyizhuan.story;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsazo.ddyizhuan.R;

public class StoryChapterActivity_ViewBinding implements Unbinder {
  private StoryChapterActivity target;

  /**
   * Private copies of the clickable views, kept so unbind can detach their listeners after the
   * activity fields have been nulled.
   */
  private View viewtvTitleTitleView;
  private View viewivLeftView;
  private View viewpreviousBtnView;
  private View viewbackBtnView;
  private View viewnextBtnView;

  public StoryChapterActivity_ViewBinding(StoryChapterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoryChapterActivity_ViewBinding(final StoryChapterActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.tvTitleTitle, "field 'tvTitleTitle' and method 'onViewClicked'");
    // castView throws if the view found is not a TextView.
    target.tvTitleTitle = Utils.castView(view, R.id.tvTitleTitle, "field 'tvTitleTitle'", TextView.class);
    viewtvTitleTitleView = view;
    // The title is clickable too, but onViewClicked has no branch for its id, so a click on it
    // changes nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // contentTv and scrollView get no listener, so each is found with a single typed lookup.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.storychapter_content_tv, "field 'contentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    viewivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storychapter_previous_btn, "field 'previousBtn' and method 'onViewClicked'");
    target.previousBtn = Utils.castView(view, R.id.storychapter_previous_btn, "field 'previousBtn'", Button.class);
    viewpreviousBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storychapter_back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.storychapter_back_btn, "field 'backBtn'", Button.class);
    viewbackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storychapter_next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.storychapter_next_btn, "field 'nextBtn'", Button.class);
    viewnextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.storychapter_scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    StoryChapterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTitle = null;
    target.contentTv = null;
    target.ivLeft = null;
    target.previousBtn = null;
    target.backBtn = null;
    target.nextBtn = null;
    target.scrollView = null;

    // Removing the listeners means the views no longer refer to the activity through the anonymous
    // listener classes.
    viewtvTitleTitleView.setOnClickListener(null);
    viewtvTitleTitleView = null;
    viewivLeftView.setOnClickListener(null);
    viewivLeftView = null;
    viewpreviousBtnView.setOnClickListener(null);
    viewpreviousBtnView = null;
    viewbackBtnView.setOnClickListener(null);
    viewbackBtnView = null;
    viewnextBtnView.setOnClickListener(null);
    viewnextBtnView = null;
  }
}
