/*
 * Runs a prepared Room query against the DAO's database and maps every result row to a
 * CategoryCache, returning them as a list. The cursor is closed in a finally block on each call,
 * while the query object is released only from finalize, so call() can run more than once on the
 * same object.
 */
package app.cache.dao;

import android.database.Cursor;

import app.cache.model.CategoryCache;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public class CategoryListCallable implements Callable<List<CategoryCache>> {
  public final CategoryDaoImpl categoryDao;

  public final RoomSQLiteQuery statement;

  @Override
  public void finalize() {
    statement.release();
  }

  public CategoryListCallable(CategoryDaoImpl categoryDao,
      RoomSQLiteQuery statement) {
    this.categoryDao = categoryDao;
    this.statement = statement;
  }

  @Override
  public List<CategoryCache> call() {
    final Cursor _cursor = categoryDao.__db.query(statement);
    try {
      // Indexes are looked up by name once, before the loop; a column missing from the result
      // throws IllegalArgumentException.
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfImg = _cursor.getColumnIndexOrThrow("img");
      // Presized to the row count; an empty result gives an empty list, not null.
      final List<CategoryCache> _result = new ArrayList<CategoryCache>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryCache _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpImg;
        _tmpImg = _cursor.getString(_cursorIndexOfImg);
        _item = new CategoryCache(_tmpName,_tmpId,_tmpImg);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
