/*
 * Holds a Room database handle and an insertion adapter that writes RecipeCache rows with INSERT
 * OR REPLACE, binding the thirteen columns by position. RecipeCallable and RecipeListCallable read
 * rows back through the same __db field, using the same column names.
 */
package app.cache.dao;

import app.cache.model.RecipeCache;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecipeDaoImpl extends RecipeDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfRecipeCache;

  public RecipeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecipeCache = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // The quoted name `RecipeCache` and the unquoted recipeCache in the statements below
        // address the same table, since SQLite table names are case-insensitive.
        return "INSERT OR REPLACE INTO `RecipeCache`(`id`,`recipeName`,`normalizedName`,`imagePreview`,`prepareTime`,`cookTime`,`serves`,`summary`,`ingredients`,`directions`,`favorite`,`isRecent`,`category`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object o) {
        final RecipeCache value = (RecipeCache) o;
        // id is a primitive long, so it is bound directly with no null check, unlike the string
        // fields.
        stmt.bindLong(1, value.id);
        // Absent strings bind as SQL NULL; placeholder numbers are 1-based and must follow the
        // column list in createQuery.
        if (value.recipeName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.recipeName);
        }
        if (value.normalizedName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.normalizedName);
        }
        if (value.imagePreview == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.imagePreview);
        }
        if (value.prepareTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.prepareTime);
        }
        if (value.cookTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.cookTime);
        }
        if (value.serves == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.serves);
        }
        if (value.summary == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.summary);
        }
        if (value.ingredients == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.ingredients);
        }
        if (value.directions == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.directions);
        }
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as 1 or 0; the readers map any non-zero
        // value back to true.
        _tmp = value.favorite ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isRecent ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.category == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.category);
        }
      }
    };
    // Shared statements are created against the database but not kept
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are filled by position: first the new favorite value, then the recipe id.
        return "UPDATE recipeCache SET favorite = (?) WHERE id = (?)";
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM recipeCache";
      }
    };
  }
}
