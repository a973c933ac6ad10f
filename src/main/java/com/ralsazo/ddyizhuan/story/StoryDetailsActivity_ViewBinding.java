/*
 * Binds StoryDetailsActivity's annotated fields to their views by id and routes four click targets
 * to onViewClicked; unbind undoes both. The constructor must run after the activity's layout is
 * set, because each lookup requires the view to exist. unbind may be called only once.
 */
package com.ralsazo.ddyizhuan.story;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsazo.ddyizhuan.R;

public class StoryDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a second unbind sees null and throws.
     */
    private StoryDetailsActivity target;

    /**
     * The four click targets, kept so unbind can remove their listeners after the target's fields
     * are cleared.
     */
    private View view7f08027c;
    private View view7f080278;
    private View view7f080273;
    private View view7f080276;

    /**
     * Looks views up from the window's decor view, so the whole activity layout is searched.
     */
    public StoryDetailsActivity_ViewBinding(StoryDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup names the field (and the method for clickable views) so a missing or mistyped
     * view fails with a message naming the field.
     */
    public StoryDetailsActivity_ViewBinding(final StoryDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.youLikeRv = Utils.findRequiredViewAsType(source, R.id.storydetails_youlike_rv, "field 'youLikeRv'", RecyclerView.class);
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.storydetails_name_tv, "field 'nameTv'", TextView.class);
        target.pictureIv = Utils.findRequiredViewAsType(source, R.id.storydetails_picture_iv, "field 'pictureIv'", ImageView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.storydetails_content_tv, "field 'contentTv'", TextView.class);
        target.authorTv = Utils.findRequiredViewAsType(source, R.id.storydetails_author_tv, "field 'authorTv'", TextView.class);
        target.lastchapterTv = Utils.findRequiredViewAsType(source, R.id.storydetails_lastchapter_tv, "field 'lastchapterTv'", TextView.class);
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.storydetails_bookstatus_tv, "field 'statusTv'", TextView.class);
        // Clickable views are found once and then cast, so the same View is stored in the field,
        // kept for unbind, and given the listener.
        view = Utils.findRequiredView(source, R.id.storydetails_lastchapter_ll, "field 'storydetailsLastchapterLl' and method 'onViewClicked'");
        target.storydetailsLastchapterLl = Utils.castView(view, R.id.storydetails_lastchapter_ll, "field 'storydetailsLastchapterLl'", LinearLayout.class);
        view7f08027c = view;
        // DebouncingOnClickListener forwards the click to doClick, which passes the clicked view
        // so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.catalogTv = Utils.findRequiredViewAsType(source, R.id.storydetails_catalog_tv, "field 'catalogTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.storydetails_catalog_ll, "field 'storydetailsCatalogLl' and method 'onViewClicked'");
        target.storydetailsCatalogLl = Utils.castView(view, R.id.storydetails_catalog_ll, "field 'storydetailsCatalogLl'", LinearLayout.class);
        view7f080278 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.storydetails_addbookrack_tv, "field 'addbookrackTv' and method 'onViewClicked'");
        target.addbookrackTv = Utils.castView(view, R.id.storydetails_addbookrack_tv, "field 'addbookrackTv'", TextView.class);
        view7f080273 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.storydetails_bottom_btn, "field 'storydetailsBottomBtn' and method 'onViewClicked'");
        target.storydetailsBottomBtn = Utils.castView(view, R.id.storydetails_bottom_btn, "field 'storydetailsBottomBtn'", Button.class);
        view7f080276 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cnameTv = Utils.findRequiredViewAsType(source, R.id.storydetails_cname_tv, "field 'cnameTv'", TextView.class);
    }

    /**
     * Nulls every bound field, then detaches and drops the four listeners so the views no longer
     * call back into the activity.
     */
    @Override
    public void unbind() {
        StoryDetailsActivity target = this.target;
        // Guards against a second call, since target is set to null right after.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.youLikeRv = null;
        target.backIv = null;
        target.nameTv = null;
        target.pictureIv = null;
        target.contentTv = null;
        target.authorTv = null;
        target.lastchapterTv = null;
        target.statusTv = null;
        target.storydetailsLastchapterLl = null;
        target.catalogTv = null;
        target.storydetailsCatalogLl = null;
        target.addbookrackTv = null;
        target.storydetailsBottomBtn = null;
        target.cnameTv = null;

        view7f08027c.setOnClickListener(null);
        view7f08027c = null;
        view7f080278.setOnClickListener(null);
        view7f080278 = null;
        view7f080273.setOnClickListener(null);
        view7f080273 = null;
        view7f080276.setOnClickListener(null);
        view7f080276 = null;
    }
}
