/*
 * Room implementation of the recipe database that builds the SQLite open helper, checks the schema
 * after migrations, tracks table changes and hands out lazily created DAOs. When the file is
 * opened, the RoomOpenHelper callback runs onCreate, validateMigration or dropAllTables as the
 * stored version requires. onOpen then stores the connection and starts the invalidation tracker.
 * clearAllTables empties both cache tables, and the DAO getters share one instance of each DAO per
 * database.
 */
package com.galdatro.cache.db;

import app.cache.dao.CategoryDao;
import app.cache.dao.CategoryDaoImpl;
import app.cache.dao.RecipeDao;
import app.cache.dao.RecipeDaoImpl;
import app.cache.prefs.RecipeDatabaseCallback;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class RecipeDatabase_Impl extends RecipeDatabase {
  /**
   * Volatile so the unlocked null check in getRecipeDao only sees a DAO after the synchronized
   * block has fully published it.
   */
  public volatile RecipeDao recipeDao;

  public volatile CategoryDao categoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RecipeDatabaseCallback(this, 4) {
      // Fresh installs get their schema from RecipeDatabaseCallback.createAllTables, and upgrades
      // get it from the migrations. Both paths must produce the same columns, types, nullability
      // and key, because validateMigration checks exactly those.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Both tables are dropped before the registered callbacks are told of the destructive
        // migration, so the callbacks see the database without them.
        _db.execSQL("DROP TABLE IF EXISTS `RecipeCache`");
        _db.execSQL("DROP TABLE IF EXISTS `CategoryCache`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker is initialised and before the callbacks run,
        // so later database calls and the callbacks find it set.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected RecipeCache layout. Each Column gives the name, the SQL type, whether it is NOT
        // NULL, and its primary key position, which is 0 when the column is not in the key. For
        // example, id is INTEGER, NOT NULL, at key position 1, while category, added by
        // MIGRATION_3_4 without NOT NULL, must be nullable here.
        final HashMap<String, TableInfo.Column> _columnsRecipeCache = new HashMap<String, TableInfo.Column>(13);
        _columnsRecipeCache.put("category", new TableInfo.Column("category", "TEXT", false, 0));
        _columnsRecipeCache.put("imagePreview", new TableInfo.Column("imagePreview", "TEXT", true, 0));
        _columnsRecipeCache.put("isRecent", new TableInfo.Column("isRecent", "INTEGER", true, 0));
        _columnsRecipeCache.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRecipeCache.put("recipeName", new TableInfo.Column("recipeName", "TEXT", true, 0));
        _columnsRecipeCache.put("normalizedName", new TableInfo.Column("normalizedName", "TEXT", false, 0));
        _columnsRecipeCache.put("prepareTime", new TableInfo.Column("prepareTime", "TEXT", false, 0));
        _columnsRecipeCache.put("cookTime", new TableInfo.Column("cookTime", "TEXT", false, 0));
        _columnsRecipeCache.put("serves", new TableInfo.Column("serves", "TEXT", true, 0));
        _columnsRecipeCache.put("summary", new TableInfo.Column("summary", "TEXT", false, 0));
        _columnsRecipeCache.put("ingredients", new TableInfo.Column("ingredients", "TEXT", true, 0));
        _columnsRecipeCache.put("directions", new TableInfo.Column("directions", "TEXT", false, 0));
        _columnsRecipeCache.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipeCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecipeCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecipeCache = new TableInfo("RecipeCache", _columnsRecipeCache, _foreignKeysRecipeCache, _indicesRecipeCache);
        // TableInfo.read takes the real layout from the opened file. Any difference in a column's
        // type, nullability or key position, or an extra or missing column, fails the equals
        // check, and opening throws.
        final TableInfo _existingRecipeCache = TableInfo.read(_db, "RecipeCache");
        if (! _infoRecipeCache.equals(_existingRecipeCache)) {
          throw new IllegalStateException("Migration didn't properly handle RecipeCache(app.cache.entity.RecipeCache).\n"
                  + " Expected:\n" + _infoRecipeCache + "\n"
                  + " Found:\n" + _existingRecipeCache);
        }
        // CategoryCache must match the CREATE TABLE in MIGRATION_3_4: three NOT NULL text columns,
        // with id as the only key.
        final HashMap<String, TableInfo.Column> _columnsCategoryCache = new HashMap<String, TableInfo.Column>(3);
        _columnsCategoryCache.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsCategoryCache.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsCategoryCache.put("img", new TableInfo.Column("img", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryCache = new TableInfo("CategoryCache", _columnsCategoryCache, _foreignKeysCategoryCache, _indicesCategoryCache);
        final TableInfo _existingCategoryCache = TableInfo.read(_db, "CategoryCache");
        if (! _infoCategoryCache.equals(_existingCategoryCache)) {
          throw new IllegalStateException("Migration didn't properly handle CategoryCache(app.cache.CategoryCache).\n"
                  + " Expected:\n" + _infoCategoryCache + "\n"
                  + " Found:\n" + _existingCategoryCache);
        }
      }
    }, "753258addd5866660f8974e12f6be57d", "e8929a0739ed3f3f3aa7f1f7d8a6928c");
    // The helper gets the configured database name and the callback above, and the configured
    // factory decides which SQLite helper backs it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so the tracker watches only the two cache tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RecipeCache","CategoryCache");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread unless Room was configured to allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes run in one transaction, so either both tables are emptied or neither is.
      _db.execSQL("DELETE FROM `RecipeCache`");
      _db.execSQL("DELETE FROM `CategoryCache`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs even when the deletes fail. The full WAL checkpoint writes logged pages back to
      // the main file so VACUUM can shrink it. VACUUM is skipped inside an enclosing transaction
      // because SQLite rejects it there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RecipeDao getRecipeDao() {
    // Double-checked locking: the common path returns the cached DAO without locking, and the
    // synchronized recheck makes concurrent first calls create only one RecipeDaoImpl.
    if (recipeDao != null) {
      return recipeDao;
    } else {
      synchronized(this) {
        if(recipeDao == null) {
          recipeDao = new RecipeDaoImpl(this);
        }
        return recipeDao;
      }
    }
  }

  @Override
  public CategoryDao getCategoryDao() {
    // Same lazy, locked creation as getRecipeDao, with one CategoryDaoImpl per database.
    if (categoryDao != null) {
      return categoryDao;
    } else {
      synchronized(this) {
        if(categoryDao == null) {
          categoryDao = new CategoryDaoImpl(this);
        }
        return categoryDao;
      }
    }
  }
}
