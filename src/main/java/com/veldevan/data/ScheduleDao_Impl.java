/*
 * Implements ScheduleDao on Room. The constructor builds six statement adapters whose SQL fixes
 * the column order, and two bind helpers fill those statements so insert and update share one
 * layout. Writes go through DBUtil.performSuspending as suspending calls inside a write
 * transaction. The two lists are flows from FlowUtil.createFlow that re-run their SELECT whenever
 * Room reports a change to their table. The null-aware bind and read helpers come from
 * TripDao_Impl.
 */
package com.veldevan.data;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduleDao_Impl implements ScheduleDao {
  public static final Companion Companion = new Companion();

  private final RoomDatabase __db;

  private final EntityInsertAdapter<WorkWindow> __insertAdapterOfWorkWindow;

  private final EntityDeleteOrUpdateAdapter<WorkWindow> __deleteAdapterOfWorkWindow;

  private final EntityDeleteOrUpdateAdapter<WorkWindow> __updateAdapterOfWorkWindow;

  private final EntityInsertAdapter<ServiceReminder> __insertAdapterOfServiceReminder;

  private final EntityDeleteOrUpdateAdapter<ServiceReminder> __deleteAdapterOfServiceReminder;

  private final EntityDeleteOrUpdateAdapter<ServiceReminder> __updateAdapterOfServiceReminder;

  public ScheduleDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfWorkWindow = new EntityInsertAdapter<WorkWindow>() {
      @Override
      public String createQuery() {
        // nullif binds an id of 0 as NULL, so a new window with the default id lets SQLite assign
        // the key for a rowid primary key. A key or constraint clash aborts the insert and fails
        // the call.
        return "INSERT OR ABORT INTO `work_windows` (`id`,`dayOfWeek`,`startMinute`,`endMinute`,`purposeId`,`enabled`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(final SQLiteStatement statement, final WorkWindow entity) {
        bindWindow(statement, entity);
      }
    };
    this.__deleteAdapterOfWorkWindow = new EntityDeleteOrUpdateAdapter<WorkWindow>() {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the passed entity play no part in the
        // delete.
        return "DELETE FROM `work_windows` WHERE `id` = ?";
      }

      @Override
      public void bind(final SQLiteStatement statement, final WorkWindow entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfWorkWindow = new EntityDeleteOrUpdateAdapter<WorkWindow>() {
      @Override
      public String createQuery() {
        // Every column is rewritten, the id included with its own value, and the WHERE id takes
        // position 7. If no row has that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `work_windows` SET `id` = ?,`dayOfWeek` = ?,`startMinute` = ?,`endMinute` = ?,`purposeId` = ?,`enabled` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SQLiteStatement statement, final WorkWindow entity) {
        bindWindow(statement, entity);
        // Positions 1 to 6 come from bindWindow and match the SET list, so the WHERE id must
        // follow at 7.
        statement.bindLong(7, entity.getId());
      }
    };
    this.__insertAdapterOfServiceReminder = new EntityInsertAdapter<ServiceReminder>() {
      @Override
      public String createQuery() {
        // Uses the same NULL-for-0 id rule as the window insert. Positions 1 to 8 follow this
        // column list through bindReminder.
        return "INSERT OR ABORT INTO `service_reminders` (`id`,`vehicleId`,`title`,`intervalMiles`,`intervalDays`,`lastDoneOdometer`,`lastDoneEpochDay`,`enabled`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SQLiteStatement statement, final ServiceReminder entity) {
        bindReminder(statement, entity);
      }
    };
    this.__deleteAdapterOfServiceReminder = new EntityDeleteOrUpdateAdapter<ServiceReminder>() {
      @Override
      public String createQuery() {
        return "DELETE FROM `service_reminders` WHERE `id` = ?";
      }

      @Override
      public void bind(final SQLiteStatement statement, final ServiceReminder entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfServiceReminder = new EntityDeleteOrUpdateAdapter<ServiceReminder>() {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `service_reminders` SET `id` = ?,`vehicleId` = ?,`title` = ?,`intervalMiles` = ?,`intervalDays` = ?,`lastDoneOdometer` = ?,`lastDoneEpochDay` = ?,`enabled` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SQLiteStatement statement, final ServiceReminder entity) {
        bindReminder(statement, entity);
        // Position 9 is the WHERE id after the eight SET columns.
        statement.bindLong(9, entity.getId());
      }
    };
  }

  // Bind order follows the column lists of the window insert and update. A null purposeId is
  // stored as SQL NULL, and enabled as 1 or 0.
  private static void bindWindow(final SQLiteStatement statement, final WorkWindow entity) {
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getDayOfWeek());
    statement.bindLong(3, entity.getStartMinute());
    statement.bindLong(4, entity.getEndMinute());
    TripDao_Impl.bindLongOrNull(statement, 5, entity.getPurposeId());
    statement.bindLong(6, entity.getEnabled() ? 1 : 0);
  }

  // Positions follow the reminder column lists. Nullable intervals and baselines bind as NULL,
  // which reminders() reads back as null.
  private static void bindReminder(final SQLiteStatement statement, final ServiceReminder entity) {
    statement.bindLong(1, entity.getId());
    TripDao_Impl.bindLongOrNull(statement, 2, entity.getVehicleId());
    statement.bindText(3, entity.getTitle());
    TripDao_Impl.bindDoubleOrNull(statement, 4, entity.getIntervalMiles());
    // intervalDays is an Int, widened to long for binding, with null kept as NULL.
    TripDao_Impl.bindLongOrNull(statement, 5, entity.getIntervalDays() == null ? null : entity.getIntervalDays().longValue());
    TripDao_Impl.bindDoubleOrNull(statement, 6, entity.getLastDoneOdometer());
    TripDao_Impl.bindLongOrNull(statement, 7, entity.getLastDoneEpochDay());
    statement.bindLong(8, entity.getEnabled() ? 1 : 0);
  }

  @Override
  public Flow<List<WorkWindow>> windows() {
    // Room re-runs this block and emits a new list each time the work_windows table changes. Each
    // run prepares and closes its own statement.
    return FlowUtil.createFlow(__db, false, new String[] {"work_windows"}, (_connection) -> {
      // Sorted by day of week, then by start minute, so a day's windows come out in time order.
      final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM work_windows ORDER BY dayOfWeek, startMinute");
      try {
        // Columns are looked up by name, and a missing column throws instead of reading the wrong
        // field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDayOfWeek = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayOfWeek");
        final int _columnIndexOfStartMinute = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startMinute");
        final int _columnIndexOfEndMinute = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endMinute");
        final int _columnIndexOfPurposeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purposeId");
        final int _columnIndexOfEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enabled");
        final List<WorkWindow> _result = new ArrayList<WorkWindow>();
        while (_stmt.step()) {
          // The day and minute columns are narrowed to Int, and enabled is true for any nonzero
          // value.
          _result.add(new WorkWindow(_stmt.getLong(_columnIndexOfId), (int) _stmt.getLong(_columnIndexOfDayOfWeek),
              (int) _stmt.getLong(_columnIndexOfStartMinute), (int) _stmt.getLong(_columnIndexOfEndMinute),
              TripDao_Impl.longOrNull(_stmt, _columnIndexOfPurposeId), _stmt.getLong(_columnIndexOfEnabled) != 0));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object insertWindow(final WorkWindow window, final Continuation<? super Long> $completion) {
    // The flags request a write that is not read-only, inside a transaction. The result is the new
    // row id from the insert adapter.
    return DBUtil.performSuspending(__db, false, true,
        (_connection) -> __insertAdapterOfWorkWindow.insertAndReturnId(_connection, window), $completion);
  }

  @Override
  public Object updateWindow(final WorkWindow window, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handle runs the UPDATE bound for this entity. Its row count is dropped, and the call
      // completes with Unit.
      __updateAdapterOfWorkWindow.handle(_connection, window);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object deleteWindow(final WorkWindow window, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfWorkWindow.handle(_connection, window);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Flow<List<ServiceReminder>> reminders() {
    return FlowUtil.createFlow(__db, false, new String[] {"service_reminders"}, (_connection) -> {
      // Reminders come out in id order, and Repo.reminderStatuses keeps that order when it builds
      // statuses.
      final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM service_reminders ORDER BY id");
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfVehicleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicleId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfIntervalMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "intervalMiles");
        final int _columnIndexOfIntervalDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "intervalDays");
        final int _columnIndexOfLastDoneOdometer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastDoneOdometer");
        final int _columnIndexOfLastDoneEpochDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastDoneEpochDay");
        final int _columnIndexOfEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enabled");
        final List<ServiceReminder> _result = new ArrayList<ServiceReminder>();
        while (_stmt.step()) {
          // A NULL intervalDays stays null rather than reading as 0, so a reminder without a day
          // interval never gets a days-left figure.
          _result.add(new ServiceReminder(_stmt.getLong(_columnIndexOfId), TripDao_Impl.longOrNull(_stmt, _columnIndexOfVehicleId),
              _stmt.getText(_columnIndexOfTitle), TripDao_Impl.doubleOrNull(_stmt, _columnIndexOfIntervalMiles),
              _stmt.isNull(_columnIndexOfIntervalDays) ? null : (int) _stmt.getLong(_columnIndexOfIntervalDays),
              TripDao_Impl.doubleOrNull(_stmt, _columnIndexOfLastDoneOdometer),
              TripDao_Impl.longOrNull(_stmt, _columnIndexOfLastDoneEpochDay), _stmt.getLong(_columnIndexOfEnabled) != 0));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object insertReminder(final ServiceReminder reminder, final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true,
        (_connection) -> __insertAdapterOfServiceReminder.insertAndReturnId(_connection, reminder), $completion);
  }

  @Override
  public Object updateReminder(final ServiceReminder reminder, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfServiceReminder.handle(_connection, reminder);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object deleteReminder(final ServiceReminder reminder, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfServiceReminder.handle(_connection, reminder);
      return Unit.INSTANCE;
    }, $completion);
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * Empty because every column here is bound and read as a long, double or text without a type
     * converter.
     */
    public final List<KClass<?>> getRequiredConverters() {
      return CollectionsKt.emptyList();
    }
  }
}
