/*
 * Maps Txn objects to the txns table through SQLite statements that Room runs. Writes go through
 * DBUtil.performSuspending in a write transaction, and one-shot reads run read-only; rowsBetween
 * and merchantHistory are Flows that rerun their query whenever a listed table changes. bindTxn is
 * shared by insert and update to bind rows, and readTxns reads columns by name for firstTxn and
 * the id lookups. Statements are closed in finally blocks, except that readTxns leaves closing to
 * the code that prepared the statement.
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
public final class TxnDao_Impl implements TxnDao {
  public static final Companion Companion = new Companion();

  // Turns TxnType to text and back; the one instance serves binding and every read.
  private static final Converters __converters = new Converters();

  private final RoomDatabase __db;

  private final EntityInsertAdapter<Txn> __insertAdapterOfTxn;

  private final EntityDeleteOrUpdateAdapter<Txn> __deleteAdapterOfTxn;

  private final EntityDeleteOrUpdateAdapter<Txn> __updateAdapterOfTxn;

  public TxnDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTxn = new EntityInsertAdapter<Txn>() {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0, the Txn default, as NULL, so a new transaction gets its
        // key from the database and insertAndReturnId yields that key. OR ABORT makes a constraint
        // failure abort the statement and throw.
        return "INSERT OR ABORT INTO `txns` (`id`,`type`,`amountCents`,`dateEpochDay`,`purposeId`,`categoryId`,`merchant`,`notes`,`tags`,`receiptPath`,`vehicleId`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SQLiteStatement statement, final Txn entity) {
        bindTxn(statement, entity);
      }
    };
    this.__deleteAdapterOfTxn = new EntityDeleteOrUpdateAdapter<Txn>() {
      @Override
      public String createQuery() {
        // Matches on id only; the other fields of the passed Txn are ignored.
        return "DELETE FROM `txns` WHERE `id` = ?";
      }

      @Override
      public void bind(final SQLiteStatement statement, final Txn entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfTxn = new EntityDeleteOrUpdateAdapter<Txn>() {
      @Override
      public String createQuery() {
        // Every column is rewritten, id included, and the row is found by the id bound at
        // placeholder 13; an id with no row changes nothing.
        return "UPDATE OR ABORT `txns` SET `id` = ?,`type` = ?,`amountCents` = ?,`dateEpochDay` = ?,`purposeId` = ?,`categoryId` = ?,`merchant` = ?,`notes` = ?,`tags` = ?,`receiptPath` = ?,`vehicleId` = ?,`createdAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SQLiteStatement statement, final Txn entity) {
        bindTxn(statement, entity);
        // Placeholder 13 is the WHERE id, after the twelve SET values that bindTxn fills.
        statement.bindLong(13, entity.getId());
      }
    };
  }

  // Binds placeholders 1 to 12 in the column order of both the INSERT and the UPDATE lists, so a
  // new column means changing all three together. Nullable ids and receiptPath go in as SQL NULL
  // rather than 0 or empty text.
  private static void bindTxn(final SQLiteStatement statement, final Txn entity) {
    statement.bindLong(1, entity.getId());
    statement.bindText(2, __converters.txnTypeToString(entity.getType()));
    statement.bindLong(3, entity.getAmountCents());
    statement.bindLong(4, entity.getDateEpochDay());
    TripDao_Impl.bindLongOrNull(statement, 5, entity.getPurposeId());
    TripDao_Impl.bindLongOrNull(statement, 6, entity.getCategoryId());
    statement.bindText(7, entity.getMerchant());
    statement.bindText(8, entity.getNotes());
    statement.bindText(9, entity.getTags());
    if (entity.getReceiptPath() == null) {
      statement.bindNull(10);
    } else {
      statement.bindText(10, entity.getReceiptPath());
    }
    TripDao_Impl.bindLongOrNull(statement, 11, entity.getVehicleId());
    statement.bindLong(12, entity.getCreatedAt());
  }

  // Reads every remaining row of a SELECT * FROM txns statement.
  private static List<Txn> readTxns(final SQLiteStatement _stmt) {
    // Columns are found by name, so SELECT * may return them in any order; a missing column throws
    // instead of reading the wrong one.
    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
    final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
    final int _columnIndexOfAmountCents = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountCents");
    final int _columnIndexOfDateEpochDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateEpochDay");
    final int _columnIndexOfPurposeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purposeId");
    final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
    final int _columnIndexOfMerchant = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchant");
    final int _columnIndexOfNotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notes");
    final int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
    final int _columnIndexOfReceiptPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiptPath");
    final int _columnIndexOfVehicleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicleId");
    final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
    final List<Txn> _result = new ArrayList<Txn>();
    // The caller prepares, binds and closes the statement; this loop only steps it to the end, so
    // no matching rows give an empty list.
    while (_stmt.step()) {
      _result.add(new Txn(_stmt.getLong(_columnIndexOfId), __converters.stringToTxnType(_stmt.getText(_columnIndexOfType)),
          _stmt.getLong(_columnIndexOfAmountCents), _stmt.getLong(_columnIndexOfDateEpochDay),
          TripDao_Impl.longOrNull(_stmt, _columnIndexOfPurposeId), TripDao_Impl.longOrNull(_stmt, _columnIndexOfCategoryId),
          _stmt.getText(_columnIndexOfMerchant), _stmt.getText(_columnIndexOfNotes), _stmt.getText(_columnIndexOfTags),
          _stmt.isNull(_columnIndexOfReceiptPath) ? null : _stmt.getText(_columnIndexOfReceiptPath),
          TripDao_Impl.longOrNull(_stmt, _columnIndexOfVehicleId), _stmt.getLong(_columnIndexOfCreatedAt)));
    }
    return _result;
  }

  // Runs a query that selects txns and returns the first row, or null.
  private static Txn firstTxn(final SQLiteConnection _connection, final String _sql, final Object... args) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Arguments bind in order from placeholder 1: a String as text, anything else cast to Long,
      // so callers pass long values, which box to Long.
      for (int i = 0; i < args.length; i++) {
        if (args[i] instanceof String) {
          _stmt.bindText(i + 1, (String) args[i]);
        } else {
          _stmt.bindLong(i + 1, (Long) args[i]);
        }
      }
      final List<Txn> _rows = readTxns(_stmt);
      // Only the first row is used, yet every row is read, so queries that can match many carry
      // LIMIT 1.
      return _rows.isEmpty() ? null : _rows.get(0);
    } finally {
      _stmt.close();
    }
  }

  // These static helpers take the dao as an argument so code outside an instance method can reach
  // its private adapters on a given connection.
  static Long insertTxnOnConnection(final TxnDao_Impl dao, final Txn txn, final SQLiteConnection _connection) {
    // Resolves to the row id of the inserted row.
    return dao.__insertAdapterOfTxn.insertAndReturnId(_connection, txn);
  }

  static Unit updateTxnOnConnection(final TxnDao_Impl dao, final Txn txn, final SQLiteConnection _connection) {
    dao.__updateAdapterOfTxn.handle(_connection, txn);
    return Unit.INSTANCE;
  }

  static Unit deleteTxnOnConnection(final TxnDao_Impl dao, final Txn txn, final SQLiteConnection _connection) {
    dao.__deleteAdapterOfTxn.handle(_connection, txn);
    return Unit.INSTANCE;
  }

  // Binds each id from placeholder 1, so the query must hold exactly args.size() placeholders, as
  // byIds builds it; an element that is not a Long throws ClassCastException.
  static List<Txn> txnsByIdsOnConnection(final String query, final List args, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(query);
    try {
      int _argIndex = 1;
      for (Object id : args) {
        _stmt.bindLong(_argIndex++, (Long) id);
      }
      return readTxns(_stmt);
    } finally {
      _stmt.close();
    }
  }

  // The key is the merchant, the amount in cents and the epoch day.
  static Txn txnByKeyOnConnection(final String merchant, final long amountCents, final long dateEpochDay, final SQLiteConnection _connection) {
    // No COLLATE is given here, unlike lastFiledAs; LIMIT 1 picks one row when several share the
    // key.
    return firstTxn(_connection, "SELECT * FROM txns WHERE merchant = ? AND amountCents = ? AND dateEpochDay = ? LIMIT 1", merchant, amountCents, dateEpochDay);
  }

  static Integer txnCountByKeyOnConnection(final String merchant, final long amountCents, final long dateEpochDay, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("SELECT COUNT(*) FROM txns WHERE merchant = ? AND amountCents = ? AND dateEpochDay = ?");
    try {
      _stmt.bindText(1, merchant);
      _stmt.bindLong(2, amountCents);
      _stmt.bindLong(3, dateEpochDay);
      // COUNT(*) always yields one row, so a single step is enough; it reads 0 when nothing
      // matches.
      _stmt.step();
      return (int) _stmt.getLong(0);
    } finally {
      _stmt.close();
    }
  }

  static List<TxnRow> txnsInRangeOnConnection(final long from, final long to, final TxnDao_Impl dao, final SQLiteConnection _connection) {
    // LEFT JOIN keeps transactions with no or an unknown category. BETWEEN includes both ends, and
    // on one day the higher id comes first, e.g. ids 5 and 7 list as 7 then 5.
    final SQLiteStatement _stmt = _connection.prepare("SELECT txns.id, type, amountCents, dateEpochDay, purposeId, categoryId, merchant, notes, categories.name FROM txns LEFT JOIN categories ON categories.id = txns.categoryId WHERE dateEpochDay BETWEEN ? AND ? ORDER BY dateEpochDay DESC, txns.id DESC");
    try {
      _stmt.bindLong(1, from);
      _stmt.bindLong(2, to);
      // The columns come in the order selected above; the category name is null without a category.
      final List<TxnRow> _result = new ArrayList<TxnRow>();
      while (_stmt.step()) {
        _result.add(new TxnRow(_stmt.getLong(0), __converters.stringToTxnType(_stmt.getText(1)), _stmt.getLong(2),
            _stmt.getLong(3), TripDao_Impl.longOrNull(_stmt, 4), TripDao_Impl.longOrNull(_stmt, 5), _stmt.getText(6),
            _stmt.getText(7), _stmt.isNull(8) ? null : _stmt.getText(8)));
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  static Long txnTotalInRangeOnConnection(final long from, final long to, final TxnDao_Impl dao, final SQLiteConnection _connection) {
    // TOTAL gives 0.0 rather than NULL for an empty range and adds amountCents of every type
    // alike; getLong turns its floating result into a long, e.g. 1250 and 300 give 1550.
    final SQLiteStatement _stmt = _connection.prepare("SELECT TOTAL(amountCents) FROM txns WHERE dateEpochDay BETWEEN ? AND ?");
    try {
      _stmt.bindLong(1, from);
      _stmt.bindLong(2, to);
      _stmt.step();
      return _stmt.getLong(0);
    } finally {
      _stmt.close();
    }
  }

  @Override
  public Object insert(final Txn txn, final Continuation<? super Long> $completion) {
    // Write in a transaction; resumes with the new row id.
    return DBUtil.performSuspending(__db, false, true, new TxnEntityFunction(this, txn, 0), $completion);
  }

  @Override
  public Object update(final Txn txn, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, new TxnEntityFunction(this, txn, 1), $completion);
  }

  @Override
  public Object delete(final Txn txn, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, new TxnEntityFunction(this, txn, 2), $completion);
  }

  @Override
  public Object byId(final long id, final Continuation<? super Txn> $completion) {
    // Read-only; resumes with null when no row has this id.
    return DBUtil.performSuspending(__db, true, false,
        (_connection) -> firstTxn(_connection, "SELECT * FROM txns WHERE id = ?", id), $completion);
  }

  @Override
  public Object byIds(final List<Long> ids, final Continuation<? super List<Txn>> $completion) {
    // The IN list gets one placeholder per id, e.g. three ids give (?,?,?), since one placeholder
    // cannot hold a list.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM txns WHERE id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    final String _sql = _stringBuilder.append(")").toString();
    return DBUtil.performSuspending(__db, true, false, new ByIdsQueryFunction(_sql, ids, 1), $completion);
  }

  @Override
  public Object classify(final List<Long> ids, final Long purposeId, final Continuation<? super Unit> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder("UPDATE txns SET purposeId = ? WHERE id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    final String _sql = _stringBuilder.append(")").toString();
    // purposeId takes placeholder 1 and the ids follow from 2, so a three-id call binds 1 to 4;
    // one step runs the whole UPDATE.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        TripDao_Impl.bindLongOrNull(_stmt, 1, purposeId);
        int _argIndex = 2;
        for (Long id : ids) {
          _stmt.bindLong(_argIndex++, id);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Flow<List<TxnRow>> rowsBetween(final long fromDay, final long toDay) {
    // Listens on categories too because each row carries the joined category name, so renaming a
    // category re-emits the list.
    return FlowUtil.createFlow(__db, false, new String[] {"txns", "categories"}, new TxnRangeFunction(fromDay, toDay, this, 0));
  }

  @Override
  public Object totalCentsBetween(final long fromDay, final long toDay, final Continuation<? super Long> $completion) {
    // The same range helper type as rowsBetween, run once as a read.
    return DBUtil.performSuspending(__db, true, false, new TxnRangeFunction(fromDay, toDay, this, 1), $completion);
  }

  @Override
  public Object findSame(final String merchant, final long amountCents, final long dateEpochDay, final Continuation<? super Txn> $completion) {
    return DBUtil.performSuspending(__db, true, false, new TxnLookupFunction(merchant, amountCents, dateEpochDay), $completion);
  }

  @Override
  public Object countSame(final String merchant, final long amountCents, final long dateEpochDay, final Continuation<? super Integer> $completion) {
    // amountCents comes first here, so this picks a different TxnLookupFunction constructor
    // overload than findSame does with the same values.
    return DBUtil.performSuspending(__db, true, false, new TxnLookupFunction(amountCents, merchant, dateEpochDay), $completion);
  }

  @Override
  public Object lastFiledAs(final String merchant, final Continuation<? super Txn> $completion) {
    // NOCASE folds ASCII letters only, so "cafe" and "CAFE" match; the latest day wins and, within
    // one day, the higher id.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> firstTxn(_connection,
        "SELECT * FROM txns WHERE merchant = ? COLLATE NOCASE ORDER BY dateEpochDay DESC, id DESC LIMIT 1", merchant), $completion);
  }

  @Override
  public Flow<List<String>> merchantHistory() {
    return FlowUtil.createFlow(__db, false, new String[] {"txns"}, (_connection) -> {
      // Empty merchants are dropped; names differing only in case stay separate groups, and each
      // name ranks by its latest day.
      final SQLiteStatement _stmt = _connection.prepare("SELECT merchant FROM txns WHERE length(merchant) > 0 GROUP BY merchant ORDER BY MAX(dateEpochDay) DESC");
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
