/*
 * Room access to the categories table. The constructor builds one insert, one delete and one
 * update adapter; insert and update share bindCategory. Every read goes through readCategories,
 * which turns rows back into Category objects with this DAO's Converters. One-off reads run
 * read-only outside a transaction and writes run inside a write transaction, while ofKind returns
 * a Flow that re-runs its query whenever the table changes.
 */
package com.veldevan.data;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  public static final Companion Companion = new Companion();

  private final RoomDatabase __db;

  // Turns CategoryKind into stored text and back. readCategories is static, so it reaches this
  // field through its dao argument.
  private final Converters __converters = new Converters();

  private final EntityInsertAdapter<Category> __insertAdapterOfCategory;

  private final EntityDeleteOrUpdateAdapter<Category> __deleteAdapterOfCategory;

  private final EntityDeleteOrUpdateAdapter<Category> __updateAdapterOfCategory;

  public CategoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCategory = new EntityInsertAdapter<Category>() {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new Category, whose id defaults to 0, gets the
        // next rowid SQLite picks. A non-zero id is inserted as given.
        return "INSERT OR ABORT INTO `categories` (`id`,`name`,`kind`,`isBuiltIn`,`sortOrder`,`archived`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(final SQLiteStatement statement, final Category entity) {
        bindCategory(statement, entity);
      }
    };
    this.__deleteAdapterOfCategory = new EntityDeleteOrUpdateAdapter<Category>() {
      @Override
      public String createQuery() {
        // Only the id matters for a delete; the other fields of the passed Category are ignored.
        return "DELETE FROM `categories` WHERE `id` = ?";
      }

      @Override
      public void bind(final SQLiteStatement statement, final Category entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfCategory = new EntityDeleteOrUpdateAdapter<Category>() {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `categories` SET `id` = ?,`name` = ?,`kind` = ?,`isBuiltIn` = ?,`sortOrder` = ?,`archived` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SQLiteStatement statement, final Category entity) {
        bindCategory(statement, entity);
        // Slot 7 is the WHERE id. The row is found by its id, and slot 1 rewrites that id to the
        // same value; for id 4, both slots get 4.
        statement.bindLong(7, entity.getId());
      }
    };
  }

  // Slot numbers follow the column order of both the INSERT and the UPDATE text, so a new column
  // must go in the same position in both queries and here. Booleans go in as 1 or 0.
  private void bindCategory(final SQLiteStatement statement, final Category entity) {
    statement.bindLong(1, entity.getId());
    statement.bindText(2, entity.getName());
    statement.bindText(3, __converters.kindToString(entity.getKind()));
    statement.bindLong(4, entity.isBuiltIn() ? 1 : 0);
    statement.bindLong(5, entity.getSortOrder());
    statement.bindLong(6, entity.getArchived() ? 1 : 0);
  }

  /** Runs a query over categories (its arguments bound already, if any) and reads every row. */
  private static List<Category> readCategories(final SQLiteStatement _stmt, final CategoryDao_Impl dao) {
    // Each lookup throws if the result lacks that column, so callers must select every column, as
    // SELECT * does.
    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
    final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
    final int _columnIndexOfKind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kind");
    final int _columnIndexOfIsBuiltIn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBuiltIn");
    final int _columnIndexOfSortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
    final int _columnIndexOfArchived = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "archived");
    final List<Category> _result = new ArrayList<Category>();
    while (_stmt.step()) {
      _result.add(new Category(_stmt.getLong(_columnIndexOfId), _stmt.getText(_columnIndexOfName),
          dao.__converters.stringToKind(_stmt.getText(_columnIndexOfKind)), _stmt.getLong(_columnIndexOfIsBuiltIn) != 0,
          (int) _stmt.getLong(_columnIndexOfSortOrder), _stmt.getLong(_columnIndexOfArchived) != 0));
    }
    return _result;
  }

  // Prepares _sql with no arguments bound, so it suits only queries without parameters. The
  // statement is closed even when reading throws.
  public static List<Category> runQuery(final String _sql, final CategoryDao_Impl dao, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      return readCategories(_stmt, dao);
    } finally {
      _stmt.close();
    }
  }

  @Override
  public Object count(final Continuation<? super Integer> $completion) {
    // The two flags ask for a read-only connection and no transaction; the write methods below
    // pass the opposite pair.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT COUNT(*) FROM categories");
      try {
        // COUNT(*) always yields exactly one row, so the result of step is not checked.
        _stmt.step();
        return (int) _stmt.getLong(0);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object allNow(final Continuation<? super List<Category>> $completion) {
    final String _sql = "SELECT * FROM categories ORDER BY sortOrder, name";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> runQuery(_sql, this, _connection), $completion);
  }

  /** Categories of this kind and those that serve both kinds. */
  @Override
  public Flow<List<Category>> ofKind(final String kind) {
    return FlowUtil.createFlow(__db, false, new String[] {"categories"}, (_connection) -> {
      // kind is bound exactly as given, so it must already be in stored text form; BOTH goes
      // through the converter. The result holds rows of either kind, ordered by sortOrder and then
      // name.
      final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM categories WHERE kind = ? OR kind = ? ORDER BY sortOrder, name");
      try {
        _stmt.bindText(1, kind);
        _stmt.bindText(2, __converters.kindToString(CategoryKind.BOTH));
        return readCategories(_stmt, this);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object insert(final Category category, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Unlike PurposeDao_Impl.insert, this does not return the new row id.
      __insertAdapterOfCategory.insert(_connection, category);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(final Category category, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Finds the row by id; when no row matches, nothing changes and no error is raised.
      __updateAdapterOfCategory.handle(_connection, category);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final Category category, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfCategory.handle(_connection, category);
      return Unit.INSTANCE;
    }, $completion);
  }

  public static final class Companion {
    private Companion() {
    }

    public final List<KClass<?>> getRequiredConverters() {
      return CollectionsKt.emptyList();
    }
  }
}
