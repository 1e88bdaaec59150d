/*
 * Pages recipes into a staggered grid through PagedListAdapter, with a DiffUtil callback that
 * matches rows by id and rebinds them when any field differs. Each position gets a view type from
 * a repeating seven-item cycle, and onCreateViewHolder uses that type to pick a layout and,
 * through applyItemHeight, the cell height and whether it spans every column. A bind runs a
 * shimmer until the image loader's callback ends it, and that callback also sets the transition
 * name and tells imageLoadedListener the position. Recent recipes get a 2dp secondary-colour
 * border on their card.
 */
package app.recipe.paging

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.core.android.util.DimensUtil
import app.recipe.model.RecipeView
import app.ui.binding.MainListElementBinding
import app.image.loader.ImageLoader
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.android.material.card.MaterialCardView
import com.tunisian_groupe.tunisianrecipe.R

class RecipePagingAdapter(
    var imageService: ImageLoader,
    var context: Context?,
    val listener: RecipeClickListener,
    var imageLoadedListener: ImageLoadedListener
) : PagedListAdapter<RecipeView, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<RecipeView>() {
    /**
     * Identity is the id, so a recipe whose other fields change keeps its row and is only rebound.
     */
    override fun areItemsTheSame(oldItem: RecipeView, newItem: RecipeView): Boolean =
        oldItem.id == newItem.id

    /**
     * All fields are compared, so a changed liked or recent flag, name or image rebinds the row.
     */
    override fun areContentsTheSame(oldItem: RecipeView, newItem: RecipeView): Boolean =
        newItem == oldItem
}) {

    inner class RecipeViewHolder(val binding: MainListElementBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val title: AppCompatTextView = binding.placeholderTitle
        val description: AppCompatTextView = binding.placeholderSubtitle
        val image: AppCompatImageView = binding.placeholderImage
        val favoriteButton: AppCompatImageView = binding.placeholderAction
        val cardView: MaterialCardView = binding.card
        val loadingView: ShimmerFrameLayout = binding.shimmerContainer

        init {
            itemView.setOnClickListener {
                // A row being removed or rebound has no position and ignores the tap.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // getItem returns null for a paged-list placeholder that has not loaded yet, and a
                // tap on such a row is ignored.
                getItem(adapterPosition)?.let { recipe ->
                    listener.onRecipeClick(adapterPosition, image, recipe.id)
                }
            }
        }
    }

    inner class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Tells the native ad view which of its children hold the headline, body and media, so
         * that the ad view can place those parts of a bound ad.
         */
        val adView: UnifiedNativeAdView = view.findViewById<View>(R.id.ad_view) as UnifiedNativeAdView

        init {
            adView.apply {
                headlineView = findViewById<AppCompatTextView>(R.id.ad_headline)
                bodyView = findViewById<AppCompatTextView>(R.id.ad_body)
                mediaView = findViewById<MediaView>(R.id.media_view)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 3) return
        // A null item is a placeholder from the paged list and is not bound.
        val recipe = getItem(position) ?: return
        val viewHolder = holder as RecipeViewHolder
        holder.apply {
            loadingView.startShimmer()
            holder.binding.setLoading(true)
            title.text = recipe.recipeName.capitalize()
            description.text = recipe.prepareTime ?: context?.getText(R.string.time_empty)
            imageService.loadInto(image, recipe.imagePreview) {
                // Gives each image a unique transition name, e.g. position 5 gets "image5". It is
                // only set once the image load has ended.
                ViewCompat.setTransitionName(image, "image$position")
                // position is the value captured when this bind ran.
                imageLoadedListener.onImageLoaded(position)
                loadingView.stopShimmer()
                viewHolder.binding.setLoading(false)
            }

            // Both branches set the colour and the width, so a recycled card never keeps the
            // previous recipe's border.
            if (recipe.isRecent) {
                cardView.strokeColor = ContextCompat.getColor(cardView.context, R.color.colorSecondary)
                cardView.strokeWidth = DimensUtil.dpToPx(2)
            } else {
                cardView.strokeColor = ContextCompat.getColor(cardView.context, R.color.transparent)
                cardView.strokeWidth = DimensUtil.dpToPx(0)
            }

            favoriteButton.setImageResource(
                if (recipe.isLiked) R.drawable.ic_baseline_favorite else R.drawable.ic_outline_favorite_border
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 3 inflates the ad layout from the parent's context; every other type uses the
        // recipe row binding.
        return if (viewType != 3) {
            val binding = MainListElementBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            val view = binding.root
            applyItemHeight(view, viewType)
            RecipeViewHolder(binding)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.main_natif_ads, parent, false)
            applyItemHeight(view, viewType)
            AdViewHolder(view)
        }

    }

    fun applyItemHeight(view: View, viewType: Int) {
        // This cast needs the list to use a StaggeredGridLayoutManager, whose children carry these
        // layout params.
        val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams

        // Heights are in dp and converted below. Types 0 and 3 span every column at 150; types 1
        // and 2 are 300 tall in one column; any other type, -1 included, is 150 tall in one
        // column.
        val height = when (viewType) {
            0 -> {
                layoutParams.isFullSpan = true
                150
            }
            3 -> {
                layoutParams.isFullSpan = true
                150
            }
            1, 2 -> 300
            else -> 150
        }

        layoutParams.height = DimensUtil.dpToPx(height)
    }

    // Layout pattern repeats every seven items
    override fun getItemViewType(position: Int): Int {
        // Example: position 15 gives 15 % 7 = 1, so type 2 and a 300dp cell; position 14 gives 0,
        // a full-width 150dp row; positions 2, 3, 4 and 6 of each cycle get -1.
        return when (position % 7) {
            0 -> 0
            1 -> 2
            5 -> 1
            else -> -1
        }
    }

    interface RecipeClickListener {
        fun onRecipeClick(position: Int, imageView: ImageView, recipeId: Long)
    }

    interface ImageLoadedListener {
        fun onImageLoaded(position: Int)
    }

}
