/*
 * Room access to the mileage_rates table. Every read, whether the all() Flow or allNow, goes
 * through readAll; insert and update share bindRate. Reads run read-only outside a transaction,
 * and writes run in a write transaction. insert returns the new row id, and the Flow queries again
 * whenever mileage_rates changes.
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
public final class RateDao_Impl implements RateDao {
  public static final Companion Companion = new Companion();

  private final RoomDatabase __db;

  private final EntityInsertAdapter<MileageRate> __insertAdapterOfMileageRate;

  private final EntityDeleteOrUpdateAdapter<MileageRate> __deleteAdapterOfMileageRate;

  private final EntityDeleteOrUpdateAdapter<MileageRate> __updateAdapterOfMileageRate;

  public RateDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMileageRate = new EntityInsertAdapter<MileageRate>() {
      @Override
      public String createQuery() {
        // An id of 0 is bound as NULL, so SQLite picks a new rowid. The day bounds are stored as
        // plain epoch-day integers.
        return "INSERT OR ABORT INTO `mileage_rates` (`id`,`label`,`fromEpochDay`,`toEpochDay`,`businessCents`,`medicalCents`,`charityCents`,`movingCents`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SQLiteStatement statement, final MileageRate entity) {
        bindRate(statement, entity);
      }
    };
    this.__deleteAdapterOfMileageRate = new EntityDeleteOrUpdateAdapter<MileageRate>() {
      @Override
      public String createQuery() {
        // Rows are matched by id only.
        return "DELETE FROM `mileage_rates` WHERE `id` = ?";
      }

      @Override
      public void bind(final SQLiteStatement statement, final MileageRate entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfMileageRate = new EntityDeleteOrUpdateAdapter<MileageRate>() {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `mileage_rates` SET `id` = ?,`label` = ?,`fromEpochDay` = ?,`toEpochDay` = ?,`businessCents` = ?,`medicalCents` = ?,`charityCents` = ?,`movingCents` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SQLiteStatement statement, final MileageRate entity) {
        bindRate(statement, entity);
        // Slot 9 is the WHERE id, which follows the eight column slots that bindRate fills; for id
        // 3, slots 1 and 9 both get 3.
        statement.bindLong(9, entity.getId());
      }
    };
  }

  // Slot order follows the column list in both the INSERT and the UPDATE text, so a new column
  // must go in the same place in all three.
  private static void bindRate(final SQLiteStatement statement, final MileageRate entity) {
    statement.bindLong(1, entity.getId());
    statement.bindText(2, entity.getLabel());
    statement.bindLong(3, entity.getFromEpochDay());
    statement.bindLong(4, entity.getToEpochDay());
    // Rates are bound as doubles, so fractional cents such as 65.5 are kept rather than rounded.
    statement.bindDouble(5, entity.getBusinessCents());
    statement.bindDouble(6, entity.getMedicalCents());
    statement.bindDouble(7, entity.getCharityCents());
    statement.bindDouble(8, entity.getMovingCents());
  }

  // Oldest rate first.
  private static List<MileageRate> readAll(final SQLiteConnection _connection) {
    // Returns every rate; no day filter is applied here.
    final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM mileage_rates ORDER BY fromEpochDay");
    try {
      // A lookup throws if its column is missing from the result, which SELECT * avoids.
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
      final int _columnIndexOfFromEpochDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromEpochDay");
      final int _columnIndexOfToEpochDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toEpochDay");
      final int _columnIndexOfBusinessCents = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessCents");
      final int _columnIndexOfMedicalCents = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "medicalCents");
      final int _columnIndexOfCharityCents = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "charityCents");
      final int _columnIndexOfMovingCents = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movingCents");
      final List<MileageRate> _result = new ArrayList<MileageRate>();
      // An empty table gives an empty list.
      while (_stmt.step()) {
        _result.add(new MileageRate(_stmt.getLong(_columnIndexOfId), _stmt.getText(_columnIndexOfLabel),
            _stmt.getLong(_columnIndexOfFromEpochDay), _stmt.getLong(_columnIndexOfToEpochDay),
            _stmt.getDouble(_columnIndexOfBusinessCents), _stmt.getDouble(_columnIndexOfMedicalCents),
            _stmt.getDouble(_columnIndexOfCharityCents), _stmt.getDouble(_columnIndexOfMovingCents)));
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public Flow<List<MileageRate>> all() {
    // Sends the full list again after any change to mileage_rates, such as an insert through this
    // DAO.
    return FlowUtil.createFlow(__db, false, new String[] {"mileage_rates"}, (_connection) -> readAll(_connection));
  }

  @Override
  public Object allNow(final Continuation<? super List<MileageRate>> $completion) {
    // Uses the same reader as all(), run once; the flags ask for a read-only connection and no
    // transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> readAll(_connection), $completion);
  }

  @Override
  public Object insert(final MileageRate rate, final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true,
        (_connection) -> __insertAdapterOfMileageRate.insertAndReturnId(_connection, rate), $completion);
  }

  @Override
  public Object update(final MileageRate rate, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // A rate whose id matches no row changes nothing and raises no error.
      __updateAdapterOfMileageRate.handle(_connection, rate);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final MileageRate rate, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Deletes by the rate's id only; its other fields are ignored.
      __deleteAdapterOfMileageRate.handle(_connection, rate);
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
