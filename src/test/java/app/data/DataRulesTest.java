/*
 * Checks three data rules without any activity. The first is that a hand-built version-1 recipe
 * database, opened through RecipeDatabaseProvider, gains the newer columns with derived values.
 * The second is that the premium check holds for 23 hours from the stored time. The third is that
 * NewRecipesFilter returns the whole remote list when nothing is cached and an empty list when
 * every remote name is already cached. The migration test clears the static
 * RecipeDatabase.instance before opening and after closing, so the provider opens this file and
 * later tests get a fresh instance.
 */
package app.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import app.cache.prefs.AppPrefs;
import app.data.provider.RecipeDatabaseProvider;
import app.recipe.domain.repository.NewRecipesFilter;
import app.recipes.cache.PremiumCacheChecker;
import com.galdatro.cache.db.RecipeDatabase;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class DataRulesTest {
    @Test public void migratesVersion1To4() {
        Context context = RuntimeEnvironment.getApplication();
        File file = context.getDatabasePath("database.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The table lacks normalizedName, isRecent and category, which the query below selects, so
        // opening it at the current version must add them.
        v1.execSQL("CREATE TABLE `RecipeCache` (`id` INTEGER NOT NULL, `recipeName` TEXT NOT NULL, `imagePreview` TEXT NOT NULL, `prepareTime` TEXT, `cookTime` TEXT, `serves` TEXT NOT NULL, `summary` TEXT, `ingredients` TEXT NOT NULL, `directions` TEXT, `favorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The doubled quote escapes the apostrophe in SQL, and the accented name exercises how
        // normalizedName is derived.
        v1.execSQL("INSERT INTO RecipeCache VALUES (7, 'Brik à l''Œuf', 'brik.png', '10 min', NULL, '', NULL, 'Eggs', 'Fry', 1)");
        v1.setVersion(1);
        v1.close();
        // With no cached instance, provideDatabase has to open, and therefore migrate, the file
        // just written.
        RecipeDatabase.instance = null;
        try (Cursor row = RecipeDatabaseProvider.provideDatabase(context).getOpenHelper().getReadableDatabase()
                .query("SELECT recipeName, normalizedName, favorite, isRecent, category FROM RecipeCache WHERE id = 7")) {
            assertTrue(row.moveToFirst());
            assertEquals("Brik à l'Œuf", row.getString(0));
            // Worked example: "Brik à l'Œuf" becomes "brik a l'œuf", which is lower case with the
            // accent dropped from a, while Œ is only lower-cased.
            assertEquals("brik a l'œuf", row.getString(1));
            assertEquals(1, row.getInt(2));
            // Migrated rows start as not recent and with a null category.
            assertEquals(0, row.getInt(3));
            assertTrue(row.isNull(4));
        } finally {
            RecipeDatabase.instance.close();
            RecipeDatabase.instance = null;
        }
    }

    @Test public void premiumLasts23Hours() {
        AppPrefs prefs = new AppPrefs(RuntimeEnvironment.getApplication());
        PremiumCacheChecker checker = new PremiumCacheChecker(prefs);
        // Nothing is stored under SHPCHDPREM yet, so premium starts false.
        assertFalse(checker.isPremium().blockingGet());
        // stamp is exactly 23 hours ago, so a stored time one minute after it is still inside the
        // window and one minute before it is outside.
        long minute = 60_000L, stamp = System.currentTimeMillis() - 23 * 60 * minute;
        prefs.prefs.edit().putLong("SHPCHDPREM", stamp + minute).commit();
        assertTrue(checker.isPremium().blockingGet());
        prefs.prefs.edit().putLong("SHPCHDPREM", stamp - minute).commit();
        assertFalse(checker.isPremium().blockingGet());
    }

    @Test public void onlyRecipesPastTheCachedOnesAreNew() {
        List<String> remote = List.of("Lablabi", "Chorba frik", "Bambalouni");
        assertEquals(remote, NewRecipesFilter.instance.apply(remote, List.of()));
        assertEquals(List.of(), NewRecipesFilter.instance.apply(remote.subList(0, 2), remote));
    }
}
