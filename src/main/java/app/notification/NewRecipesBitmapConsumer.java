package app.notification;

import android.content.Intent;
import android.graphics.Bitmap;

import com.tunisian_groupe.tunisianrecipe.R;
import com.galdatro.ui.fcm.MessagingService;
import com.galdatro.ui.home.HomeActivityEnv;

import g.p.c.g_2;

public final class NewRecipesBitmapConsumer<T> implements e.a.u.c_2 {
    public final MessagingService service;

    /**
     * Shows one notification for several recipes. Both texts are fixed strings, so no recipe is
     * named, and a tap opens HomeActivityEnv.
     */
    @Override
    public void a(Object o) {
        Bitmap bitmap = (Bitmap) o;
        MessagingService messagingService = this.service;
        String string = messagingService.getString(R.string.notification_new_recipes);
        g_2.a((Object) string, "getString(R.string.notification_new_recipes)");
        String string2 = this.service.getString(R.string.notification_new_recipe);
        g_2.a((Object) string2, "getString(R.string.notification_new_recipe)");
        MessagingService.showNotificationFor(messagingService, string, string2, bitmap, new Intent(this.service, HomeActivityEnv.class));
    }

    public NewRecipesBitmapConsumer(MessagingService messagingService) {
        this.service = messagingService;
    }
}
