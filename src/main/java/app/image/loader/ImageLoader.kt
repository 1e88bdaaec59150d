package app.image.loader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import app.recipes.platform.di.GlideApp

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.storage.FirebaseStorage

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads recipe images stored in Firebase Storage with Glide.
 *
 * @param context Context used to obtain the Glide request manager.
 */
class ImageLoader(private val context: Context) {

    /**
     * Loads a fit-centered bitmap from Firebase Storage asynchronously (RxJava).
     *
     * @param name Name of the image in the "arabe" folder.
     * @return Observable that emits the loaded bitmap on the main thread.
     */
    fun loadBitmap(name: String): Observable<Bitmap> {
        // The storage path is always "arabe/<name>". Only the category flag in loadInto picks
        // another folder.
        val reference = FirebaseStorage.getInstance().reference.child("arabe").child(name)
        // defer postpones the blocking Glide get() until subscription, so it runs on the io
        // scheduler. Without it, just() would evaluate get() at once on the caller's thread.
        return Observable.defer {
            Observable.just(
                GlideApp.with(context).asBitmap().load(reference).fitCenter().submit().get()
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Loads an image into a target ImageView with optional listener and circle-crop transformation,
     * sized to the view's parent.
     *
     * @param view       Target ImageView.
     * @param name       Storage name of the image.
     * @param isCategory If true, load from "categories" directory; otherwise "arabe".
     * @param listener   Optional callback executed when the image finishes loading or fails.
     */
    fun loadInto(view: ImageView, name: String, isCategory: Boolean = false, listener: (() -> Unit)? = null) {
        val reference = FirebaseStorage.getInstance().reference
            .child(if (isCategory) "categories" else "arabe").child(name)
        // The size is read from the parent when this is called. The parent must be a View, or the
        // cast throws. Before layout, its width and height are still 0.
        GlideApp.with(context)
            .load(reference)
            .circleCrop()
            .listener(ImageLoadListener(listener))
            .override((view.parent as View).width, (view.parent as View).height)
            .into(view)
    }

    /**
     * Invokes the callback once the image is ready or has failed; logs the root causes when loading
     * fails.
     */
    class ImageLoadListener(private val listener: (() -> Unit)?) : RequestListener<Drawable> {

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            listener?.invoke()
            // Returning false lets Glide go on and set the drawable on the target itself.
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            e?.logRootCauses("glide")
            // The callback ends the row's loading state here too. Returning false leaves the
            // failure handling to Glide's target.
            listener?.invoke()
            return false
        }

    }

}
