package app.cache.dao;

import app.cache.model.RecipeCache;

import c.w.b_2;
import c.w.d_2;
import c.w.i_2;
import c.x.a.f.e_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecipeDaoImpl extends RecipeDao {
  public final d_2 __db;

  public final b_2 __insertionAdapterOfRecipeCache;

  public RecipeDaoImpl(d_2 __db) {
    this.__db = __db;
    // A row that conflicts on a unique or primary key is replaced instead of causing an error.
    this.__insertionAdapterOfRecipeCache = new b_2(__db) {
      @Override
      public String b() {
        return "INSERT OR REPLACE INTO `RecipeCache`(`id`,`recipeName`,`normalizedName`,`imagePreview`,`prepareTime`,`cookTime`,`serves`,`summary`,`ingredients`,`directions`,`favorite`,`isRecent`,`category`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void a(e_2 stmt, Object o) {
        // Parameters 1 to 13 follow the column list order; reordering either side shifts values
        // into the wrong columns.
        final RecipeCache value = (RecipeCache) o;
        // id is a primitive long, so it is always bound and never NULL.
        stmt.b.bindLong(1, value.id);
        if (value.recipeName == null) {
          stmt.b.bindNull(2);
        } else {
          stmt.b.bindString(2, value.recipeName);
        }
        if (value.normalizedName == null) {
          stmt.b.bindNull(3);
        } else {
          stmt.b.bindString(3, value.normalizedName);
        }
        if (value.imagePreview == null) {
          stmt.b.bindNull(4);
        } else {
          stmt.b.bindString(4, value.imagePreview);
        }
        if (value.prepareTime == null) {
          stmt.b.bindNull(5);
        } else {
          stmt.b.bindString(5, value.prepareTime);
        }
        if (value.cookTime == null) {
          stmt.b.bindNull(6);
        } else {
          stmt.b.bindString(6, value.cookTime);
        }
        if (value.serves == null) {
          stmt.b.bindNull(7);
        } else {
          stmt.b.bindString(7, value.serves);
        }
        if (value.summary == null) {
          stmt.b.bindNull(8);
        } else {
          stmt.b.bindString(8, value.summary);
        }
        if (value.ingredients == null) {
          stmt.b.bindNull(9);
        } else {
          stmt.b.bindString(9, value.ingredients);
        }
        if (value.directions == null) {
          stmt.b.bindNull(10);
        } else {
          stmt.b.bindString(10, value.directions);
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; the readers treat any nonzero value as true.
        _tmp = value.favorite ? 1 : 0;
        stmt.b.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isRecent ? 1 : 0;
        stmt.b.bindLong(12, _tmp_1);
        if (value.category == null) {
          stmt.b.bindNull(13);
        } else {
          stmt.b.bindString(13, value.category);
        }
      }
    };
    // Shared statements are created against the database but not kept
    new i_2(__db) {
      @Override
      public String b() {
        return "UPDATE recipeCache SET favorite = (?) WHERE id = (?)";
      }
    };
    new i_2(__db) {
      @Override
      public String b() {
        // Without a WHERE clause this matches every row in the table.
        return "DELETE FROM recipeCache";
      }
    };
  }
}
