package app.cache.dao;

import app.cache.model.CategoryCache;

import c.w.b_2;
import c.w.d_2;
import c.x.a.f.e_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDaoImpl extends CategoryDao {
  public final d_2 __db;
  public final b_2 __insertionAdapterOfCategoryCache;
  public CategoryDaoImpl(d_2 __db) {
    this.__db = __db;
    // Binds one CategoryCache per insert; a row that conflicts on a unique or primary key is
    // replaced rather than failing.
    this.__insertionAdapterOfCategoryCache = new b_2(__db) {
      @Override
      public String b() {
        return "INSERT OR REPLACE INTO `CategoryCache`(`name`,`id`,`img`) VALUES (?,?,?)";
      }

      @Override
      public void a(e_2 stmt, Object o) {
        // Parameters 1 to 3 follow the column list order name, id, img; null fields are bound as
        // SQL NULL.
        final CategoryCache value = (CategoryCache) o;
        if (value.name == null) {
          stmt.b.bindNull(1);
        } else {
          stmt.b.bindString(1, value.name);
        }
        if (value.id == null) {
          stmt.b.bindNull(2);
        } else {
          stmt.b.bindString(2, value.id);
        }
        if (value.img == null) {
          stmt.b.bindNull(3);
        } else {
          stmt.b.bindString(3, value.img);
        }
      }
    };
  }
}
