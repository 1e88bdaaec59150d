/*
 * Holds a Room database handle and an insertion adapter that writes CategoryCache rows, binding
 * name, id and img in that order. CategoryListCallable reads rows back through the same __db
 * field.
 */
package app.cache.dao;

import app.cache.model.CategoryCache;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDaoImpl extends CategoryDao {
  public final RoomDatabase __db;
  public final EntityInsertionAdapter __insertionAdapterOfCategoryCache;
  public CategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryCache = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a key is deleted and the new one inserted
        // instead of failing.
        return "INSERT OR REPLACE INTO `CategoryCache`(`name`,`id`,`img`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object o) {
        final CategoryCache value = (CategoryCache) o;
        // Absent strings bind as SQL NULL; placeholders are 1-based and must follow the column
        // order in createQuery.
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id);
        }
        if (value.img == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.img);
        }
      }
    };
  }
}
