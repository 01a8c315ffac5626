/*
 * Implements TripDao on Room. Three adapters hold the insert, update and delete SQL for a whole
 * Trip, and bindTrip and readTrips map its 22 columns to and from statements. The static
 * OnConnection methods hold the per-query work that the interface methods hand to
 * DBUtil.performSuspending or FlowUtil.createFlow. Some are called directly, and some through
 * function objects that take a variant number. Reads run read-only without a transaction, writes
 * run in a write transaction, and the flows re-query when the trips table changes. The null-aware
 * bind and read helpers are package-level so that ScheduleDao_Impl reuses them.
 */
package com.veldevan.data;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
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
public final class TripDao_Impl implements TripDao {
  public static final Companion Companion = new Companion();

  // One converter instance turns TripSource to and from its stored text for every bind and read.
  private static final Converters __converters = new Converters();

  // Shared column list for the insert. The update spells out the same 22 names in the same order,
  // which bindTrip relies on.
  private static final String COLUMNS = "`id`,`startEpoch`,`endEpoch`,`miles`,`purposeId`,`vehicleId`,`startAddress`,`endAddress`,`startLat`,`startLon`,`endLat`,`endLon`,`notes`,`tags`,`photoPath`,`source`,`startOdometer`,`endOdometer`,`pathCsv`,`autoDetected`,`createdAt`,`updatedAt`";

  private final RoomDatabase __db;

  private final EntityInsertAdapter<Trip> __insertAdapterOfTrip;

  private final EntityDeleteOrUpdateAdapter<Trip> __deleteAdapterOfTrip;

  private final EntityDeleteOrUpdateAdapter<Trip> __updateAdapterOfTrip;

  public TripDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTrip = new EntityInsertAdapter<Trip>() {
      @Override
      public String createQuery() {
        // Twenty-two placeholders follow COLUMNS. nullif stores an id of 0 as NULL so SQLite
        // assigns the key for a rowid primary key. Any other id is inserted as given and aborts on
        // a clash.
        return "INSERT OR ABORT INTO `trips` (" + COLUMNS + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SQLiteStatement statement, final Trip entity) {
        bindTrip(statement, entity);
      }
    };
    this.__deleteAdapterOfTrip = new EntityDeleteOrUpdateAdapter<Trip>() {
      @Override
      public String createQuery() {
        return "DELETE FROM `trips` WHERE `id` = ?";
      }

      @Override
      public void bind(final SQLiteStatement statement, final Trip entity) {
        // Only the id is bound; the rest of the entity plays no part in the delete.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfTrip = new EntityDeleteOrUpdateAdapter<Trip>() {
      @Override
      public String createQuery() {
        // Rewrites all 22 columns, id included with its own value, for the row named in the WHERE
        // clause.
        return "UPDATE OR ABORT `trips` SET `id` = ?,`startEpoch` = ?,`endEpoch` = ?,`miles` = ?,`purposeId` = ?,`vehicleId` = ?,`startAddress` = ?,`endAddress` = ?,`startLat` = ?,`startLon` = ?,`endLat` = ?,`endLon` = ?,`notes` = ?,`tags` = ?,`photoPath` = ?,`source` = ?,`startOdometer` = ?,`endOdometer` = ?,`pathCsv` = ?,`autoDetected` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SQLiteStatement statement, final Trip entity) {
        bindTrip(statement, entity);
        // Position 23 follows the 22 SET values from bindTrip.
        statement.bindLong(23, entity.getId());
      }
    };
  }

  // Positions 1 to 22 follow COLUMNS.
  private static void bindTrip(final SQLiteStatement statement, final Trip entity) {
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getStartEpoch());
    statement.bindLong(3, entity.getEndEpoch());
    statement.bindDouble(4, entity.getMiles());
    bindLongOrNull(statement, 5, entity.getPurposeId());
    bindLongOrNull(statement, 6, entity.getVehicleId());
    statement.bindText(7, entity.getStartAddress());
    statement.bindText(8, entity.getEndAddress());
    bindDoubleOrNull(statement, 9, entity.getStartLat());
    bindDoubleOrNull(statement, 10, entity.getStartLon());
    bindDoubleOrNull(statement, 11, entity.getEndLat());
    bindDoubleOrNull(statement, 12, entity.getEndLon());
    statement.bindText(13, entity.getNotes());
    statement.bindText(14, entity.getTags());
    // photoPath is the one nullable text column, so it binds NULL directly rather than through a
    // helper.
    if (entity.getPhotoPath() == null) {
      statement.bindNull(15);
    } else {
      statement.bindText(15, entity.getPhotoPath());
    }
    // source is stored as the text from Converters, and readTrips reverses it with stringToSource.
    statement.bindText(16, __converters.sourceToString(entity.getSource()));
    bindDoubleOrNull(statement, 17, entity.getStartOdometer());
    bindDoubleOrNull(statement, 18, entity.getEndOdometer());
    statement.bindText(19, entity.getPathCsv());
    // Booleans are stored as 1 or 0 and read back as true for any nonzero value.
    statement.bindLong(20, entity.getAutoDetected() ? 1 : 0);
    statement.bindLong(21, entity.getCreatedAt());
    statement.bindLong(22, entity.getUpdatedAt());
  }

  // Package-level so that ScheduleDao_Impl binds its nullable columns the same way. A null becomes
  // SQL NULL instead of a default number.
  static void bindLongOrNull(final SQLiteStatement statement, final int index, final Long value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, value);
    }
  }

  static void bindDoubleOrNull(final SQLiteStatement statement, final int index, final Double value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindDouble(index, value);
    }
  }

  // Reads NULL as null rather than the 0 that getLong would return, so a missing purpose stays
  // distinct from an id of 0.
  static Long longOrNull(final SQLiteStatement _stmt, final int index) {
    return _stmt.isNull(index) ? null : _stmt.getLong(index);
  }

  static Double doubleOrNull(final SQLiteStatement _stmt, final int index) {
    return _stmt.isNull(index) ? null : _stmt.getDouble(index);
  }

  // Reads every remaining row of a SELECT * FROM trips statement.
  private static List<Trip> readTrips(final SQLiteStatement _stmt) {
    // Columns are found by name, so any SELECT * column order works. A missing column throws
    // before any row is read.
    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
    final int _columnIndexOfStartEpoch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startEpoch");
    final int _columnIndexOfEndEpoch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endEpoch");
    final int _columnIndexOfMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "miles");
    final int _columnIndexOfPurposeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purposeId");
    final int _columnIndexOfVehicleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicleId");
    final int _columnIndexOfStartAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startAddress");
    final int _columnIndexOfEndAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endAddress");
    final int _columnIndexOfStartLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startLat");
    final int _columnIndexOfStartLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startLon");
    final int _columnIndexOfEndLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endLat");
    final int _columnIndexOfEndLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endLon");
    final int _columnIndexOfNotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notes");
    final int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
    final int _columnIndexOfPhotoPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoPath");
    final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
    final int _columnIndexOfStartOdometer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startOdometer");
    final int _columnIndexOfEndOdometer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endOdometer");
    final int _columnIndexOfPathCsv = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pathCsv");
    final int _columnIndexOfAutoDetected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autoDetected");
    final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
    final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
    final List<Trip> _result = new ArrayList<Trip>();
    // Steps until the statement runs out of rows and builds one Trip per row, in the order the
    // query returned them.
    while (_stmt.step()) {
      _result.add(new Trip(_stmt.getLong(_columnIndexOfId), _stmt.getLong(_columnIndexOfStartEpoch),
          _stmt.getLong(_columnIndexOfEndEpoch), _stmt.getDouble(_columnIndexOfMiles),
          longOrNull(_stmt, _columnIndexOfPurposeId), longOrNull(_stmt, _columnIndexOfVehicleId),
          _stmt.getText(_columnIndexOfStartAddress), _stmt.getText(_columnIndexOfEndAddress),
          doubleOrNull(_stmt, _columnIndexOfStartLat), doubleOrNull(_stmt, _columnIndexOfStartLon),
          doubleOrNull(_stmt, _columnIndexOfEndLat), doubleOrNull(_stmt, _columnIndexOfEndLon),
          _stmt.getText(_columnIndexOfNotes), _stmt.getText(_columnIndexOfTags),
          _stmt.isNull(_columnIndexOfPhotoPath) ? null : _stmt.getText(_columnIndexOfPhotoPath),
          __converters.stringToSource(_stmt.getText(_columnIndexOfSource)),
          doubleOrNull(_stmt, _columnIndexOfStartOdometer), doubleOrNull(_stmt, _columnIndexOfEndOdometer),
          _stmt.getText(_columnIndexOfPathCsv), _stmt.getLong(_columnIndexOfAutoDetected) != 0,
          _stmt.getLong(_columnIndexOfCreatedAt), _stmt.getLong(_columnIndexOfUpdatedAt)));
    }
    return _result;
  }

  // Binds ids to the placeholders from index 1 on.
  private static void bindIds(final SQLiteStatement _stmt, final List<Long> ids, final int first) {
    // The caller picks the first position, so classify can place the ids after its two leading
    // values.
    int _argIndex = first;
    for (Long id : ids) {
      _stmt.bindLong(_argIndex, id);
      _argIndex++;
    }
  }

  // Builds the IN list text: with 3 ids, the prefix SELECT * FROM trips WHERE id IN ( becomes
  // SELECT * FROM trips WHERE id IN (?,?,?). The bound count must therefore match the list size.
  private static String withIdList(final String prefix, final int count) {
    final StringBuilder _stringBuilder = new StringBuilder(prefix);
    StringUtil.appendPlaceholders(_stringBuilder, count);
    return _stringBuilder.append(")").toString();
  }

  // Returns the row id the insert adapter reports for the new trip.
  static Long insertTripOnConnection(final TripDao_Impl dao, final Trip trip, final SQLiteConnection _connection) {
    return dao.__insertAdapterOfTrip.insertAndReturnId(_connection, trip);
  }

  // The changed-row count from handle is discarded; the write reports only completion.
  static Unit updateTripOnConnection(final TripDao_Impl dao, final Trip trip, final SQLiteConnection _connection) {
    dao.__updateAdapterOfTrip.handle(_connection, trip);
    return Unit.INSTANCE;
  }

  static Unit deleteTripOnConnection(final TripDao_Impl dao, final Trip trip, final SQLiteConnection _connection) {
    dao.__deleteAdapterOfTrip.handle(_connection, trip);
    return Unit.INSTANCE;
  }

  static Trip tripByIdOnConnection(final long tripId, final TripDao_Impl dao, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM trips WHERE id = ?");
    try {
      _stmt.bindLong(1, tripId);
      final List<Trip> _rows = readTrips(_stmt);
      // At most the first row is returned, and no match gives null.
      return _rows.isEmpty() ? null : _rows.get(0);
    } finally {
      _stmt.close();
    }
  }

  static Unit removeTripByIdOnConnection(final long tripId, final TripDao_Impl dao, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("DELETE FROM trips WHERE id = ?");
    try {
      _stmt.bindLong(1, tripId);
      // A single step runs the DELETE, and deleting a missing id changes nothing.
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  // The raw List is cast to ids. The query must have one placeholder per id, as withIdList builds.
  static List<Trip> tripsByIdsOnConnection(final String query, final List args, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(query);
    try {
      bindIds(_stmt, (List<Long>) args, 1);
      return readTrips(_stmt);
    } finally {
      _stmt.close();
    }
  }

  static List<Trip> allTripsOnConnection(final TripDao_Impl dao, final SQLiteConnection _connection) {
    // Newest trip first, by start instant.
    final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM trips ORDER BY startEpoch DESC");
    try {
      return readTrips(_stmt);
    } finally {
      _stmt.close();
    }
  }

  static Unit deleteAllTripsOnConnection(final TripDao_Impl dao, final SQLiteConnection _connection) {
    // Removes every trip in one statement, after which the flows on trips re-run and emit empty
    // results.
    final SQLiteStatement _stmt = _connection.prepare("DELETE FROM trips");
    try {
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  static List<TripRow> tripsInRangeOnConnection(final long from, final long to, final TripDao_Impl dao, final SQLiteConnection _connection) {
    // Selects only the 11 columns a TripRow needs, leaving out coordinates, photo, route and
    // odometers. BETWEEN includes both bounds.
    final SQLiteStatement _stmt = _connection.prepare("SELECT id, startEpoch, endEpoch, miles, purposeId, vehicleId, startAddress, endAddress, notes, tags, autoDetected FROM trips WHERE startEpoch BETWEEN ? AND ? ORDER BY startEpoch DESC");
    try {
      _stmt.bindLong(1, from);
      _stmt.bindLong(2, to);
      // The columns come in the order selected above.
      final List<TripRow> _result = new ArrayList<TripRow>();
      // purposeId at 4 and vehicleId at 5 stay nullable, and autoDetected at 10 becomes true for
      // any nonzero value.
      while (_stmt.step()) {
        _result.add(new TripRow(_stmt.getLong(0), _stmt.getLong(1), _stmt.getLong(2), _stmt.getDouble(3),
            longOrNull(_stmt, 4), longOrNull(_stmt, 5), _stmt.getText(6), _stmt.getText(7), _stmt.getText(8),
            _stmt.getText(9), _stmt.getLong(10) != 0));
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  static Double tripDistanceInRangeOnConnection(final long from, final long to, final TripDao_Impl dao, final SQLiteConnection _connection) {
    // TOTAL gives 0.0 when no row matches, where SUM would give NULL, so the single step always
    // has a number to read.
    final SQLiteStatement _stmt = _connection.prepare("SELECT TOTAL(miles) FROM trips WHERE startEpoch BETWEEN ? AND ?");
    try {
      _stmt.bindLong(1, from);
      _stmt.bindLong(2, to);
      _stmt.step();
      return _stmt.getDouble(0);
    } finally {
      _stmt.close();
    }
  }

  static Integer tripCountInRangeOnConnection(final long from, final long to, final TripDao_Impl dao, final SQLiteConnection _connection) {
    // COUNT(*) always yields one row, so one step is enough; the long is narrowed to int.
    final SQLiteStatement _stmt = _connection.prepare("SELECT COUNT(*) FROM trips WHERE startEpoch BETWEEN ? AND ?");
    try {
      _stmt.bindLong(1, from);
      _stmt.bindLong(2, to);
      _stmt.step();
      return (int) _stmt.getLong(0);
    } finally {
      _stmt.close();
    }
  }

  @Override
  public Object insert(final Trip trip, final Continuation<? super Long> $completion) {
    // The three writes differ only in the variant passed to TripEntityFunction: 0 here, 1 for
    // update and 2 for delete. Each runs as a write inside a transaction.
    return DBUtil.performSuspending(__db, false, true, new TripEntityFunction(this, trip, 0), $completion);
  }

  @Override
  public Object update(final Trip trip, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, new TripEntityFunction(this, trip, 1), $completion);
  }

  @Override
  public Object delete(final Trip trip, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, new TripEntityFunction(this, trip, 2), $completion);
  }

  @Override
  public Object byId(final long id, final Continuation<? super Trip> $completion) {
    // Lookups run read-only without a transaction.
    return DBUtil.performSuspending(__db, true, false, new TripLookupFunction(id, this, 0), $completion);
  }

  @Override
  public Object deleteById(final long id, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, new TripLookupFunction(id, this, 1), $completion);
  }

  @Override
  public Object byIds(final List<Long> ids, final Continuation<? super List<Trip>> $completion) {
    // The SQL is built from the id count before the suspend call, and the same list is bound
    // inside it, so the two agree.
    final String _sql = withIdList("SELECT * FROM trips WHERE id IN (", ids.size());
    return DBUtil.performSuspending(__db, true, false, new ByIdsQueryFunction(_sql, ids, 0), $completion);
  }

  @Override
  public Object deleteIds(final List<Long> ids, final Continuation<? super Unit> $completion) {
    final String _sql = withIdList("DELETE FROM trips WHERE id IN (", ids.size());
    // Deleting many ids runs as one statement in one write transaction.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        bindIds(_stmt, ids, 1);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object allNow(final Continuation<? super List<Trip>> $completion) {
    // allNow and deleteAll share TripQueryFunction and are told apart by variants 0 and 1.
    return DBUtil.performSuspending(__db, true, false, new TripQueryFunction(this, 0), $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, new TripQueryFunction(this, 1), $completion);
  }

  @Override
  public Object classify(final List<Long> ids, final Long purposeId, final Continuation<? super Unit> $completion) {
    // Positions 1 and 2 take the purpose and the update time, so the ids are bound from 3. For ids
    // 4 and 9, the statement ends IN (?,?) with 4 at position 3 and 9 at position 4.
    final String _sql = withIdList("UPDATE trips SET purposeId = ?, updatedAt = ? WHERE id IN (", ids.size());
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null purposeId clears the purpose, so those trips count in unclassifiedCount and as
        // unclassified in Repo.summarize.
        bindLongOrNull(_stmt, 1, purposeId);
        // Every updated trip gets the same updatedAt, the clock reading at the moment of binding.
        _stmt.bindLong(2, System.currentTimeMillis());
        bindIds(_stmt, ids, 3);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Flow<List<TripRow>> rowsBetween(final long fromMillis, final long toMillis) {
    // Re-runs the range query through TripRangeFunction whenever the trips table changes.
    // Repo.summarize and yearsWithData read only its first list.
    return FlowUtil.createFlow(__db, false, new String[] {"trips"}, new TripRangeFunction(fromMillis, toMillis, this, 0));
  }

  @Override
  public Object milesBetween(final long fromMillis, final long toMillis, final Continuation<? super Double> $completion) {
    // milesBetween and countBetween use the same range function as the flow, with variants 1 and
    // 2, but run once as read-only calls.
    return DBUtil.performSuspending(__db, true, false, new TripRangeFunction(fromMillis, toMillis, this, 1), $completion);
  }

  @Override
  public Object countBetween(final long fromMillis, final long toMillis, final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, true, false, new TripRangeFunction(fromMillis, toMillis, this, 2), $completion);
  }

  @Override
  public Flow<Integer> unclassifiedCount() {
    return FlowUtil.createFlow(__db, false, new String[] {"trips"}, (_connection) -> {
      // Counts trips whose purposeId is NULL, including trips cleared by classify with null, and
      // re-emits on every change to trips.
      final SQLiteStatement _stmt = _connection.prepare("SELECT COUNT(*) FROM trips WHERE purposeId IS NULL");
      try {
        _stmt.step();
        return (int) _stmt.getLong(0);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<String>> tagLists() {
    return FlowUtil.createFlow(__db, false, new String[] {"trips"}, (_connection) -> {
      // DISTINCT applies to whole strings, so a,b and b,a both come back. Repo.knownTags splits,
      // trims and dedupes the tags.
      final SQLiteStatement _stmt = _connection.prepare("SELECT DISTINCT tags FROM trips");
      try {
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          _result.add(_stmt.getText(0));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  public static final class Companion {
    private Companion() {
    }

    public final List<KClass<?>> getRequiredConverters() {
      return CollectionsKt.emptyList();
    }
  }
}
