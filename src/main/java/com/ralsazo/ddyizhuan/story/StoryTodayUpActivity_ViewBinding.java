/*
 * Binds StoryTodayUpActivity's single grid field to its view, looked up in the window's decor view
 * unless another root is given, and clears that field in unbind.
 */
package com.ralsazo.ddyizhuan.story;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsazo.ddyizhuan.R;

public class StoryTodayUpActivity_ViewBinding implements Unbinder {
  private StoryTodayUpActivity target;

  public StoryTodayUpActivity_ViewBinding(StoryTodayUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoryTodayUpActivity_ViewBinding(StoryTodayUpActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks storytodayup_rv, so a missing grid fails at bind time rather than
    // on first use.
    target.storytodayupRv = Utils.findRequiredViewAsType(source, R.id.storytodayup_rv, "field 'storytodayupRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoryTodayUpActivity target = this.target;
    // Rejects a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storytodayupRv = null;
  }
}
