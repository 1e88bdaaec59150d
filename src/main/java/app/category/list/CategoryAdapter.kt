/*
 * Shows categories in a RecyclerView, choosing each row's layout by whether the category has an
 * id, and reports row taps to the listener with the position and id. Callers fill categories
 * directly. Each bind shows a shimmer placeholder with the title, image and foreground hidden, and
 * the image loader's completion callback swaps them back in.
 */
package app.category.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.domain.model.Category
import app.image.loader.ImageLoader
import com.facebook.shimmer.ShimmerFrameLayout
import com.tunisian_groupe.tunisianrecipe.R

class CategoryAdapter(
    var imageService: ImageLoader,
    val listener: CategoryClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read by count, view type, bind and click handler; this class never announces
     * changes to it, so whoever edits it drives the notify calls.
     */
    var categories = ArrayList<Category>()

    inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<AppCompatTextView>(R.id.category_name)!!
        val image: ImageView = view.findViewById<AppCompatImageView>(R.id.image)!!
        val foreground: ImageView = view.findViewById<AppCompatImageView>(R.id.cat_foreground)!!
        val loadingView = itemView.findViewById<View>(R.id.main_list_loading_view) as ShimmerFrameLayout

        init {
            view.setOnClickListener {
                // adapterPosition is read at tap time, so the id comes from the row now at that
                // spot, not from the one bound when the holder was made.
                listener.onCategoryClick(adapterPosition, categories[adapterPosition].id)
            }
        }
    }

    // Categories without an id are ad slots
    override fun getItemViewType(position: Int): Int {
        // The layout resource id doubles as the view type, and onCreateViewHolder inflates it
        // directly.
        return if (categories[position].id.isEmpty()) R.layout.element_ads
        else R.layout.category_list_element
    }

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryViewHolder) {
            val category = categories[position]
            holder.apply {
                loadingView.startShimmer()
                // Content stays hidden behind the loading view until the image load ends. Every
                // bind resets this because holders are recycled.
                loadingView.visibility = View.VISIBLE
                title.visibility = View.INVISIBLE
                image.visibility = View.INVISIBLE
                foreground.visibility = View.INVISIBLE
                title.text = category.name
                imageService.loadInto(holder.image, category.img, true, {
                    holder.loadingView.stopShimmer()
                    loadingView.visibility = View.INVISIBLE
                    // Reverses the hiding above once the image has loaded or failed.
                    title.visibility = View.VISIBLE
                    image.visibility = View.VISIBLE
                    foreground.visibility = View.VISIBLE
                })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is a layout id from getItemViewType, so both layouts end up in the same holder
        // class.
        val categoryView = inflater.inflate(viewType, parent, false)
        return CategoryViewHolder(categoryView)
    }

    interface CategoryClickListener {
        fun onCategoryClick(position: Int, categoryId: String)
    }
}
