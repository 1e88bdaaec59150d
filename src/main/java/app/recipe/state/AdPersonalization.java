/*
 * Lists the three ad-personalization states other code can record and compare.
 */
package app.recipe.state;

public enum AdPersonalization {
    UNKNOWN, PERSONALIZED, NON_PERSONALIZED
}
