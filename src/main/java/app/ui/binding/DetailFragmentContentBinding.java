/*
 * Declares the typed view holder for the detail_fragment_content layout. It holds sixteen final
 * view references: title, summary, ingredients, directions, preparation and cook times with their
 * labels, three cards, two ad views and a share button. It also holds the RecipeView being shown.
 * The concrete subclass fills these fields from an inflated view and implements setDetail to copy
 * recipe fields into the text views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.recipe.model.RecipeView;

import com.google.android.gms.ads.AdView;

public abstract class DetailFragmentContentBinding extends ViewDataBinding {
  public final AdView adView;

  public final AdView adView1;

  public final CardView cardView;

  public final CardView cardView2;

  public final CardView cardView3;

  public final TextView summary;

  public final TextView directionsLabel;

  public final TextView directions;

  public final TextView ingredientsLabel;

  public final TextView ingredients;

  public final AppCompatImageView shareButton;

  public final TextView cookTimeLabel;

  public final TextView cookTime;

  public final TextView prepTimeLabel;

  public final TextView prepTime;

  public final TextView title;

  /**
   * Recipe most recently given to setDetail. When it is null, title and summary are left empty and
   * the two time views show placeholder text.
   */
  public RecipeView mDetail;

  /**
   * Only stores the view references; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public DetailFragmentContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView adView, AdView adView1, CardView cardView, CardView cardView2,
      CardView cardView3, TextView summary, TextView directionsLabel, TextView directions,
      TextView ingredientsLabel, TextView ingredients, AppCompatImageView shareButton,
      TextView cookTimeLabel, TextView cookTime, TextView prepTimeLabel, TextView prepTime,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.adView1 = adView1;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.summary = summary;
    this.directionsLabel = directionsLabel;
    this.directions = directions;
    this.ingredientsLabel = ingredientsLabel;
    this.ingredients = ingredients;
    this.shareButton = shareButton;
    this.cookTimeLabel = cookTimeLabel;
    this.cookTime = cookTime;
    this.prepTimeLabel = prepTimeLabel;
    this.prepTime = prepTime;
    this.title = title;
  }

  /**
   * Implementations store the recipe and schedule a rebind; the text views change only when
   * executeBindings runs.
   */
  public abstract void setDetail(RecipeView detail);
}
