/*
 * Binds the book mall tab's views into BookMallFragment: the search field, four entry texts and
 * the banner image also get click listeners that all call the single target.onViewClicked(View),
 * while the two lists, the looking text, the web view and the progress bar are only looked up.
 * unbind nulls every field and detaches the six listeners.
 */
package com.ralsazo.ddyizhuan.story.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsazo.ddyizhuan.R;

public class BookMallFragment_ViewBinding implements Unbinder {
  private BookMallFragment target;

  /**
   * Each clickable view is kept here as well as in the fragment, so unbind can still detach its
   * listener after the fragment's field has been set to null.
   */
  private View bookmallSearchEtView;

  private View bookmallClassifyTvView;

  private View bookmallRankTvView;

  private View bookmallBoutiqueTvView;

  private View bookmallTodayTvView;

  private View bannerIvView;

  /**
   * Only a root view is accepted, since a fragment has no window to search; it is the view the
   * fragment inflated.
   */
  public BookMallFragment_ViewBinding(final BookMallFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is missing from source;
    // castView then throws if the view is not an EditText.
    view = Utils.findRequiredView(source, R.id.bookmall_search_et, "field 'bookmallSearchEt' and method 'onViewClicked'");
    target.bookmallSearchEt = Utils.castView(view, R.id.bookmall_search_et, "field 'bookmallSearchEt'", EditText.class);
    bookmallSearchEtView = view;
    // DebouncingOnClickListener ignores further clicks, on any view using it, until the main
    // thread has run its pending re-enable step, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves all six views, so it has to tell them apart by the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bookmall_classify_tv, "field 'bookmallClassifyTv' and method 'onViewClicked'");
    target.bookmallClassifyTv = Utils.castView(view, R.id.bookmall_classify_tv, "field 'bookmallClassifyTv'", TextView.class);
    bookmallClassifyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bookmall_rank_tv, "field 'bookmallRankTv' and method 'onViewClicked'");
    target.bookmallRankTv = Utils.castView(view, R.id.bookmall_rank_tv, "field 'bookmallRankTv'", TextView.class);
    bookmallRankTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bookmall_boutique_tv, "field 'bookmallBoutiqueTv' and method 'onViewClicked'");
    target.bookmallBoutiqueTv = Utils.castView(view, R.id.bookmall_boutique_tv, "field 'bookmallBoutiqueTv'", TextView.class);
    bookmallBoutiqueTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bookmall_today_tv, "field 'bookmallTodayTv' and method 'onViewClicked'");
    target.bookmallTodayTv = Utils.castView(view, R.id.bookmall_today_tv, "field 'bookmallTodayTv'", TextView.class);
    bookmallTodayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id bookmall_banner_iv fills the field bannerIv; the layout and the fragment must both
    // keep these names.
    view = Utils.findRequiredView(source, R.id.bookmall_banner_iv, "field 'bannerIv' and method 'onViewClicked'");
    target.bannerIv = Utils.castView(view, R.id.bookmall_banner_iv, "field 'bannerIv'", ImageView.class);
    bannerIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views get no listener, so they keep no saved reference here and unbind only nulls
    // their fields.
    target.hotrankRv = Utils.findRequiredViewAsType(source, R.id.bookmall_hotrank_rv, "field 'hotrankRv'", RecyclerView.class);
    target.hotsearchRv = Utils.findRequiredViewAsType(source, R.id.bookmall_hotsearch_rv, "field 'hotsearchRv'", RecyclerView.class);
    target.bookmallLookingTv = Utils.findRequiredViewAsType(source, R.id.bookmall_looking_tv, "field 'bookmallLookingTv'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.fmbookmall_wv, "field 'webView'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BookMallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first means a second unbind throws at the check above instead of touching
    // cleared fields.
    this.target = null;

    target.bookmallSearchEt = null;
    target.bookmallClassifyTv = null;
    target.bookmallRankTv = null;
    target.bookmallBoutiqueTv = null;
    target.bookmallTodayTv = null;
    target.bannerIv = null;
    target.hotrankRv = null;
    target.hotsearchRv = null;
    target.bookmallLookingTv = null;
    target.webView = null;
    target.mProgressBar = null;

    // Removing each listener releases the anonymous listener and, through it, the fragment it
    // captured.
    bookmallSearchEtView.setOnClickListener(null);
    bookmallSearchEtView = null;
    bookmallClassifyTvView.setOnClickListener(null);
    bookmallClassifyTvView = null;
    bookmallRankTvView.setOnClickListener(null);
    bookmallRankTvView = null;
    bookmallBoutiqueTvView.setOnClickListener(null);
    bookmallBoutiqueTvView = null;
    bookmallTodayTvView.setOnClickListener(null);
    bookmallTodayTvView = null;
    bannerIvView.setOnClickListener(null);
    bannerIvView = null;
  }
}
