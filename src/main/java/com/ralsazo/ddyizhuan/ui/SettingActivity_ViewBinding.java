/*
 * Connects SettingActivity to its layout. The version and memory labels are only stored. The
 * version row, the clear row and the button are stored, and each forwards its clicks to
 * onViewClicked. unbind nulls the five fields, then removes the three listeners through the views
 * it kept, and throws if called twice.
 */
package com.ralsazo.ddyizhuan.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsazo.ddyizhuan.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * One field per clickable view, kept so unbind can detach its listener after the activity's
   * fields are gone.
   */
  private View versionLlView;

  private View clearLlView;

  private View settingBtnView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root to search, which needs the content view already
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Labels are looked up and cast in one step; a missing id or a wrong view type throws here,
    // during binding, not later.
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.setting_version_tv, "field 'versionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_version_ll, "field 'versionLl' and method 'onViewClicked'");
    target.versionLl = Utils.castView(view, R.id.setting_version_ll, "field 'versionLl'", LinearLayout.class);
    versionLlView = view;
    // The debouncing listener drops a click that follows another before the main thread has moved
    // on, so a double tap on a row acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The three clickable views share one handler, which tells them apart by id.
        target.onViewClicked(p0);
      }
    });
    target.memoryTv = Utils.findRequiredViewAsType(source, R.id.setting_clear_memory_tv, "field 'memoryTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_clear_ll, "field 'clearLl' and method 'onViewClicked'");
    target.clearLl = Utils.castView(view, R.id.setting_clear_ll, "field 'clearLl'", LinearLayout.class);
    clearLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_btn, "field 'settingBtn' and method 'onViewClicked'");
    target.settingBtn = Utils.castView(view, R.id.setting_btn, "field 'settingBtn'", Button.class);
    settingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionTv = null;
    target.versionLl = null;
    target.memoryTv = null;
    target.clearLl = null;
    target.settingBtn = null;

    // Removing each listener releases the activity captured by it.
    versionLlView.setOnClickListener(null);
    versionLlView = null;
    clearLlView.setOnClickListener(null);
    clearLlView = null;
    settingBtnView.setOnClickListener(null);
    settingBtnView = null;
  }
}
