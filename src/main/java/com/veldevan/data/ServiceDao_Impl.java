/*
 * Implements ServiceDao over the service_logs table through a RoomDatabase. Three statement
 * adapters are built once in the constructor and bind a ServiceLog's eight columns for insert,
 * update and delete. Each query method instead prepares its own SQL, maps every row back into a
 * ServiceLog and closes the statement. Writes and one-shot reads go through
 * DBUtil.performSuspending as suspend calls that return either the result or the
 * coroutine-suspended marker, while allLogs returns a Flow tied to the table. The static helpers
 * take the DAO and a connection as arguments, so one write can run on any connection supplied to
 * them.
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
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation", "KotlinInternal", "KotlinInternalInJava", "cast", "SuspiciousToArrayCall"})
public final class ServiceDao_Impl implements ServiceDao {
  public static final Companion Companion = new Companion();

  // Every method works through this database; each statement runs on a connection it hands out.
  private final RoomDatabase __db;

  // Reused for each insert; its SQL and binding order are fixed when the DAO is constructed.
  private final EntityInsertAdapter<ServiceLog> __insertAdapterOfServiceLog;

  private final EntityDeleteOrUpdateAdapter<ServiceLog> __deleteAdapterOfServiceLog;

  private final EntityDeleteOrUpdateAdapter<ServiceLog> __updateAdapterOfServiceLog;

  public ServiceDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfServiceLog = new EntityInsertAdapter<ServiceLog>() {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of 0 when the entity's id is 0, so an unsaved log does
        // not write the literal id 0; OR ABORT makes a constraint clash fail the statement with an
        // error.
        return "INSERT OR ABORT INTO `service_logs` (`id`,`reminderId`,`vehicleId`,`title`,`odometer`,`dateEpochDay`,`costCents`,`notes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SQLiteStatement statement,
          final ServiceLog entity) {
        // Parameter indexes start at 1 and follow the column list above; binding out of order
        // would shift values into the wrong columns.
        statement.bindLong(1, entity.getId());
        // The nullable Long must be checked, because unboxing a null into bindLong would throw
        // instead of storing NULL.
        if (entity.getReminderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getReminderId());
        }
        if (entity.getVehicleId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getVehicleId());
        }
        statement.bindText(4, entity.getTitle());
        statement.bindDouble(5, entity.getOdometer());
        statement.bindLong(6, entity.getDateEpochDay());
        statement.bindLong(7, entity.getCostCents());
        statement.bindText(8, entity.getNotes());
      }
    };
    // Only the id picks the row, and every other field of the passed log is ignored, so a log
    // whose id matches no row deletes nothing.
    this.__deleteAdapterOfServiceLog = new EntityDeleteOrUpdateAdapter<ServiceLog>() {
      @Override
      public String createQuery() {
        return "DELETE FROM `service_logs` WHERE `id` = ?";
      }

      @Override
      public void bind(final SQLiteStatement statement,
          final ServiceLog entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfServiceLog = new EntityDeleteOrUpdateAdapter<ServiceLog>() {
      @Override
      public String createQuery() {
        // Rewrites all eight columns of the row whose id matches; because both id placeholders get
        // the same value, the key itself stays unchanged, and a missing row means nothing is
        // updated.
        return "UPDATE OR ABORT `service_logs` SET `id` = ?,`reminderId` = ?,`vehicleId` = ?,`title` = ?,`odometer` = ?,`dateEpochDay` = ?,`costCents` = ?,`notes` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SQLiteStatement statement,
          final ServiceLog entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getReminderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getReminderId());
        }
        if (entity.getVehicleId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getVehicleId());
        }
        statement.bindText(4, entity.getTitle());
        statement.bindDouble(5, entity.getOdometer());
        statement.bindLong(6, entity.getDateEpochDay());
        statement.bindLong(7, entity.getCostCents());
        statement.bindText(8, entity.getNotes());
        // The WHERE clause matches on the same id
        statement.bindLong(9, entity.getId());
      }
    };
  }

  // Completes with the inserted row id as a Long. The third ServiceLogEntityFunction argument is
  // the only difference between the three write calls: 0 here, 1 in updateLog, 2 in deleteLog.
  @Override
  public Object insertLog(final ServiceLog log, final Continuation<? super Long> $completion) {
    // Writes run in a transaction (read-only = false, in transaction = true)
    return DBUtil.performSuspending(__db, false, true, new ServiceLogEntityFunction(this, log, 0), $completion);
  }

  // Runs the insert on the supplied connection and returns the new row id; the DAO is passed in
  // explicitly because the method is static.
  static Long insertLogOnConnection(final ServiceDao_Impl dao, final ServiceLog log, final SQLiteConnection _connection) {
      return dao.__insertAdapterOfServiceLog.insertAndReturnId(_connection, log);
  }

  @Override
  public Object deleteLog(final ServiceLog log,
      final Continuation<? super Unit> $completion) {
    // Any value the delete produces is dropped, and callers only get Unit once it has run.
    final Object _result = DBUtil.performSuspending(__db, false, true, new ServiceLogEntityFunction(this, log, 2), $completion);
    // Still suspended: hand the marker back to the caller
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object updateLog(final ServiceLog log,
      final Continuation<? super Unit> $completion) {
    // Same shape as deleteLog, with 1 as the third argument instead of 2.
    final Object _result = DBUtil.performSuspending(__db, false, true, new ServiceLogEntityFunction(this, log, 1), $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  // Executes the id-bound DELETE on the given connection, so it joins whatever transaction that
  // connection is in.
  static Unit deleteLogOnConnection(final ServiceDao_Impl dao, final ServiceLog log, final SQLiteConnection _connection) {
      dao.__deleteAdapterOfServiceLog.handle(_connection, log);
      return Unit.INSTANCE;
  }

  static Unit updateLogOnConnection(final ServiceDao_Impl dao, final ServiceLog log, final SQLiteConnection _connection) {
      dao.__updateAdapterOfServiceLog.handle(_connection, log);
      return Unit.INSTANCE;
  }

  @Override
  public Flow<List<ServiceLog>> allLogs() {
    // Orders by day, newest first; the id DESC tie-break gives a fixed order even for several logs
    // dated the same day.
    final String _sql = "SELECT * FROM service_logs ORDER BY dateEpochDay DESC, id DESC";
    // The Flow watches service_logs and re-runs this block, emitting a fresh list after writes to
    // that table; false means the read is not wrapped in a transaction.
    return FlowUtil.createFlow(__db, false, new String[] {"service_logs"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are resolved by name once, before the loop; a column missing from the
        // result throws instead of reading a wrong index.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfReminderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reminderId");
        final int _columnIndexOfVehicleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicleId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfOdometer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "odometer");
        final int _columnIndexOfDateEpochDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateEpochDay");
        final int _columnIndexOfCostCents = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "costCents");
        final int _columnIndexOfNotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notes");
        final List<ServiceLog> _result = new ArrayList<ServiceLog>();
        // step() returns false after the last row, so an empty table yields an empty list, never
        // null.
        while (_stmt.step()) {
          final ServiceLog _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final Long _tmpReminderId;
          // NULL is checked first because getLong on a NULL column gives 0, which would turn an
          // absent reminderId into a real-looking id.
          if (_stmt.isNull(_columnIndexOfReminderId)) {
            _tmpReminderId = null;
          } else {
            _tmpReminderId = _stmt.getLong(_columnIndexOfReminderId);
          }
          final Long _tmpVehicleId;
          if (_stmt.isNull(_columnIndexOfVehicleId)) {
            _tmpVehicleId = null;
          } else {
            _tmpVehicleId = _stmt.getLong(_columnIndexOfVehicleId);
          }
          final String _tmpTitle;
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          final double _tmpOdometer;
          _tmpOdometer = _stmt.getDouble(_columnIndexOfOdometer);
          final long _tmpDateEpochDay;
          _tmpDateEpochDay = _stmt.getLong(_columnIndexOfDateEpochDay);
          final long _tmpCostCents;
          _tmpCostCents = _stmt.getLong(_columnIndexOfCostCents);
          final String _tmpNotes;
          _tmpNotes = _stmt.getText(_columnIndexOfNotes);
          _item = new ServiceLog(_tmpId,_tmpReminderId,_tmpVehicleId,_tmpTitle,_tmpOdometer,_tmpDateEpochDay,_tmpCostCents,_tmpNotes);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object allLogsNow(final Continuation<? super List<ServiceLog>> $completion) {
    // Unlike allLogs there is no id tie-break, so logs sharing a dateEpochDay come back in no
    // defined order among themselves.
    final String _sql = "SELECT * FROM service_logs ORDER BY dateEpochDay DESC";
    // Reads run read-only, outside a transaction
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfReminderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reminderId");
        final int _columnIndexOfVehicleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicleId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfOdometer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "odometer");
        final int _columnIndexOfDateEpochDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateEpochDay");
        final int _columnIndexOfCostCents = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "costCents");
        final int _columnIndexOfNotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notes");
        final List<ServiceLog> _result = new ArrayList<ServiceLog>();
        while (_stmt.step()) {
          final ServiceLog _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final Long _tmpReminderId;
          if (_stmt.isNull(_columnIndexOfReminderId)) {
            _tmpReminderId = null;
          } else {
            _tmpReminderId = _stmt.getLong(_columnIndexOfReminderId);
          }
          final Long _tmpVehicleId;
          if (_stmt.isNull(_columnIndexOfVehicleId)) {
            _tmpVehicleId = null;
          } else {
            _tmpVehicleId = _stmt.getLong(_columnIndexOfVehicleId);
          }
          final String _tmpTitle;
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          final double _tmpOdometer;
          _tmpOdometer = _stmt.getDouble(_columnIndexOfOdometer);
          final long _tmpDateEpochDay;
          _tmpDateEpochDay = _stmt.getLong(_columnIndexOfDateEpochDay);
          final long _tmpCostCents;
          _tmpCostCents = _stmt.getLong(_columnIndexOfCostCents);
          final String _tmpNotes;
          _tmpNotes = _stmt.getText(_columnIndexOfNotes);
          _item = new ServiceLog(_tmpId,_tmpReminderId,_tmpVehicleId,_tmpTitle,_tmpOdometer,_tmpDateEpochDay,_tmpCostCents,_tmpNotes);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object latestFor(final long reminderId, final Continuation<? super ServiceLog> $completion) {
    // LIMIT 1 keeps only the top of the newest-first order: with logs for this reminder on day
    // 19000 and day 19010, the 19010 log is returned; two logs on the same latest day leave the
    // choice open.
    final String _sql = "SELECT * FROM service_logs WHERE reminderId = ? ORDER BY dateEpochDay DESC LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The single placeholder is bound at index 1 before stepping; stepping with it unbound
        // would compare reminderId with NULL and match nothing.
        _stmt.bindLong(_argIndex, reminderId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfReminderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reminderId");
        final int _columnIndexOfVehicleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicleId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfOdometer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "odometer");
        final int _columnIndexOfDateEpochDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateEpochDay");
        final int _columnIndexOfCostCents = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "costCents");
        final int _columnIndexOfNotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notes");
        final ServiceLog _result;
        // No log for this reminder leaves the result null, which the caller receives as a null
        // ServiceLog.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final Long _tmpReminderId;
          if (_stmt.isNull(_columnIndexOfReminderId)) {
            _tmpReminderId = null;
          } else {
            _tmpReminderId = _stmt.getLong(_columnIndexOfReminderId);
          }
          final Long _tmpVehicleId;
          if (_stmt.isNull(_columnIndexOfVehicleId)) {
            _tmpVehicleId = null;
          } else {
            _tmpVehicleId = _stmt.getLong(_columnIndexOfVehicleId);
          }
          final String _tmpTitle;
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          final double _tmpOdometer;
          _tmpOdometer = _stmt.getDouble(_columnIndexOfOdometer);
          final long _tmpDateEpochDay;
          _tmpDateEpochDay = _stmt.getLong(_columnIndexOfDateEpochDay);
          final long _tmpCostCents;
          _tmpCostCents = _stmt.getLong(_columnIndexOfCostCents);
          final String _tmpNotes;
          _tmpNotes = _stmt.getText(_columnIndexOfNotes);
          _result = new ServiceLog(_tmpId,_tmpReminderId,_tmpVehicleId,_tmpTitle,_tmpOdometer,_tmpDateEpochDay,_tmpCostCents,_tmpNotes);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object highestOdometer(final long vehicleId, final Continuation<? super Double> $completion) {
    // MAX over no matching rows still returns one row that holds NULL; with odometers 980.0 and
    // 1200.5 for the vehicle the result is 1200.5.
    final String _sql = "SELECT MAX(odometer) FROM service_logs WHERE vehicleId = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, vehicleId);
        final Double _result;
        if (_stmt.step()) {
          final Double _tmp;
          // The MAX value is the only column, so it is read by position 0; a NULL there, meaning
          // the vehicle has no logs, becomes a null Double.
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getDouble(0);
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object logById(final long id, final Continuation<? super ServiceLog> $completion) {
    // Completes with null when no row has this id.
    final String _sql = "SELECT * FROM service_logs WHERE id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfReminderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reminderId");
        final int _columnIndexOfVehicleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicleId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfOdometer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "odometer");
        final int _columnIndexOfDateEpochDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateEpochDay");
        final int _columnIndexOfCostCents = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "costCents");
        final int _columnIndexOfNotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notes");
        final ServiceLog _result;
        // step() is called once, so at most one row is read and mapped.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final Long _tmpReminderId;
          if (_stmt.isNull(_columnIndexOfReminderId)) {
            _tmpReminderId = null;
          } else {
            _tmpReminderId = _stmt.getLong(_columnIndexOfReminderId);
          }
          final Long _tmpVehicleId;
          if (_stmt.isNull(_columnIndexOfVehicleId)) {
            _tmpVehicleId = null;
          } else {
            _tmpVehicleId = _stmt.getLong(_columnIndexOfVehicleId);
          }
          final String _tmpTitle;
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          final double _tmpOdometer;
          _tmpOdometer = _stmt.getDouble(_columnIndexOfOdometer);
          final long _tmpDateEpochDay;
          _tmpDateEpochDay = _stmt.getLong(_columnIndexOfDateEpochDay);
          final long _tmpCostCents;
          _tmpCostCents = _stmt.getLong(_columnIndexOfCostCents);
          final String _tmpNotes;
          _tmpNotes = _stmt.getText(_columnIndexOfNotes);
          _result = new ServiceLog(_tmpId,_tmpReminderId,_tmpVehicleId,_tmpTitle,_tmpOdometer,_tmpDateEpochDay,_tmpCostCents,_tmpNotes);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Holds the static converter lookup for this DAO; its private constructor allows only the single
  // instance above.
  public static final class Companion {
    private Companion() {
    }

    /**
     * Empty, because every column here is bound and read with built-in long, double and text
     * calls, so no type converter is needed.
     */
    public final List<KClass<?>> getRequiredConverters() {
      return CollectionsKt.emptyList();
    }
  }
}
