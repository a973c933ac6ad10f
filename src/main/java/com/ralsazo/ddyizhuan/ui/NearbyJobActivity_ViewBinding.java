/*
 * Attaches NearbyJobActivity's annotated fields to views found under a source view and routes
 * clicks on three of them to onViewClicked. unbind reverses every assignment and listener. The
 * one-argument constructor uses the window's decor view as the source. Each click is delivered
 * through a debouncing listener that passes the clicked view on, so the switch in onViewClicked
 * can branch on its id.
 */
package com.ralsazo.ddyizhuan.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.ralsazo.ddyizhuan.R;

public class NearbyJobActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as released.
   */
  private NearbyJobActivity target;

  /**
   * The three clickable views are kept here only so unbind can detach their listeners later.
   */
  private View ivLeftView;

  private View nearbyjobSearchTvView;

  private View controlTvView;

  public NearbyJobActivity_ViewBinding(NearbyJobActivity target) {
    // Uses the whole window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public NearbyJobActivity_ViewBinding(final NearbyJobActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with a message naming the field if the id is absent or the view has
    // another type.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.nearbyjob_mapview, "field 'mapView'", MapView.class);
    // Looked up as a plain View and then cast separately, because the same view also receives the
    // click listener and is stored in ivLeftView.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The listener forwards the view itself, which onViewClicked switches on by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nearbyjob_search_tv, "field 'nearbyjobSearchTv' and method 'onViewClicked'");
    target.nearbyjobSearchTv = Utils.castView(view, R.id.nearbyjob_search_tv, "field 'nearbyjobSearchTv'", TextView.class);
    nearbyjobSearchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nearbyjobNoneTv = Utils.findRequiredViewAsType(source, R.id.nearbyjob_none_tv, "field 'nearbyjobNoneTv'", TextView.class);
    target.nearbyjobRv = Utils.findRequiredViewAsType(source, R.id.nearbyjob_rv, "field 'nearbyjobRv'", RecyclerView.class);
    target.nearbyjobSearchEt = Utils.findRequiredViewAsType(source, R.id.nearbyjob_search_et, "field 'nearbyjobSearchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.nearbyjob_control_tv, "field 'controlTv' and method 'onViewClicked'");
    target.controlTv = Utils.castView(view, R.id.nearbyjob_control_tv, "field 'controlTv'", TextView.class);
    controlTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NearbyJobActivity target = this.target;
    // A second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field assigned in the constructor so the activity no longer holds the views.
    target.mapView = null;
    target.ivLeft = null;
    target.nearbyjobSearchTv = null;
    target.nearbyjobNoneTv = null;
    target.nearbyjobRv = null;
    target.nearbyjobSearchEt = null;
    target.controlTv = null;

    // Detaches each listener before dropping the stored view reference.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    nearbyjobSearchTvView.setOnClickListener(null);
    nearbyjobSearchTvView = null;
    controlTvView.setOnClickListener(null);
    controlTvView = null;
  }
}
