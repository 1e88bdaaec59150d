/*
 * Declares the typed view holder for the detail_fragment layout. It exposes the app bar,
 * collapsing toolbar, favorite button, header image, scroll view and coordinator root as final
 * fields, along with the RecipeView being shown. The concrete subclass implements setDetail, which
 * stores that recipe and schedules a refresh of the views. Callers get an instance from inflate,
 * which asks DataBindingUtil to inflate the layout and returns the binding built for it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.recipe.model.RecipeView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tunisian_groupe.tunisianrecipe.R;

public abstract class DetailFragmentBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final FloatingActionButton favoriteButton;

  public final ImageView image;

  public final NestedScrollView scrollView;

  public final CoordinatorLayout coordinatorLayout;

  /**
   * Last recipe passed to setDetail, which may be null; it is public so the concrete subclass can
   * read it when it binds.
   */
  public RecipeView mDetail;

  public DetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      FloatingActionButton favoriteButton, ImageView image,
      NestedScrollView scrollView, CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.favoriteButton = favoriteButton;
    this.image = image;
    this.scrollView = scrollView;
    this.coordinatorLayout = coordinatorLayout;
  }

  public abstract void setDetail(RecipeView detail);

  public static DetailFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates detail_fragment through the default binding component; attachToRoot has its usual
    // LayoutInflater meaning and adds the new view to root when true.
    return (DetailFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.detail_fragment, root, attachToRoot,
        ViewDataBinding.checkAndCastToBindingComponent(DataBindingUtil.sDefaultComponent));
  }
}
