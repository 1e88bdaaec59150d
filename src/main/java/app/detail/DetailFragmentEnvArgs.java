/*
 * Carries the detail screen's recipe id and list position between a Bundle and a value object,
 * with field-wise equality and hashing. fromBundle and toBundle use the same two keys, so a round
 * trip gives an equal object. A key absent from the bundle leaves its field at the default 0.
 */
package app.detail;

import android.os.Bundle;

public class DetailFragmentEnvArgs {
    public long recipeId = 0L;
    public long adaptedPosition = 0L;

    public DetailFragmentEnvArgs() {}

    public static DetailFragmentEnvArgs fromBundle(Bundle bundle) {
        DetailFragmentEnvArgs result = new DetailFragmentEnvArgs();
        // Gives the bundle this class's loader before any key is read.
        bundle.setClassLoader(DetailFragmentEnvArgs.class.getClassLoader());
        if (bundle.containsKey("recipeId")) {
            result.recipeId = bundle.getLong("recipeId");
        }
        if (bundle.containsKey("adaptedPosition")) {
            result.adaptedPosition = bundle.getLong("adaptedPosition");
        }
        return result;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("recipeId", recipeId);
        bundle.putLong("adaptedPosition", adaptedPosition);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            if (DetailFragmentEnvArgs.class == otherClass) {
                DetailFragmentEnvArgs that = (DetailFragmentEnvArgs) other;
                if (recipeId != that.recipeId) {
                    return false;
                }
                // Both fields must match; a differing recipeId has already returned false.
                return adaptedPosition == that.adaptedPosition;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 31;
        long recipeId = this.recipeId;
        long adaptedPosition = this.adaptedPosition;
        // Each long is folded by XOR with its upper 32 bits and truncated, then combined as (31 +
        // h(recipeId)) * 31 + h(position); recipeId 5 and position 2 give 36 * 31 + 2 = 1118.
        return (result + (int) (recipeId ^ recipeId >>> 32)) * 31 + (int) (adaptedPosition ^ adaptedPosition >>> 32);
    }

    @Override
    public String toString() {
        return "DetailFragmentEnvArgs{recipeId=" + recipeId
                + ", adaptedPosition=" + adaptedPosition
                + "}";
    }
}
