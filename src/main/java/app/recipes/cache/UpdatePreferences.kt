/*
 * Keeps the time of the last data update and the stored app version in the private "Update" shared
 * preferences file. It also reports whether a new update is due and whether a network is
 * connected. saveUpdate writes both values, and isUpdateDue and getStoredAppVersion read them
 * back.
 */
package app.recipes.cache

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager

import app.recipe.repository.UserPreferences

import java.util.Calendar
import java.util.Date

class UpdatePreferences(private val context: Context) : UserPreferences {
    private val sharedPrefFileName = "Update"
    /**
     * The timestamp key is the file name plus the suffix, giving "Update_Key".
     */
    private val sharedPrefKey = "$sharedPrefFileName$KEY"
    private val preferences: SharedPreferences = context.getSharedPreferences(sharedPrefFileName, Context.MODE_PRIVATE)

    private var connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager


    // True when the last stored update is older than 30 days
    override fun isUpdateDue(): Boolean {
        // With nothing stored, the default 0 is the epoch, so isUpdateDue returns true until
        // saveUpdate has run once.
        val lastUpdate = preferences.getLong(sharedPrefKey, 0)
        val lastMonth = Calendar.getInstance()
        lastMonth.add(Calendar.DATE, -30)
        return Date(lastUpdate).before(lastMonth.time)
    }

    override fun saveUpdate(timestamp: Long, appVersion: String) {
        // The two values go through separate editors, and apply() writes each one asynchronously.
        preferences.edit().putLong(sharedPrefKey, timestamp).apply()
        preferences.edit().putString(KEY_SHARED_PREF_APP_VERSION, appVersion).apply()
    }


    override fun getStoredAppVersion(): String {
        // Returns the app version stored by saveUpdate, or "" if none was stored.
        return preferences.getString(KEY_SHARED_PREF_APP_VERSION, "") ?: ""
    }

    override fun isNetworkConnected(): Boolean {
        val netInfo = connectivityManager.activeNetworkInfo
        return netInfo != null && netInfo.isConnected
    }
    companion object {
        private const val KEY_SHARED_PREF_APP_VERSION = "sharedPrefAppVersion"
        private const val KEY = "_Key"
    }
}
