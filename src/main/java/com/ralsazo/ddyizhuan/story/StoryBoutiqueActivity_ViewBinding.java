/*
 * Finds the six views that StoryBoutiqueActivity marks with @BindView, writes them into its
 * fields, and clears them again on unbind. The one-argument constructor searches the activity's
 * decor view, so it only works after the content view has been set. findRequiredViewAsType throws
 * if an id is missing or the view has the wrong type.
 */
package com.ralsazo.ddyizhuan.story;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsazo.ddyizhuan.R;

public class StoryBoutiqueActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means unbind has already run.
   */
  private StoryBoutiqueActivity target;

  public StoryBoutiqueActivity_ViewBinding(StoryBoutiqueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoryBoutiqueActivity_ViewBinding(StoryBoutiqueActivity target, View source) {
    this.target = target;

    target.storyboutiqueFantasyRb = Utils.findRequiredViewAsType(source, R.id.storyboutique_fantasy_rb, "field 'storyboutiqueFantasyRb'", RadioButton.class);
    target.storyboutiqueGameRb = Utils.findRequiredViewAsType(source, R.id.storyboutique_game_rb, "field 'storyboutiqueGameRb'", RadioButton.class);
    target.storyboutiqueCityRb = Utils.findRequiredViewAsType(source, R.id.storyboutique_city_rb, "field 'storyboutiqueCityRb'", RadioButton.class);
    target.storyboutiqueArtRb = Utils.findRequiredViewAsType(source, R.id.storyboutique_art_rb, "field 'storyboutiqueArtRb'", RadioButton.class);
    target.storyboutiqueMuneRg = Utils.findRequiredViewAsType(source, R.id.storyboutique_mune_rg, "field 'storyboutiqueMuneRg'", RadioGroup.class);
    target.storyboutiqueRv = Utils.findRequiredViewAsType(source, R.id.storyboutique_rv, "field 'storyboutiqueRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoryBoutiqueActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storyboutiqueFantasyRb = null;
    target.storyboutiqueGameRb = null;
    target.storyboutiqueCityRb = null;
    target.storyboutiqueArtRb = null;
    target.storyboutiqueMuneRg = null;
    target.storyboutiqueRv = null;
  }
}
