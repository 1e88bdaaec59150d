/*
 * Names five states that pair online or offline with cached or not cached, plus DATA_LOADED.
 */
package app.recipe.state;

public enum CacheState
{
    OFFLINE_NOT_CACHED, OFFLINE_CACHED, ONLINE_CACHED, ONLINE_NOT_CACHED, DATA_LOADED
}
