/*
 * Takes a loaded bitmap and shows the grouped new-recipes notification with it, using a fixed
 * title and text read from the messaging service's string resources. The notification is given an
 * intent that targets HomeActivityEnv.
 */
package app.notification;

import android.content.Intent;
import android.graphics.Bitmap;

import com.tunisian_groupe.tunisianrecipe.R;
import com.galdatro.ui.fcm.MessagingService;
import com.galdatro.ui.home.HomeActivityEnv;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class NewRecipesBitmapConsumer<T> implements Consumer {
    public final MessagingService service;

    @Override
    public void accept(Object o) {
        Bitmap bitmap = (Bitmap) o;
        MessagingService messagingService = this.service;
        String title = messagingService.getString(R.string.notification_new_recipes);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.notification_new_recipes)");
        String text = this.service.getString(R.string.notification_new_recipe);
        Intrinsics.checkExpressionValueIsNotNull(text, "getString(R.string.notification_new_recipe)");
        // A fresh intent without extras is built for each bitmap, and the service does the actual
        // display.
        messagingService.showNotification(title, text, bitmap, new Intent(this.service, HomeActivityEnv.class));
    }

    public NewRecipesBitmapConsumer(MessagingService service) {
        this.service = service;
    }
}
