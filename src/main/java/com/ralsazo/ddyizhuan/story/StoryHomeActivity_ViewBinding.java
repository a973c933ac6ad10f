/*
 * Wires the home screen's four tab buttons, their radio group and the content frame into
 * StoryHomeActivity's fields, and clears them again on unbind. Each lookup fails at once if its
 * view is missing or of another type.
 */
package com.ralsazo.ddyizhuan.story;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsazo.ddyizhuan.R;

public class StoryHomeActivity_ViewBinding implements Unbinder {
  private StoryHomeActivity target;

  public StoryHomeActivity_ViewBinding(StoryHomeActivity target) {
    // With no view given, lookups search the activity window's whole decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public StoryHomeActivity_ViewBinding(StoryHomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is absent or the
    // view is not a RadioButton.
    target.rbBookrackMain = Utils.findRequiredViewAsType(source, R.id.rb_bookrack_main, "field 'rbBookrackMain'", RadioButton.class);
    target.rbMineMain = Utils.findRequiredViewAsType(source, R.id.rb_mine_main, "field 'rbMineMain'", RadioButton.class);
    target.rbBookmallMain = Utils.findRequiredViewAsType(source, R.id.rb_bookmall_main, "field 'rbBookmallMain'", RadioButton.class);
    target.rbClassifyMain = Utils.findRequiredViewAsType(source, R.id.rb_classify_main, "field 'rbClassifyMain'", RadioButton.class);
    target.radioGroupMain = Utils.findRequiredViewAsType(source, R.id.radio_group_main, "field 'radioGroupMain'", RadioGroup.class);
    target.flContentMain = Utils.findRequiredViewAsType(source, R.id.fl_content_main, "field 'flContentMain'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StoryHomeActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbBookrackMain = null;
    target.rbMineMain = null;
    target.rbBookmallMain = null;
    target.rbClassifyMain = null;
    target.radioGroupMain = null;
    target.flContentMain = null;
  }
}
