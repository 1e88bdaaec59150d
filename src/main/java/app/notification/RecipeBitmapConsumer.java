/*
 * Takes a loaded bitmap and shows a single-recipe notification with a fixed title, the recipe's
 * name as text and the intent supplied at construction. The intent, service and recipe are
 * captured once, and every bitmap accepted reuses them.
 */
package app.notification;

import android.content.Intent;
import android.graphics.Bitmap;

import com.tunisian_groupe.tunisianrecipe.R;
import com.galdatro.ui.fcm.MessagingService;

import app.domain.model.Recipe;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeBitmapConsumer<T> implements Consumer {
    public final Intent intent;
    public final MessagingService service;
    public final Recipe recipe;

    @Override
    public void accept(Object o) {
        Bitmap bitmap = (Bitmap) o;
        MessagingService messagingService = this.service;
        String title = messagingService.getString(R.string.notification_view_recipe);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.notification_view_recipe)");
        // recipe must not be null, or reading recipeName throws before anything is shown.
        messagingService.showNotification(title, this.recipe.recipeName, bitmap, this.intent);
    }

    public RecipeBitmapConsumer(Intent intent, MessagingService service, Recipe recipe) {
        this.intent = intent;
        this.service = service;
        this.recipe = recipe;
    }
}
