/*
 * Receives Firebase Cloud Messaging pushes and turns them into recipe notifications. onCreate
 * injects the service through the application's service injector. Each message is then logged to
 * Analytics and routed by its TASK entry: RECIPE loads one recipe and passes it to RecipeCallback,
 * and REFRESH runs GetRecentRecipes with a MessageSubscriber. Preview images load through
 * ImageLoader, and their subscriptions are held in disposables, which onDestroy disposes together
 * with those of the use case.
 */
package com.galdatro.ui.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.provider.Settings

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import app.domain.model.Recipe
import app.recipe.domain.usecase.RecipeRepositoryHolder
import app.domain.usecase.recipe.GetRecentRecipes
import app.image.loader.ImageLoader
import app.notification.MessageSubscriber
import app.notification.NewRecipesBitmapConsumer
import app.notification.RecipeBitmapConsumer

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.tunisian_groupe.tunisianrecipe.R
import com.galdatro.ui.home.HomeActivityEnv

import dagger.android.HasServiceInjector
import dagger.internal.Preconditions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import java.util.concurrent.Callable
import java.util.concurrent.FutureTask

import javax.inject.Inject

import timber.log.Timber

class MessagingService : FirebaseMessagingService() {
    @Inject
    lateinit var refreshRecipes: GetRecentRecipes

    private val disposables = CompositeDisposable()
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private lateinit var future: FutureTask<Unit>

    override fun onCreate() {
        super.onCreate()
        Preconditions.checkNotNull(this, "service")
        val application = application
        // Injection has to finish before any message arrives, because the lateinit fields
        // refreshRecipes and recipeRepositoryHolder throw if read while unset. An application
        // without a service injector stops the service here with a RuntimeException.
        if (application is HasServiceInjector) {
            val injector = application.serviceInjector()
            Preconditions.checkNotNull(injector, "%s.serviceInjector() returned null", application.javaClass)
            injector.inject(this)
        }else{
            throw RuntimeException(
                String.format(
                    "%s does not implement %s",
                    application.javaClass.canonicalName, HasServiceInjector::class.java.canonicalName
                )
            )
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }


    @Inject
    lateinit var recipeRepositoryHolder: RecipeRepositoryHolder

    override fun onDestroy() {
        super.onDestroy()
        refreshRecipes.disposables.dispose()
        disposables.dispose()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        Timber.d(message.toString())
        val bundle = Bundle()
        // A message without a TASK entry is logged as "Unknown" and then matches no branch of the
        // when, so nothing else happens.
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, message.data["TASK"] ?: "Unknown")
        firebaseAnalytics.logEvent("Notification", bundle)

        when (message.data["TASK"]) {
            "RECIPE" -> {
                // A missing RECIPE_ID skips the branch, and a non-numeric one makes toLong throw
                // NumberFormatException.
                message.data["RECIPE_ID"]?.let { recipeId ->
                    val observable = recipeRepositoryHolder.recipeRepository.getRecipe(recipeId.toLong()).take(1)
                    // This blocks the message thread until the first cached recipe arrives; it
                    // goes to RecipeCallback.
                    observable.blockingSubscribe(RecipeCallback(recipeId, this))
                }
            }
            "REFRESH" -> {
                // run() executes the callable on the calling thread and records any exception.
                // get() then returns at once, or it rethrows that exception wrapped in
                // ExecutionException.
                future = FutureTask(Callable {
                    // An empty list and a refresh error end without any notification.
                    refreshRecipes.execute(MessageSubscriber(this), null)
                    Timber.d("need to refresh")
                })

                future.run()
                future.get()
            }
        }
    }

    /**
     * Each new registration token subscribes this install to the topic named after the app
     * package.
     */
    override fun onNewToken(tokenId: String) {
        Timber.d("new Token FCM : %s", tokenId)
        FirebaseMessaging.getInstance().subscribeToTopic("com.tunisian_groupe.tunisianrecipe")
    }

    /**
     * Makes sure the channel exists, then decodes the round launcher icon and hands it to
     * NewRecipesBitmapConsumer as the notification image.
     */
    fun notifyNewRecipes(recipes: List<Recipe>) {
        createChannel()
        NewRecipesBitmapConsumer<Bitmap>(this).accept(
            BitmapFactory.decodeResource(resources, R.drawable.ic_launcher_round)
        )
    }


    /**
     * Shows a notification for each recipe emitted by the repository.
     */
    class RecipeCallback(recipeId: String, private val service: MessagingService) : Consumer<Recipe> {
        override fun accept(recipe: Recipe?) {
            showRecipe(service, recipe)
        }
    }

    companion object {

        /**
         * For a non-null recipe, builds an intent that opens HomeActivityEnv with the recipe id
         * under SEARCH_RES_ID and reuses that activity if it is already on top. It then loads the
         * preview image, and RecipeBitmapConsumer receives the bitmap with the intent on the main
         * thread. A null recipe does nothing.
         */
        @JvmStatic
        fun showRecipe(service: MessagingService, recipe: Recipe?) {
            if (recipe != null) {
                val intent = Intent(service, HomeActivityEnv::class.java)
                intent.putExtra("SEARCH_RES_ID", recipe.id)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                val imageLoader = ImageLoader(service.applicationContext)
                service.disposables.add(imageLoader.loadBitmap(recipe.imagePreview).subscribe(RecipeBitmapConsumer<Bitmap>(intent, service, recipe)))
            }
        }

        /**
         * Works like showRecipe, but the intent carries no recipe id and no flags, and the recipe
         * is not checked for null.
         */
        @JvmStatic
        fun notifyNewRecipe(service: MessagingService, recipe: Recipe){
            val imageLoader = ImageLoader(service.applicationContext)
            service.disposables.add(imageLoader.loadBitmap(recipe.imagePreview).subscribe(RecipeBitmapConsumer<Bitmap>(Intent(service, HomeActivityEnv::class.java), service, recipe)))
        }

    }

    /**
     * Every notification uses id 1001 with a null tag, so a new one replaces the previous one
     * instead of stacking. FLAG_CANCEL_CURRENT with request code 0 likewise replaces the earlier
     * pending intent, so a tap opens the latest intent.
     */
    fun showNotification(contentTitle: String, notificationText: String, imagePreview: Bitmap, recipeIntent: Intent) {
        createChannel()
        val builder = NotificationCompat.Builder(this, "RECIPE_NOTIF")
            .setSmallIcon(R.drawable.ic_chef_hat)
            .setContentTitle(contentTitle)
            .setContentText(notificationText)
            .setLargeIcon(imagePreview)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(this, 0, recipeIntent, PendingIntent.FLAG_CANCEL_CURRENT))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)

        NotificationManagerCompat.from(this).notify(null, 1001, builder.build())
    }

    private fun createChannel() {
        // Channels exist only on Android O and later. Creating a channel whose id already exists
        // does not fail, so this can run before every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.channel_name)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel("RECIPE_NOTIF", name, importance)
            channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, null)
            channel.enableVibration(true)
            channel.lightColor = ContextCompat.getColor(this, R.color.colorPrimaryVariant)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

}
