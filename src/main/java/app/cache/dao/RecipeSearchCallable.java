/*
 * Runs a prepared Room query against the DAO's database and turns every returned row into a
 * RecipeCache. The DAO supplies the database through __db. The statement is held until this object
 * is finalized, so one instance can be called more than once with the same query. call() resolves
 * all column indexes once, then walks the cursor row by row, reading text columns as strings and
 * the two flag columns as ints that become booleans.
 */
package app.cache.dao;

import android.database.Cursor;

import app.cache.model.RecipeCache;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public class RecipeSearchCallable implements Callable<List<RecipeCache>> {
  // Source of the database through its __db field; call() uses nothing else from it.
  public final RecipeDaoImpl recipeDao;

  // Query run on every call(); the columns it selects decide which lookups below succeed.
  public final RoomSQLiteQuery statement;

  // The statement is released only when the garbage collector finalizes this object, not after
  // call(), so call() may be repeated until then.
  @Override
  public void finalize() {
    statement.release();
  }

  // Stores the DAO and statement as given; no query runs until call().
  public RecipeSearchCallable(RecipeDaoImpl recipeDao,
      RoomSQLiteQuery statement) {
    this.recipeDao = recipeDao;
    this.statement = statement;
  }

  @Override
  public List<RecipeCache> call() {
    // The cursor is closed in finally, even when a column lookup or read throws.
    final Cursor _cursor = recipeDao.__db.query(statement);
    try {
      // Each lookup throws if the query omits that column, so the query must select all 13
      // RecipeCache columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRecipeName = _cursor.getColumnIndexOrThrow("recipeName");
      final int _cursorIndexOfNormalizedName = _cursor.getColumnIndexOrThrow("normalizedName");
      final int _cursorIndexOfImagePreview = _cursor.getColumnIndexOrThrow("imagePreview");
      final int _cursorIndexOfPrepareTime = _cursor.getColumnIndexOrThrow("prepareTime");
      final int _cursorIndexOfCookTime = _cursor.getColumnIndexOrThrow("cookTime");
      final int _cursorIndexOfServes = _cursor.getColumnIndexOrThrow("serves");
      final int _cursorIndexOfSummary = _cursor.getColumnIndexOrThrow("summary");
      final int _cursorIndexOfIngredients = _cursor.getColumnIndexOrThrow("ingredients");
      final int _cursorIndexOfDirections = _cursor.getColumnIndexOrThrow("directions");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfIsRecent = _cursor.getColumnIndexOrThrow("isRecent");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      // getCount() only presizes the list; rows are still added one at a time.
      final List<RecipeCache> _result = new ArrayList<RecipeCache>(_cursor.getCount());
      // An empty result skips the loop and returns an empty list, never null.
      while(_cursor.moveToNext()) {
        final RecipeCache _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpRecipeName;
        _tmpRecipeName = _cursor.getString(_cursorIndexOfRecipeName);
        final String _tmpNormalizedName;
        _tmpNormalizedName = _cursor.getString(_cursorIndexOfNormalizedName);
        final String _tmpImagePreview;
        _tmpImagePreview = _cursor.getString(_cursorIndexOfImagePreview);
        final String _tmpPrepareTime;
        _tmpPrepareTime = _cursor.getString(_cursorIndexOfPrepareTime);
        final String _tmpCookTime;
        _tmpCookTime = _cursor.getString(_cursorIndexOfCookTime);
        final String _tmpServes;
        _tmpServes = _cursor.getString(_cursorIndexOfServes);
        final String _tmpSummary;
        _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        final String _tmpIngredients;
        _tmpIngredients = _cursor.getString(_cursorIndexOfIngredients);
        final String _tmpDirections;
        _tmpDirections = _cursor.getString(_cursorIndexOfDirections);
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        // Any nonzero stored value reads as true, matching the 1 or 0 written on insert.
        _tmpFavorite = _tmp != 0;
        final boolean _tmpIsRecent;
        final int _tmp_1;
        // Same int-to-boolean rule as favorite: for example, a stored 1 gives true and 0 gives
        // false.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecent);
        _tmpIsRecent = _tmp_1 != 0;
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        // Arguments are positional, so their order must match the RecipeCache constructor exactly.
        _item = new RecipeCache(_tmpId,_tmpRecipeName,_tmpNormalizedName,_tmpImagePreview,_tmpPrepareTime,_tmpCookTime,_tmpServes,_tmpSummary,_tmpIngredients,_tmpDirections,_tmpFavorite,_tmpIsRecent,_tmpCategory);
        _result.add(_item);
      }
      // The list goes back to the caller, and the finally block still closes the cursor after this
      // return.
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
