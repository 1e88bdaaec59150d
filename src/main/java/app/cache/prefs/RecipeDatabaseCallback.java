package app.cache.prefs;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.galdatro.cache.db.RecipeDatabase_Impl;

public abstract class RecipeDatabaseCallback extends RoomOpenHelper.Delegate {
    public final RecipeDatabase_Impl database;

    // Creates the cache tables and records the schema identity hash.
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        SupportSQLiteDatabase _db_ = db;
        // The NOT NULL columns are the fields RecipeCache's constructor rejects as null;
        // normalizedName stays nullable.
        _db_.execSQL("CREATE TABLE IF NOT EXISTS `RecipeCache` (`id` INTEGER NOT NULL, `recipeName` TEXT NOT NULL, `normalizedName` TEXT, `imagePreview` TEXT NOT NULL, `prepareTime` TEXT, `cookTime` TEXT, `serves` TEXT NOT NULL, `summary` TEXT, `ingredients` TEXT NOT NULL, `directions` TEXT, `favorite` INTEGER NOT NULL, `isRecent` INTEGER NOT NULL, `category` TEXT, PRIMARY KEY(`id`))");
        _db_ = db;
        // IF NOT EXISTS lets these statements run again on an existing file without error.
        _db_.execSQL("CREATE TABLE IF NOT EXISTS `CategoryCache` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `img` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db_ = db;
        _db_.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db_ = db;
        // The fixed id 42 with INSERT OR REPLACE keeps a single hash row across reruns.
        _db_.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"753258addd5866660f8974e12f6be57d\")");
    }


    public RecipeDatabaseCallback(RecipeDatabase_Impl db, int i) {
        super(i);
        database = db;
    }
}
