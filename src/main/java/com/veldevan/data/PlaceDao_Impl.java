/*
 * Implements PlaceDao on top of a RoomDatabase. The constructor builds three statement adapters
 * that turn a FavoritePlace into bound SQL for insert, delete and update. Reads prepare a SELECT,
 * map each row to a new FavoritePlace and close the statement. Writes go through
 * DBUtil.performSuspending in a read-write transaction, and all() wraps its read in
 * FlowUtil.createFlow so it re-runs when favorite_places changes. Both all() and allNow() share
 * the row-mapping code but differ in ordering.
 */
package com.veldevan.data;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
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
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaceDao_Impl implements PlaceDao {
  public static final Companion Companion = new Companion();

  private final RoomDatabase __db;

  private final EntityInsertAdapter<FavoritePlace> __insertAdapterOfFavoritePlace;

  private final EntityDeleteOrUpdateAdapter<FavoritePlace> __deleteAdapterOfFavoritePlace;

  private final EntityDeleteOrUpdateAdapter<FavoritePlace> __updateAdapterOfFavoritePlace;

  public PlaceDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFavoritePlace = new EntityInsertAdapter<FavoritePlace>() {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL for the insert; OR ABORT makes a conflicting row
        // fail the statement rather than replace the existing one.
        return "INSERT OR ABORT INTO `favorite_places` (`id`,`name`,`address`,`lat`,`lon`,`radiusMeters`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SQLiteStatement statement, FavoritePlace entity) {
        // Positions 1 to 6 must stay in the same order as the column list in createQuery;
        // radiusMeters is an int widened to long for binding.
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getName());
        statement.bindText(3, entity.getAddress());
        statement.bindDouble(4, entity.getLat());
        statement.bindDouble(5, entity.getLon());
        statement.bindLong(6, entity.getRadiusMeters());
      }
    };
    this.__deleteAdapterOfFavoritePlace = new EntityDeleteOrUpdateAdapter<FavoritePlace>() {
      @Override
      public String createQuery() {
        return "DELETE FROM `favorite_places` WHERE `id` = ?";
      }

      @Override
      public void bind(SQLiteStatement statement, FavoritePlace entity) {
        // Rows are matched on id alone, so the other fields of the passed place have no effect on
        // which row is deleted.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfFavoritePlace = new EntityDeleteOrUpdateAdapter<FavoritePlace>() {
      @Override
      public String createQuery() {
        // The seventh parameter is the WHERE id. An id that matches no row changes zero rows
        // without raising an error.
        return "UPDATE OR ABORT `favorite_places` SET `id` = ?,`name` = ?,`address` = ?,`lat` = ?,`lon` = ?,`radiusMeters` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SQLiteStatement statement, FavoritePlace entity) {
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getName());
        statement.bindText(3, entity.getAddress());
        statement.bindDouble(4, entity.getLat());
        statement.bindDouble(5, entity.getLon());
        statement.bindLong(6, entity.getRadiusMeters());
        // Binding the same id as both the new value and the match key keeps the row's id
        // unchanged.
        statement.bindLong(7, entity.getId());
      }
    };
  }

  // Runs the query and maps every row to a FavoritePlace.
  private static List<FavoritePlace> readAll(String _sql, SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    final List<FavoritePlace> _result;
    try {
      // Each lookup throws if the column is absent from the result, so a schema rename fails here
      // before any row is read.
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
      final int _columnIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lat");
      final int _columnIndexOfLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lon");
      final int _columnIndexOfRadiusMeters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "radiusMeters");
      _result = new ArrayList<>();
      // An empty table skips the loop and yields an empty list, never null.
      while (_stmt.step()) {
        final long _tmpId = _stmt.getLong(_columnIndexOfId);
        final String _tmpName = _stmt.getText(_columnIndexOfName);
        final String _tmpAddress = _stmt.getText(_columnIndexOfAddress);
        final double _tmpLat = _stmt.getDouble(_columnIndexOfLat);
        final double _tmpLon = _stmt.getDouble(_columnIndexOfLon);
        // The column is read as a long and narrowed to int to match the FavoritePlace field.
        final int _tmpRadiusMeters = (int) _stmt.getLong(_columnIndexOfRadiusMeters);
        _result.add(new FavoritePlace(_tmpId, _tmpName, _tmpAddress, _tmpLat, _tmpLon, _tmpRadiusMeters));
      }
    } finally {
      // Closing in finally releases the statement even when a column lookup or row read throws.
      _stmt.close();
    }
    return _result;
  }

  // Runs the query and maps every row to a FavoritePlace.
  private static List<FavoritePlace> readAllNow(String _sql, SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    final List<FavoritePlace> _result;
    try {
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
      final int _columnIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lat");
      final int _columnIndexOfLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lon");
      final int _columnIndexOfRadiusMeters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "radiusMeters");
      _result = new ArrayList<>();
      while (_stmt.step()) {
        final long _tmpId = _stmt.getLong(_columnIndexOfId);
        final String _tmpName = _stmt.getText(_columnIndexOfName);
        final String _tmpAddress = _stmt.getText(_columnIndexOfAddress);
        final double _tmpLat = _stmt.getDouble(_columnIndexOfLat);
        final double _tmpLon = _stmt.getDouble(_columnIndexOfLon);
        final int _tmpRadiusMeters = (int) _stmt.getLong(_columnIndexOfRadiusMeters);
        _result.add(new FavoritePlace(_tmpId, _tmpName, _tmpAddress, _tmpLat, _tmpLon, _tmpRadiusMeters));
      }
    } finally {
      _stmt.close();
    }
    return _result;
  }

  private static Unit deletePlace(PlaceDao_Impl impl, FavoritePlace place,
      SQLiteConnection _connection) {
    // The affected-row count from handle is discarded; the caller only gets Unit.
    impl.__deleteAdapterOfFavoritePlace.handle(_connection, place);
    return Unit.INSTANCE;
  }

  private static long insertPlace(PlaceDao_Impl impl, FavoritePlace place,
      SQLiteConnection _connection) {
    // Returns the row id SQLite assigned to the inserted row.
    return impl.__insertAdapterOfFavoritePlace.insertAndReturnId(_connection, place);
  }

  private static Unit updatePlace(PlaceDao_Impl impl, FavoritePlace place,
      SQLiteConnection _connection) {
    impl.__updateAdapterOfFavoritePlace.handle(_connection, place);
    return Unit.INSTANCE;
  }

  @Override
  public Flow<List<FavoritePlace>> all() {
    // Results are sorted by name. Listing favorite_places as the observed table makes the flow
    // emit a fresh list after each write to it, and false means the read does not run inside a
    // transaction.
    final String _sql = "SELECT * FROM favorite_places ORDER BY name";
    return FlowUtil.createFlow(__db, false, new String[] {"favorite_places"},
        _connection -> readAll(_sql, _connection));
  }

  @Override
  public Object allNow(final Continuation<? super List<FavoritePlace>> continuation) {
    final String _sql = "SELECT * FROM favorite_places";
    // Runs as a read-only, non-transactional one-shot read. Unlike all(), this query has no ORDER
    // BY, so the row order is whatever SQLite returns.
    return DBUtil.performSuspending(__db, true, false, _connection -> readAllNow(_sql, _connection), continuation);
  }

  @Override
  public Object insert(final FavoritePlace favoritePlace,
      final Continuation<? super Long> continuation) {
    // Runs as a write (read-only false) inside a transaction (true); the resulting id arrives
    // through the continuation or directly as the return value.
    return DBUtil.performSuspending(__db, false, true, _connection -> insertPlace(this, favoritePlace, _connection), continuation);
  }

  @Override
  public Object update(final FavoritePlace favoritePlace,
      final Continuation<? super Unit> continuation) {
    final Object _result = DBUtil.performSuspending(__db, false, true,
        _connection -> updatePlace(this, favoritePlace, _connection), continuation);
    // When the call suspended, the marker must be passed up so the coroutine machinery resumes the
    // caller later; otherwise the write already finished and Unit is returned at once.
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object delete(final FavoritePlace favoritePlace,
      final Continuation<? super Unit> continuation) {
    final Object _result = DBUtil.performSuspending(__db, false, true,
        _connection -> deletePlace(this, favoritePlace, _connection), continuation);
    // Same suspension handling as update: forward the marker, or report completion with Unit.
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * No type converters are needed, because every FavoritePlace field maps to a plain SQLite
     * type.
     */
    public final List<KClass<?>> getRequiredConverters() {
      return CollectionsKt.emptyList();
    }
  }
}
