/*
 * Binds the one chapter-list RecyclerView of StoryCatalogActivity to its field and clears it on
 * unbind. The one-argument form searches the activity's decor view and throws if the id is
 * missing.
 */
package com.ralsazo.ddyizhuan.story;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsazo.ddyizhuan.R;

public class StoryCatalogActivity_ViewBinding implements Unbinder {
  private StoryCatalogActivity target;

  public StoryCatalogActivity_ViewBinding(StoryCatalogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoryCatalogActivity_ViewBinding(StoryCatalogActivity target, View source) {
    this.target = target;

    target.storycatalogRv = Utils.findRequiredViewAsType(source, R.id.storycatalog_rv, "field 'storycatalogRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoryCatalogActivity target = this.target;
    // Calling unbind twice throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storycatalogRv = null;
  }
}
