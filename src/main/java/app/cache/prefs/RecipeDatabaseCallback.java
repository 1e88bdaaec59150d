/*
 * Room open-helper delegate that creates the RecipeCache and CategoryCache tables and Room's
 * master table; it is abstract, so subclasses supply the other delegate methods.
 */
package app.cache.prefs;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.galdatro.cache.db.RecipeDatabase_Impl;

public abstract class RecipeDatabaseCallback extends RoomOpenHelper.Delegate {
    public final RecipeDatabase_Impl database;

    // Creates the cache tables and records the schema identity hash.
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // The NOT NULL text columns match the null checks in the RecipeCache constructor, and id
        // as primary key allows at most one row per recipe.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecipeCache` (`id` INTEGER NOT NULL, `recipeName` TEXT NOT NULL, `normalizedName` TEXT, `imagePreview` TEXT NOT NULL, `prepareTime` TEXT, `cookTime` TEXT, `serves` TEXT NOT NULL, `summary` TEXT, `ingredients` TEXT NOT NULL, `directions` TEXT, `favorite` INTEGER NOT NULL, `isRecent` INTEGER NOT NULL, `category` TEXT, PRIMARY KEY(`id`))");
        // CategoryCache is keyed by its text id, and all three columns are NOT NULL, matching the
        // checks in the CategoryCache constructor.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryCache` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `img` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under id 42, so running this step again overwrites
        // the stored hash instead of adding rows.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"753258addd5866660f8974e12f6be57d\")");
    }


    public RecipeDatabaseCallback(RecipeDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }
}
