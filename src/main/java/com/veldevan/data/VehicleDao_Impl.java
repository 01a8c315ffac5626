/*
 * Maps Vehicle objects to the vehicles table. Inserts, updates and deletes go through Room
 * adapters that bindVehicle fills and run as suspending write transactions. Reads go through
 * readVehicles, which prepares, reads and closes its own statement. all is a Flow that reruns
 * whenever vehicles changes, while allNow, count and defaultVehicle read once. The default flag is
 * cleared in bulk by clearDefault and set only through update.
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
public final class VehicleDao_Impl implements VehicleDao {
  public static final Companion Companion = new Companion();

  private final RoomDatabase __db;

  private final EntityInsertAdapter<Vehicle> __insertAdapterOfVehicle;

  private final EntityDeleteOrUpdateAdapter<Vehicle> __deleteAdapterOfVehicle;

  private final EntityDeleteOrUpdateAdapter<Vehicle> __updateAdapterOfVehicle;

  public VehicleDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfVehicle = new EntityInsertAdapter<Vehicle>() {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns the default id 0 into NULL, so the database assigns the key that
        // insertAndReturnId returns.
        return "INSERT OR ABORT INTO `vehicles` (`id`,`name`,`year`,`makeModel`,`odometer`,`isDefault`,`archived`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SQLiteStatement statement, final Vehicle entity) {
        bindVehicle(statement, entity);
      }
    };
    this.__deleteAdapterOfVehicle = new EntityDeleteOrUpdateAdapter<Vehicle>() {
      @Override
      public String createQuery() {
        return "DELETE FROM `vehicles` WHERE `id` = ?";
      }

      @Override
      public void bind(final SQLiteStatement statement, final Vehicle entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfVehicle = new EntityDeleteOrUpdateAdapter<Vehicle>() {
      @Override
      public String createQuery() {
        // All seven columns are rewritten, and the row is found by the id bound at placeholder 8.
        return "UPDATE OR ABORT `vehicles` SET `id` = ?,`name` = ?,`year` = ?,`makeModel` = ?,`odometer` = ?,`isDefault` = ?,`archived` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SQLiteStatement statement, final Vehicle entity) {
        bindVehicle(statement, entity);
        statement.bindLong(8, entity.getId());
      }
    };
  }

  // Placeholders 1 to 7 follow the INSERT and UPDATE column lists; booleans go in as 1 or 0
  // because SQLite has no boolean type.
  private static void bindVehicle(final SQLiteStatement statement, final Vehicle entity) {
    statement.bindLong(1, entity.getId());
    statement.bindText(2, entity.getName());
    statement.bindText(3, entity.getYear());
    statement.bindText(4, entity.getMakeModel());
    statement.bindDouble(5, entity.getOdometer());
    statement.bindLong(6, entity.isDefault() ? 1 : 0);
    statement.bindLong(7, entity.getArchived() ? 1 : 0);
  }

  // Unlike readTxns, this prepares and closes the statement itself, so it only suits queries
  // without parameters.
  private static List<Vehicle> readVehicles(final SQLiteConnection _connection, final String _sql) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Found by name, so the column order of SELECT * does not matter; a missing column throws.
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
      final int _columnIndexOfMakeModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "makeModel");
      final int _columnIndexOfOdometer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "odometer");
      final int _columnIndexOfIsDefault = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDefault");
      final int _columnIndexOfArchived = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "archived");
      final List<Vehicle> _result = new ArrayList<Vehicle>();
      // Any nonzero stored flag reads back as true.
      while (_stmt.step()) {
        _result.add(new Vehicle(_stmt.getLong(_columnIndexOfId), _stmt.getText(_columnIndexOfName),
            _stmt.getText(_columnIndexOfYear), _stmt.getText(_columnIndexOfMakeModel), _stmt.getDouble(_columnIndexOfOdometer),
            _stmt.getLong(_columnIndexOfIsDefault) != 0, _stmt.getLong(_columnIndexOfArchived) != 0));
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Static, taking the dao, so it can reach the private adapter; resolves to the new row id.
  static Long insertVehicleOnConnection(final VehicleDao_Impl dao, final Vehicle vehicle, final SQLiteConnection _connection) {
    return dao.__insertAdapterOfVehicle.insertAndReturnId(_connection, vehicle);
  }

  static Unit updateVehicleOnConnection(final VehicleDao_Impl dao, final Vehicle vehicle, final SQLiteConnection _connection) {
    dao.__updateAdapterOfVehicle.handle(_connection, vehicle);
    return Unit.INSTANCE;
  }

  static Unit deleteVehicleOnConnection(final VehicleDao_Impl dao, final Vehicle vehicle, final SQLiteConnection _connection) {
    dao.__deleteAdapterOfVehicle.handle(_connection, vehicle);
    return Unit.INSTANCE;
  }

  @Override
  public Flow<List<Vehicle>> all() {
    // Archived vehicles are included; the query reruns whenever the vehicles table changes.
    return FlowUtil.createFlow(__db, false, new String[] {"vehicles"},
        (_connection) -> readVehicles(_connection, "SELECT * FROM vehicles ORDER BY id"));
  }

  @Override
  public Object allNow(final Continuation<? super List<Vehicle>> $completion) {
    // The same query as all, read once.
    return DBUtil.performSuspending(__db, true, false,
        (_connection) -> readVehicles(_connection, "SELECT * FROM vehicles ORDER BY id"), $completion);
  }

  @Override
  public Object insert(final Vehicle vehicle, final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, new VehicleEntityFunction(this, vehicle, 0), $completion);
  }

  @Override
  public Object update(final Vehicle vehicle, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, new VehicleEntityFunction(this, vehicle, 1), $completion);
  }

  @Override
  public Object delete(final Vehicle vehicle, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, new VehicleEntityFunction(this, vehicle, 2), $completion);
  }

  @Override
  public Object count(final Continuation<? super Integer> $completion) {
    // Archived vehicles count too; COUNT(*) always gives one row, 0 for an empty table.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT COUNT(*) FROM vehicles");
      try {
        _stmt.step();
        return (int) _stmt.getLong(0);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object defaultVehicle(final Continuation<? super Vehicle> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // Without ORDER BY, any one of several flagged rows may come back; null when none is
      // flagged.
      final List<Vehicle> _rows = readVehicles(_connection, "SELECT * FROM vehicles WHERE isDefault <> 0 LIMIT 1");
      return _rows.isEmpty() ? null : _rows.get(0);
    }, $completion);
  }

  @Override
  public Object clearDefault(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Clears the flag on every row, archived ones included; calling this before an update that
      // sets isDefault leaves that vehicle the only default.
      final SQLiteStatement _stmt = _connection.prepare("UPDATE vehicles SET isDefault = 0");
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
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
