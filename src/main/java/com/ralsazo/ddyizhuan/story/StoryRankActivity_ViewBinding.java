/*
 * Looks up the ranking screen's kind selector and grid by id and stores them in
 * StoryRankActivity's fields; unbind nulls them and refuses to run twice.
 */
package com.ralsazo.ddyizhuan.story;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsazo.ddyizhuan.R;

public class StoryRankActivity_ViewBinding implements Unbinder {
  private StoryRankActivity target;

  public StoryRankActivity_ViewBinding(StoryRankActivity target) {
    // Searches the activity window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public StoryRankActivity_ViewBinding(StoryRankActivity target, View source) {
    this.target = target;

    target.rankRg = Utils.findRequiredViewAsType(source, R.id.rank_rg, "field 'rankRg'", RadioGroup.class);
    target.rankRv = Utils.findRequiredViewAsType(source, R.id.rank_rv, "field 'rankRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoryRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above.
    this.target = null;

    target.rankRg = null;
    target.rankRv = null;
  }
}
