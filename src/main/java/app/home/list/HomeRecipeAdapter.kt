/*
 * Binds a list of recipes to fixed-height RecyclerView rows, each showing a capitalised name, the
 * preparation time or a fallback text, a preview image and a liked icon. The recipes list comes
 * from the constructor or is replaced through the field, and count, bind and the row click handler
 * all read it directly. Each bind starts a shimmer and sets the binding's loading flag, and the
 * image loader's callback stops the shimmer and clears the flag.
 */
package app.home.list

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.core.android.util.DimensUtil
import app.recipe.model.RecipeView
import app.ui.binding.MainListElementBinding
import app.image.loader.ImageLoader
import com.facebook.shimmer.ShimmerFrameLayout
import com.tunisian_groupe.tunisianrecipe.R

class HomeRecipeAdapter(
    var imageService: ImageLoader,
    var context: Context?,
    val listener: RecipeClickListener,
    @JvmField var recipes: List<RecipeView> = emptyList()
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Inner so the click handler can read recipes and listener from the adapter.
     */
    inner class RecipeViewHolder(val binding: MainListElementBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val title: AppCompatTextView = binding.placeholderTitle
        val description: AppCompatTextView = binding.placeholderSubtitle
        val image: AppCompatImageView = binding.placeholderImage
        val favoriteButton: AppCompatImageView = binding.placeholderAction
        val loadingView: ShimmerFrameLayout = binding.shimmerContainer

        init {
            itemView.setOnClickListener {
                // The whole row, not favoriteButton, reports the click, passing the row image view
                // and the recipe id. A row being removed or rebound has no position and ignores it.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                listener.onRecipeClick(adapterPosition, image, recipes[adapterPosition].id)
            }
        }
    }

    override fun getItemCount() = recipes.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val recipe = recipes[position]
        // onCreateViewHolder only ever creates RecipeViewHolder, so this cast holds for every row.
        val viewHolder = holder as RecipeViewHolder
        viewHolder.apply {
            loadingView.startShimmer()
            viewHolder.binding.setLoading(true)
            title.text = recipe.recipeName.capitalize()
            // When prepareTime is null the fallback string comes from the context; if the context
            // is also null, the text is set to null.
            description.text = recipe.prepareTime ?: context?.getText(R.string.time_empty)
            imageService.loadInto(image, recipe.imagePreview) {
                viewHolder.loadingView.stopShimmer()
                viewHolder.binding.setLoading(false)
            }
            // Set on every bind so that a recycled row never keeps the icon of the recipe it
            // showed before.
            favoriteButton.setImageResource(
                if (recipe.isLiked) R.drawable.ic_baseline_favorite
                else R.drawable.ic_outline_favorite_border
            )
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with the adapter's context rather than the parent's, and with attachToRoot
        // false so that RecyclerView attaches the row itself.
        val binding = MainListElementBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        val view = binding.root
        // Inflating with the parent gives root RecyclerView layout params, so this cast holds.
        // Height is fixed at 120dp and width is MATCH_PARENT.
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        layoutParams.height = DimensUtil.dpToPx(120)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

        return RecipeViewHolder(binding)
    }

    interface RecipeClickListener {
        fun onRecipeClick(position: Int, imageView: ImageView, recipeId: Long)
    }
}
