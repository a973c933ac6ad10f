/*
 * Attaches SetPasswordActivity's four view fields under a source view, or under the window's decor
 * view. A click on the confirm view is routed to onViewClicked. unbind nulls the fields and
 * removes that listener.
 */
package com.ralsazo.ddyizhuan.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsazo.ddyizhuan.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View setpasswordSureTvView;

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.setpassword_phone_et, "field 'phoneEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.setpassword_password_et, "field 'passwordEt'", EditText.class);
    target.password2Et = Utils.findRequiredViewAsType(source, R.id.setpassword_password2_et, "field 'password2Et'", EditText.class);
    // Looked up as a plain View and cast separately, because the same view also receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.setpassword_sure_tv, "field 'setpasswordSureTv' and method 'onViewClicked'");
    target.setpasswordSureTv = Utils.castView(view, R.id.setpassword_sure_tv, "field 'setpasswordSureTv'", TextView.class);
    setpasswordSureTvView = view;
    // The debouncing listener calls onViewClicked without arguments, matching that method's empty
    // parameter list.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEt = null;
    target.passwordEt = null;
    target.password2Et = null;
    target.setpasswordSureTv = null;

    // Removes the listener before dropping the view reference.
    setpasswordSureTvView.setOnClickListener(null);
    setpasswordSureTvView = null;
  }
}
