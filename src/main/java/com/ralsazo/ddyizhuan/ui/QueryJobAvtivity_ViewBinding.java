/*
 * Attaches QueryJobAvtivity's list field to the view found under a source view, or under the
 * window's decor view. unbind clears that field.
 */
package com.ralsazo.ddyizhuan.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsazo.ddyizhuan.R;

public class QueryJobAvtivity_ViewBinding implements Unbinder {
  private QueryJobAvtivity target;

  public QueryJobAvtivity_ViewBinding(QueryJobAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QueryJobAvtivity_ViewBinding(QueryJobAvtivity target, View source) {
    this.target = target;

    // Fails with a message naming the field if the id is missing or is not a RecyclerView.
    target.queryjobRv = Utils.findRequiredViewAsType(source, R.id.queryjob_rv, "field 'queryjobRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QueryJobAvtivity target = this.target;
    // A second unbind call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.queryjobRv = null;
  }
}
