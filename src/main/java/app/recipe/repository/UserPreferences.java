/*
 * Contract for update timing, network state and the stored app version. saveUpdate records a
 * timestamp together with a version string.
 */
package app.recipe.repository;

public interface UserPreferences {
    boolean isUpdateDue();

    boolean isNetworkConnected();

    String getStoredAppVersion();

    void saveUpdate(long timestamp, String appVersion);
}
