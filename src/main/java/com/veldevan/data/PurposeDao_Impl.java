/*
 * Room access to the purposes table. Insert and update share bindPurpose. Every read (the all()
 * Flow, allNow and byId) goes through readPurposes, which can bind one id and maps rows with the
 * shared Converters. Reads run read-only outside a transaction, while insert, update and delete
 * run in a write transaction; insert returns the new row id.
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
public final class PurposeDao_Impl implements PurposeDao {
  public static final Companion Companion = new Companion();

  // Static, so a single Converters turns DeductionClass into stored text and back for every
  // instance and for the static helpers.
  private static final Converters __converters = new Converters();

  private final RoomDatabase __db;

  private final EntityInsertAdapter<Purpose> __insertAdapterOfPurpose;

  private final EntityDeleteOrUpdateAdapter<Purpose> __deleteAdapterOfPurpose;

  private final EntityDeleteOrUpdateAdapter<Purpose> __updateAdapterOfPurpose;

  public PurposeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPurpose = new EntityInsertAdapter<Purpose>() {
      @Override
      public String createQuery() {
        // An id of 0 is bound as NULL, so a new Purpose gets a fresh rowid, which insert then
        // returns.
        return "INSERT OR ABORT INTO `purposes` (`id`,`name`,`deductionClass`,`isBuiltIn`,`sortOrder`,`colorHex`,`archived`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SQLiteStatement statement, final Purpose entity) {
        bindPurpose(statement, entity);
      }
    };
    this.__deleteAdapterOfPurpose = new EntityDeleteOrUpdateAdapter<Purpose>() {
      @Override
      public String createQuery() {
        return "DELETE FROM `purposes` WHERE `id` = ?";
      }

      @Override
      public void bind(final SQLiteStatement statement, final Purpose entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfPurpose = new EntityDeleteOrUpdateAdapter<Purpose>() {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `purposes` SET `id` = ?,`name` = ?,`deductionClass` = ?,`isBuiltIn` = ?,`sortOrder` = ?,`colorHex` = ?,`archived` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SQLiteStatement statement, final Purpose entity) {
        bindPurpose(statement, entity);
        // Slot 8 is the WHERE id, which follows the seven column slots that bindPurpose fills.
        statement.bindLong(8, entity.getId());
      }
    };
  }

  // Slots 1 to 7 follow the column order of both the INSERT and the UPDATE text. colorHex is
  // stored as text, for example the default #607D8B, and booleans as 1 or 0.
  private static void bindPurpose(final SQLiteStatement statement, final Purpose entity) {
    statement.bindLong(1, entity.getId());
    statement.bindText(2, entity.getName());
    statement.bindText(3, __converters.deductionToString(entity.getDeductionClass()));
    statement.bindLong(4, entity.isBuiltIn() ? 1 : 0);
    statement.bindLong(5, entity.getSortOrder());
    statement.bindText(6, entity.getColorHex());
    statement.bindLong(7, entity.getArchived() ? 1 : 0);
  }

  // Runs a query over purposes, binding an id first when one is given.
  private static List<Purpose> readPurposes(final SQLiteConnection _connection, final String _sql, final Long id) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // A null id means _sql must have no parameter; with an id, the id must be its only
      // parameter, in slot 1.
      if (id != null) {
        _stmt.bindLong(1, id);
      }
      // Columns are looked up by name after binding, and each lookup throws if its column is
      // missing, so queries must select every column.
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfDeductionClass = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deductionClass");
      final int _columnIndexOfIsBuiltIn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBuiltIn");
      final int _columnIndexOfSortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
      final int _columnIndexOfColorHex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colorHex");
      final int _columnIndexOfArchived = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "archived");
      final List<Purpose> _result = new ArrayList<Purpose>();
      while (_stmt.step()) {
        _result.add(new Purpose(_stmt.getLong(_columnIndexOfId), _stmt.getText(_columnIndexOfName),
            __converters.stringToDeduction(_stmt.getText(_columnIndexOfDeductionClass)),
            _stmt.getLong(_columnIndexOfIsBuiltIn) != 0, (int) _stmt.getLong(_columnIndexOfSortOrder),
            _stmt.getText(_columnIndexOfColorHex), _stmt.getLong(_columnIndexOfArchived) != 0));
      }
      return _result;
    } finally {
      // The statement is closed in every case, including when a lookup throws.
      _stmt.close();
    }
  }

  @Override
  public Flow<List<Purpose>> all() {
    final String _sql = "SELECT * FROM purposes ORDER BY sortOrder, name";
    // The Flow re-runs the query whenever the purposes table changes and emits the new list.
    return FlowUtil.createFlow(__db, false, new String[] {"purposes"}, (_connection) -> readPurposes(_connection, _sql, null));
  }

  @Override
  public Object allNow(final Continuation<? super List<Purpose>> $completion) {
    final String _sql = "SELECT * FROM purposes ORDER BY sortOrder, name";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> readPurposes(_connection, _sql, null), $completion);
  }

  @Override
  public Object count(final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT COUNT(*) FROM purposes");
      try {
        _stmt.step();
        // COUNT(*) always returns one row, so the result of step is not checked.
        return (int) _stmt.getLong(0);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object byId(final long id, final Continuation<? super Purpose> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // byId(7) binds 7 and returns the first matching row, or null when the list is empty.
      final List<Purpose> _rows = readPurposes(_connection, "SELECT * FROM purposes WHERE id = ?", id);
      return _rows.isEmpty() ? null : _rows.get(0);
    }, $completion);
  }

  @Override
  public Object insert(final Purpose purpose, final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true,
        (_connection) -> __insertAdapterOfPurpose.insertAndReturnId(_connection, purpose), $completion);
  }

  @Override
  public Object update(final Purpose purpose, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // If no row has this id, nothing is updated and no error is raised.
      __updateAdapterOfPurpose.handle(_connection, purpose);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final Purpose purpose, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Only the id of the passed Purpose is used to find the row.
      __deleteAdapterOfPurpose.handle(_connection, purpose);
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
