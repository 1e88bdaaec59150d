package app.recipe.repository;

/**
 * These methods return plain values, unlike the repositories' wrapped results.
 */
public interface UserPreferences {
    boolean isFirstLaunch();

    boolean isNotificationsEnabled();

    String getUserToken();

    void putRecipeNote(long recipeId, String note);
}
