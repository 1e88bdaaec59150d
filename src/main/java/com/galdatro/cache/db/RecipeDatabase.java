/*
 * Room database for the recipe cache that exposes the recipe and category DAOs and declares the
 * schema migrations from version 1 up to 4. Room applies the migrations in order on upgrade. Each
 * migration must leave the tables exactly as the validation in the generated implementation
 * expects.
 */
package com.galdatro.cache.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.cache.dao.CategoryDao;
import app.cache.dao.RecipeDao;
import app.core.android.util.DimensUtil;

public abstract class RecipeDatabase extends RoomDatabase {
    public static RecipeDatabase instance;

    public static final Object lock = new Object();

    /**
     * The NOT NULL column needs DEFAULT 0 so SQLite can add it to a table that already has rows,
     * and existing recipes start as not recent.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE RecipeCache ADD COLUMN isRecent INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("ALTER TABLE RecipeCache ADD COLUMN normalizedName TEXT");

            // Fill the new normalizedName column for every existing recipe. The cursor is closed
            // however the loop ends.
            try (Cursor cursor = database.query("SELECT * FROM recipeCache")) {
                // The row count drives the loop. Each pass advances the cursor one row from its
                // start before the first row, so every recipe is visited once.
                int count = cursor.getCount();

                while (count > 0) {

                    cursor.moveToNext();
                    int nameColumn = cursor.getColumnIndex("recipeName");
                    String recipeName = cursor.getString(nameColumn);
                    String normalizedName = DimensUtil.normalize(recipeName);
                    String recipeId = cursor.getString(cursor.getColumnIndex("id"));

                    ContentValues values = new ContentValues();
                    values.put("normalizedName", normalizedName);
                    // Table names in SQLite are case-insensitive, so recipeCache here is the
                    // RecipeCache table altered above.
                    database.update("recipeCache", SQLiteDatabase.CONFLICT_IGNORE, values, "id = ?", new Object[]{recipeId});

                    count--;

                }
            }

        }
    };

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // category is added without NOT NULL, so existing recipes hold null, which matches the
            // nullable column the validation expects.
            database.execSQL("ALTER TABLE RecipeCache ADD COLUMN category TEXT");
            database.execSQL("CREATE TABLE IF NOT EXISTS `CategoryCache` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `img` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
    };

    public abstract RecipeDao getRecipeDao();

    public abstract CategoryDao getCategoryDao();
}
