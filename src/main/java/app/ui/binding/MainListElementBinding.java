/*
 * Declares the typed view holder for the main_list_element layout. It exposes a card, a root
 * constraint layout and a shimmer container, plus six placeholder views: title, subtitle, icon,
 * badge, action and image. It also holds a nullable Boolean loading flag. The concrete subclass
 * implements setLoading to store the flag and schedule a visibility update, and inflate obtains an
 * instance through DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.tunisian_groupe.tunisianrecipe.R;

public abstract class MainListElementBinding extends ViewDataBinding {
  public final MaterialCardView card;

  public final AppCompatImageView placeholderAction;

  public final AppCompatImageView placeholderBadge;

  public final AppCompatImageView placeholderIcon;

  public final AppCompatImageView placeholderImage;

  public final AppCompatTextView placeholderSubtitle;

  public final AppCompatTextView placeholderTitle;

  public final ConstraintLayout rootLayout;

  public final ShimmerFrameLayout shimmerContainer;

  /**
   * Last value passed to setLoading; null is bound the same way as false.
   */
  public Boolean mLoading;

  /**
   * The parameter order differs from the field order. The subclass passes views by position and
   * type, so the two must change together.
   */
  public MainListElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView placeholderIcon, AppCompatTextView placeholderTitle,
      AppCompatImageView placeholderImage, AppCompatImageView placeholderBadge,
      AppCompatImageView placeholderAction, AppCompatTextView placeholderSubtitle,
      MaterialCardView card, ShimmerFrameLayout shimmerContainer,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderIcon = placeholderIcon;
    this.placeholderTitle = placeholderTitle;
    this.placeholderImage = placeholderImage;
    this.placeholderBadge = placeholderBadge;
    this.placeholderAction = placeholderAction;
    this.placeholderSubtitle = placeholderSubtitle;
    this.card = card;
    this.shimmerContainer = shimmerContainer;
    this.rootLayout = rootLayout;
  }

  public abstract void setLoading(Boolean loading);

  public static MainListElementBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates main_list_element through the default binding component and returns the binding
    // built for it.
    return (MainListElementBinding) DataBindingUtil.inflate(inflater, R.layout.main_list_element, root, attachToRoot,
        ViewDataBinding.checkAndCastToBindingComponent(DataBindingUtil.sDefaultComponent));
  }
}
