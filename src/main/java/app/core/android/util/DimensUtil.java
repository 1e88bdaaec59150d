/*
 * Static helpers with no shared state: dpToPx scales by the system display density, normalize
 * builds the lower-case search key, and isConnected reads the active network.
 */
package app.core.android.util;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.Normalizer;
import java.util.Locale;

/**
 * Small app-wide helpers: dp to pixels, the search key stored in normalizedName, and the network check.
 */
public final class DimensUtil {

    public static int dpToPx(int dp) {
        // Rounds to the nearest pixel: at density 2.75, 10 dp gives 27.5, which rounds to 28.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Lower case without diacritics (accents, Arabic harakat), so "Brik à l'Œuf" is stored as
     * "brik a l'œuf".
     */
    public static String normalize(String text) {
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
        return decomposed.replaceAll("\\p{Mn}+", "").toLowerCase(Locale.ROOT);
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both yield false rather than an exception.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
