/*
 * Defines the SQLite schema behind VeldeVanDb and hands out its nine DAO objects, using the
 * androidx Room runtime. createOpenDelegate returns the callbacks Room runs on a connection:
 * createAllTables builds eleven tables and their indexes on a new file, dropAllTables removes
 * them, and onValidateSchema compares each live table with a hand-built TableInfo before the
 * database is used. createInvalidationTracker and clearAllTables work on the same eleven table
 * names. Each DAO sits in a Lazy field that is built on the first accessor call and reused after
 * that.
 */
package com.veldevan.data;

import kotlin.LazyKt;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.Index;
import androidx.room.util.TableInfo;

import androidx.room.util.DBUtil;

import kotlin.Lazy;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import kotlin.reflect.KClass;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegate.ValidationResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The DDL strings in createAllTables and the Column and Index objects in onValidateSchema describe
 * the same schema twice. Changing a column's type, nullability or index in one place but not the
 * other makes validation fail on the next open. The identity hash passed to RoomOpenDelegate and
 * written to room_master_table has to stay in step with both.
 */
public final class VeldeVanDb_Impl extends VeldeVanDb {
  public static final int $stable = 8;

  /**
   * Each DAO field holds a kotlin Lazy, not the DAO itself, so constructing the database builds no
   * DAO objects. The first getValue runs the factory once. Later calls return that same instance,
   * and the default lazy mode locks the first call, so threads racing on it still get one shared
   * DAO.
   */
  private final Lazy _tripDao;

  private final Lazy _txnDao;

  private final Lazy _purposeDao;

  private final Lazy _categoryDao;

  private final Lazy _vehicleDao;

  private final Lazy _placeDao;

  private final Lazy _rateDao;

  private final Lazy _scheduleDao;

  private final Lazy _serviceDao;

  /**
   * The DaoFactory ordinals run 0 to 8 in field order. Each Lazy's factory must produce the type
   * that its accessor below casts to. If an ordinal is swapped, the error surfaces as a
   * ClassCastException on the first call to that accessor, not here.
   */
  public VeldeVanDb_Impl() {
    super();
    this._tripDao = LazyKt.lazy(new DaoFactory(this, 0));
    this._txnDao = LazyKt.lazy(new DaoFactory(this, 1));
    this._purposeDao = LazyKt.lazy(new DaoFactory(this, 2));
    this._categoryDao = LazyKt.lazy(new DaoFactory(this, 3));
    this._vehicleDao = LazyKt.lazy(new DaoFactory(this, 4));
    this._placeDao = LazyKt.lazy(new DaoFactory(this, 5));
    this._rateDao = LazyKt.lazy(new DaoFactory(this, 6));
    this._scheduleDao = LazyKt.lazy(new DaoFactory(this, 7));
    this._serviceDao = LazyKt.lazy(new DaoFactory(this, 8));
  }

  @Override
  public RoomOpenDelegate createOpenDelegate() {
    // Three arguments are passed: the schema version from VeldeVanDbKt.DB_VERSION, an identity
    // hash, and a legacy hash. The identity hash must equal the value inserted into
    // room_master_table at the end of createAllTables, because the stored row and this argument
    // are compared when an existing file is opened.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(VeldeVanDbKt.DB_VERSION, "7064559f3697bbe33ec51a821132d4d5", "41b985ed9e9f781958ae1f31b7e981a5") {
      // Runs on a brand-new database file. Every statement uses IF NOT EXISTS, so running it again
      // against tables that already exist changes nothing instead of raising an SQLite error.
      @Override
      public void createAllTables(final SQLiteConnection connection) {
        // The Kotlin null check throws NullPointerException, naming the parameter, before any SQL
        // runs. The same guard opens every callback in this delegate.
        Intrinsics.checkNotNullParameter(connection, "connection");
        // AUTOINCREMENT makes SQLite hand out ids greater than any id ever used, so an id freed by
        // a delete is never reused. purposeId and vehicleId are plain nullable INTEGER columns
        // with no FOREIGN KEY clause, so SQLite will store an id that matches no row in purposes
        // or vehicles.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `trips` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startEpoch` INTEGER NOT NULL, `endEpoch` INTEGER NOT NULL, `miles` REAL NOT NULL, `purposeId` INTEGER, `vehicleId` INTEGER, `startAddress` TEXT NOT NULL, `endAddress` TEXT NOT NULL, `startLat` REAL, `startLon` REAL, `endLat` REAL, `endLon` REAL, `notes` TEXT NOT NULL, `tags` TEXT NOT NULL, `photoPath` TEXT, `source` TEXT NOT NULL, `startOdometer` REAL, `endOdometer` REAL, `pathCsv` TEXT NOT NULL, `autoDetected` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        // Index names follow index_<table>_<column>. onValidateSchema expects exactly these names,
        // so renaming one here without renaming it there fails validation on the next open.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_trips_startEpoch` ON `trips` (`startEpoch`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_trips_purposeId` ON `trips` (`purposeId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_trips_vehicleId` ON `trips` (`vehicleId`)");
        // amountCents is INTEGER, so an amount such as 1250 is stored exactly, with no rounding.
        // dateEpochDay holds a whole day count rather than a timestamp, and that count is what
        // index_txns_dateEpochDay orders.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `txns` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `amountCents` INTEGER NOT NULL, `dateEpochDay` INTEGER NOT NULL, `purposeId` INTEGER, `categoryId` INTEGER, `merchant` TEXT NOT NULL, `notes` TEXT NOT NULL, `tags` TEXT NOT NULL, `receiptPath` TEXT, `vehicleId` INTEGER, `createdAt` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_txns_dateEpochDay` ON `txns` (`dateEpochDay`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_txns_purposeId` ON `txns` (`purposeId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_txns_categoryId` ON `txns` (`categoryId`)");
        // purposes, categories and vehicles get no secondary index. Lookups on them use only the
        // id primary key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `purposes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `deductionClass` TEXT NOT NULL, `isBuiltIn` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `colorHex` TEXT NOT NULL, `archived` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `kind` TEXT NOT NULL, `isBuiltIn` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `archived` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `vehicles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `year` TEXT NOT NULL, `makeModel` TEXT NOT NULL, `odometer` REAL NOT NULL, `isDefault` INTEGER NOT NULL, `archived` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `favorite_places` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `radiusMeters` INTEGER NOT NULL)");
        // Unlike the INTEGER amount columns in txns and service_logs, the four rate columns are
        // REAL, so a value with a fraction such as 65.5 is kept as written. Only fromEpochDay is
        // indexed. toEpochDay is not.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `mileage_rates` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, `fromEpochDay` INTEGER NOT NULL, `toEpochDay` INTEGER NOT NULL, `businessCents` REAL NOT NULL, `medicalCents` REAL NOT NULL, `charityCents` REAL NOT NULL, `movingCents` REAL NOT NULL)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_mileage_rates_fromEpochDay` ON `mileage_rates` (`fromEpochDay`)");
        // dayOfWeek, startMinute and endMinute are plain integers with no CHECK constraint, so
        // SQLite accepts any range of values, including an endMinute smaller than startMinute.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `work_windows` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dayOfWeek` INTEGER NOT NULL, `startMinute` INTEGER NOT NULL, `endMinute` INTEGER NOT NULL, `purposeId` INTEGER, `enabled` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `shifts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startEpoch` INTEGER NOT NULL, `endEpoch` INTEGER NOT NULL, `purposeId` INTEGER, `notes` TEXT NOT NULL, `remindMinutesBefore` INTEGER NOT NULL, `autoTrack` INTEGER NOT NULL)");
        // Every interval and last-done column is nullable, so a row may carry a mileage interval,
        // a day interval, both or neither. Only title and enabled are NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `service_reminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vehicleId` INTEGER, `title` TEXT NOT NULL, `intervalMiles` REAL, `intervalDays` INTEGER, `lastDoneOdometer` REAL, `lastDoneEpochDay` INTEGER, `enabled` INTEGER NOT NULL)");
        // reminderId and vehicleId are nullable and each has its own index. A log row therefore
        // need not point at a reminder, and logs can be filtered by reminder, by vehicle or by
        // dateEpochDay without a table scan.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `service_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reminderId` INTEGER, `vehicleId` INTEGER, `title` TEXT NOT NULL, `odometer` REAL NOT NULL, `dateEpochDay` INTEGER NOT NULL, `costCents` INTEGER NOT NULL, `notes` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_service_logs_reminderId` ON `service_logs` (`reminderId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_service_logs_vehicleId` ON `service_logs` (`vehicleId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_service_logs_dateEpochDay` ON `service_logs` (`dateEpochDay`)");
        // Uses no backticks, unlike the entity tables. The name and columns must stay exactly as
        // written, because this table is where the identity hash is read back from when the file
        // is reopened.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE at a fixed id keeps a single row. Re-running creation overwrites the
        // stored hash instead of adding a second row or failing on the primary key.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7064559f3697bbe33ec51a821132d4d5')");
      }

      // Drops the same eleven entity tables that createAllTables makes, each with IF EXISTS, so a
      // table that is already missing causes no error. room_master_table is not dropped here.
      @Override
      public void dropAllTables(final SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Order does not matter here, because no table declares a foreign key that could block a
        // drop.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `trips`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `txns`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `purposes`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `categories`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `vehicles`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `favorite_places`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `mileage_rates`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `work_windows`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `shifts`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `service_reminders`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `service_logs`");
      }

      // Does nothing beyond the null check. By the time this runs the tables already exist from
      // createAllTables, so any seeding of rows would go here.
      @Override
      public void onCreate(final SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
      }

      // Runs on every open, both new and existing files. It is the point where this delegate
      // connects the database to its InvalidationTracker.
      @Override
      public void onOpen(final SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Qualified with VeldeVanDb_Impl.this because the call sits inside an anonymous
        // RoomOpenDelegate and must reach the enclosing database. The tracker can only start
        // watching the eleven tables once it has a live connection.
        VeldeVanDb_Impl.this.internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(final SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Passes the connection to DBUtil.dropFtsSyncTriggers before migrating; this callback
        // does nothing else.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Nothing runs after a migration. Schema checking is left to onValidateSchema.
      @Override
      public void onPostMigrate(final SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
      }

      // Checks the tables one at a time in a fixed order and returns at the first mismatch, so
      // later tables are not inspected. For example, if trips differs, nothing is reported about
      // txns. A true result with a null message is reached only when all eleven tables match.
      @Override
      public ValidationResult onValidateSchema(final SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // LinkedHashMap keeps insertion order, which matches the DDL column order. That makes the
        // Expected text in a failure message line up with the CREATE TABLE statement.
        final Map<String, Column> _columnsTrips = new LinkedHashMap<String, Column>();
        // The Column arguments are name, declared type, not-null flag, primary-key position,
        // default value and one more constant. id gets position 1 because it is the first and only
        // key column. Every other column gets 0, meaning it is not part of the key.
        _columnsTrips.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsTrips.put("startEpoch", new Column("startEpoch", "INTEGER", true, 0, null, 1));
        _columnsTrips.put("endEpoch", new Column("endEpoch", "INTEGER", true, 0, null, 1));
        _columnsTrips.put("miles", new Column("miles", "REAL", true, 0, null, 1));
        // false here corresponds to the missing NOT NULL on purposeId in the DDL. If the two
        // disagree, TableInfo.equals reports a mismatch.
        _columnsTrips.put("purposeId", new Column("purposeId", "INTEGER", false, 0, null, 1));
        _columnsTrips.put("vehicleId", new Column("vehicleId", "INTEGER", false, 0, null, 1));
        _columnsTrips.put("startAddress", new Column("startAddress", "TEXT", true, 0, null, 1));
        _columnsTrips.put("endAddress", new Column("endAddress", "TEXT", true, 0, null, 1));
        _columnsTrips.put("startLat", new Column("startLat", "REAL", false, 0, null, 1));
        _columnsTrips.put("startLon", new Column("startLon", "REAL", false, 0, null, 1));
        _columnsTrips.put("endLat", new Column("endLat", "REAL", false, 0, null, 1));
        _columnsTrips.put("endLon", new Column("endLon", "REAL", false, 0, null, 1));
        _columnsTrips.put("notes", new Column("notes", "TEXT", true, 0, null, 1));
        _columnsTrips.put("tags", new Column("tags", "TEXT", true, 0, null, 1));
        _columnsTrips.put("photoPath", new Column("photoPath", "TEXT", false, 0, null, 1));
        _columnsTrips.put("source", new Column("source", "TEXT", true, 0, null, 1));
        _columnsTrips.put("startOdometer", new Column("startOdometer", "REAL", false, 0, null, 1));
        _columnsTrips.put("endOdometer", new Column("endOdometer", "REAL", false, 0, null, 1));
        _columnsTrips.put("pathCsv", new Column("pathCsv", "TEXT", true, 0, null, 1));
        _columnsTrips.put("autoDetected", new Column("autoDetected", "INTEGER", true, 0, null, 1));
        _columnsTrips.put("createdAt", new Column("createdAt", "INTEGER", true, 0, null, 1));
        _columnsTrips.put("updatedAt", new Column("updatedAt", "INTEGER", true, 0, null, 1));
        // Left empty and raw-typed because the tables declare no FOREIGN KEY. A foreign key added
        // to the DDL must also be added here, or the live table will no longer compare equal.
        final Set _foreignKeysTrips = new LinkedHashSet();
        final Set<Index> _indicesTrips = new LinkedHashSet<Index>();
        // The Index arguments are name, unique flag, column list and sort orders. false
        // corresponds to the plain CREATE INDEX in the DDL, and ASC is the SQLite default order
        // there.
        _indicesTrips.add(new Index("index_trips_startEpoch", false, Arrays.asList("startEpoch"), Arrays.asList("ASC")));
        _indicesTrips.add(new Index("index_trips_purposeId", false, Arrays.asList("purposeId"), Arrays.asList("ASC")));
        _indicesTrips.add(new Index("index_trips_vehicleId", false, Arrays.asList("vehicleId"), Arrays.asList("ASC")));
        // _infoTrips is the expected shape. TableInfo.read builds the actual shape from the open
        // connection, and equals compares table name, columns, foreign keys and indices between
        // the two.
        final TableInfo _infoTrips = new TableInfo("trips", _columnsTrips, _foreignKeysTrips, _indicesTrips);
        final TableInfo _existingTrips = TableInfo.read(connection, "trips");
        if (!_infoTrips.equals(_existingTrips)) {
          // The message names the table, then the entity class in parentheses, then both
          // descriptions. That lets a failed open show exactly which column or index drifted.
          return new ValidationResult(false, "trips(com.veldevan.data.Trip).\n"
                  + " Expected:\n" + _infoTrips + "\n"
                  + " Found:\n" + _existingTrips);
        }
        // txns is checked second, with the same pattern. Its three indexes must match
        // index_txns_dateEpochDay, index_txns_purposeId and index_txns_categoryId in the DDL.
        final Map<String, Column> _columnsTxns = new LinkedHashMap<String, Column>();
        _columnsTxns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsTxns.put("type", new Column("type", "TEXT", true, 0, null, 1));
        _columnsTxns.put("amountCents", new Column("amountCents", "INTEGER", true, 0, null, 1));
        _columnsTxns.put("dateEpochDay", new Column("dateEpochDay", "INTEGER", true, 0, null, 1));
        _columnsTxns.put("purposeId", new Column("purposeId", "INTEGER", false, 0, null, 1));
        _columnsTxns.put("categoryId", new Column("categoryId", "INTEGER", false, 0, null, 1));
        _columnsTxns.put("merchant", new Column("merchant", "TEXT", true, 0, null, 1));
        _columnsTxns.put("notes", new Column("notes", "TEXT", true, 0, null, 1));
        _columnsTxns.put("tags", new Column("tags", "TEXT", true, 0, null, 1));
        _columnsTxns.put("receiptPath", new Column("receiptPath", "TEXT", false, 0, null, 1));
        _columnsTxns.put("vehicleId", new Column("vehicleId", "INTEGER", false, 0, null, 1));
        _columnsTxns.put("createdAt", new Column("createdAt", "INTEGER", true, 0, null, 1));
        final Set _foreignKeysTxns = new LinkedHashSet();
        final Set<Index> _indicesTxns = new LinkedHashSet<Index>();
        _indicesTxns.add(new Index("index_txns_dateEpochDay", false, Arrays.asList("dateEpochDay"), Arrays.asList("ASC")));
        _indicesTxns.add(new Index("index_txns_purposeId", false, Arrays.asList("purposeId"), Arrays.asList("ASC")));
        _indicesTxns.add(new Index("index_txns_categoryId", false, Arrays.asList("categoryId"), Arrays.asList("ASC")));
        final TableInfo _infoTxns = new TableInfo("txns", _columnsTxns, _foreignKeysTxns, _indicesTxns);
        final TableInfo _existingTxns = TableInfo.read(connection, "txns");
        if (!_infoTxns.equals(_existingTxns)) {
          return new ValidationResult(false, "txns(com.veldevan.data.Txn).\n"
                  + " Expected:\n" + _infoTxns + "\n"
                  + " Found:\n" + _existingTxns);
        }
        // The index set stays empty for purposes, matching the DDL, which creates no index on this
        // table.
        final Map<String, Column> _columnsPurposes = new LinkedHashMap<String, Column>();
        _columnsPurposes.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsPurposes.put("name", new Column("name", "TEXT", true, 0, null, 1));
        _columnsPurposes.put("deductionClass", new Column("deductionClass", "TEXT", true, 0, null, 1));
        _columnsPurposes.put("isBuiltIn", new Column("isBuiltIn", "INTEGER", true, 0, null, 1));
        _columnsPurposes.put("sortOrder", new Column("sortOrder", "INTEGER", true, 0, null, 1));
        _columnsPurposes.put("colorHex", new Column("colorHex", "TEXT", true, 0, null, 1));
        _columnsPurposes.put("archived", new Column("archived", "INTEGER", true, 0, null, 1));
        final Set _foreignKeysPurposes = new LinkedHashSet();
        final Set<Index> _indicesPurposes = new LinkedHashSet<Index>();
        final TableInfo _infoPurposes = new TableInfo("purposes", _columnsPurposes, _foreignKeysPurposes, _indicesPurposes);
        final TableInfo _existingPurposes = TableInfo.read(connection, "purposes");
        if (!_infoPurposes.equals(_existingPurposes)) {
          return new ValidationResult(false, "purposes(com.veldevan.data.Purpose).\n"
                  + " Expected:\n" + _infoPurposes + "\n"
                  + " Found:\n" + _existingPurposes);
        }
        final Map<String, Column> _columnsCategories = new LinkedHashMap<String, Column>();
        _columnsCategories.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsCategories.put("name", new Column("name", "TEXT", true, 0, null, 1));
        _columnsCategories.put("kind", new Column("kind", "TEXT", true, 0, null, 1));
        _columnsCategories.put("isBuiltIn", new Column("isBuiltIn", "INTEGER", true, 0, null, 1));
        _columnsCategories.put("sortOrder", new Column("sortOrder", "INTEGER", true, 0, null, 1));
        _columnsCategories.put("archived", new Column("archived", "INTEGER", true, 0, null, 1));
        final Set _foreignKeysCategories = new LinkedHashSet();
        final Set<Index> _indicesCategories = new LinkedHashSet<Index>();
        final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final TableInfo _existingCategories = TableInfo.read(connection, "categories");
        if (!_infoCategories.equals(_existingCategories)) {
          return new ValidationResult(false, "categories(com.veldevan.data.Category).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        final Map<String, Column> _columnsVehicles = new LinkedHashMap<String, Column>();
        _columnsVehicles.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsVehicles.put("name", new Column("name", "TEXT", true, 0, null, 1));
        _columnsVehicles.put("year", new Column("year", "TEXT", true, 0, null, 1));
        _columnsVehicles.put("makeModel", new Column("makeModel", "TEXT", true, 0, null, 1));
        _columnsVehicles.put("odometer", new Column("odometer", "REAL", true, 0, null, 1));
        _columnsVehicles.put("isDefault", new Column("isDefault", "INTEGER", true, 0, null, 1));
        _columnsVehicles.put("archived", new Column("archived", "INTEGER", true, 0, null, 1));
        final Set _foreignKeysVehicles = new LinkedHashSet();
        final Set<Index> _indicesVehicles = new LinkedHashSet<Index>();
        final TableInfo _infoVehicles = new TableInfo("vehicles", _columnsVehicles, _foreignKeysVehicles, _indicesVehicles);
        final TableInfo _existingVehicles = TableInfo.read(connection, "vehicles");
        if (!_infoVehicles.equals(_existingVehicles)) {
          return new ValidationResult(false, "vehicles(com.veldevan.data.Vehicle).\n"
                  + " Expected:\n" + _infoVehicles + "\n"
                  + " Found:\n" + _existingVehicles);
        }
        // Every column of favorite_places is NOT NULL, so lat, lon and radiusMeters all carry true
        // here. A row always needs coordinates and a radius.
        final Map<String, Column> _columnsFavoritePlaces = new LinkedHashMap<String, Column>();
        _columnsFavoritePlaces.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsFavoritePlaces.put("name", new Column("name", "TEXT", true, 0, null, 1));
        _columnsFavoritePlaces.put("address", new Column("address", "TEXT", true, 0, null, 1));
        _columnsFavoritePlaces.put("lat", new Column("lat", "REAL", true, 0, null, 1));
        _columnsFavoritePlaces.put("lon", new Column("lon", "REAL", true, 0, null, 1));
        _columnsFavoritePlaces.put("radiusMeters", new Column("radiusMeters", "INTEGER", true, 0, null, 1));
        final Set _foreignKeysFavoritePlaces = new LinkedHashSet();
        final Set<Index> _indicesFavoritePlaces = new LinkedHashSet<Index>();
        final TableInfo _infoFavoritePlaces = new TableInfo("favorite_places", _columnsFavoritePlaces, _foreignKeysFavoritePlaces, _indicesFavoritePlaces);
        final TableInfo _existingFavoritePlaces = TableInfo.read(connection, "favorite_places");
        if (!_infoFavoritePlaces.equals(_existingFavoritePlaces)) {
          return new ValidationResult(false, "favorite_places(com.veldevan.data.FavoritePlace).\n"
                  + " Expected:\n" + _infoFavoritePlaces + "\n"
                  + " Found:\n" + _existingFavoritePlaces);
        }
        // The four rate columns are expected as REAL with not-null true. Declaring one of them
        // INTEGER in the DDL alone would fail this check.
        final Map<String, Column> _columnsMileageRates = new LinkedHashMap<String, Column>();
        _columnsMileageRates.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsMileageRates.put("label", new Column("label", "TEXT", true, 0, null, 1));
        _columnsMileageRates.put("fromEpochDay", new Column("fromEpochDay", "INTEGER", true, 0, null, 1));
        _columnsMileageRates.put("toEpochDay", new Column("toEpochDay", "INTEGER", true, 0, null, 1));
        _columnsMileageRates.put("businessCents", new Column("businessCents", "REAL", true, 0, null, 1));
        _columnsMileageRates.put("medicalCents", new Column("medicalCents", "REAL", true, 0, null, 1));
        _columnsMileageRates.put("charityCents", new Column("charityCents", "REAL", true, 0, null, 1));
        _columnsMileageRates.put("movingCents", new Column("movingCents", "REAL", true, 0, null, 1));
        final Set _foreignKeysMileageRates = new LinkedHashSet();
        final Set<Index> _indicesMileageRates = new LinkedHashSet<Index>();
        _indicesMileageRates.add(new Index("index_mileage_rates_fromEpochDay", false, Arrays.asList("fromEpochDay"), Arrays.asList("ASC")));
        final TableInfo _infoMileageRates = new TableInfo("mileage_rates", _columnsMileageRates, _foreignKeysMileageRates, _indicesMileageRates);
        final TableInfo _existingMileageRates = TableInfo.read(connection, "mileage_rates");
        if (!_infoMileageRates.equals(_existingMileageRates)) {
          return new ValidationResult(false, "mileage_rates(com.veldevan.data.MileageRate).\n"
                  + " Expected:\n" + _infoMileageRates + "\n"
                  + " Found:\n" + _existingMileageRates);
        }
        // work_windows and shifts have no secondary index in either place, so their index sets
        // stay empty.
        final Map<String, Column> _columnsWorkWindows = new LinkedHashMap<String, Column>();
        _columnsWorkWindows.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsWorkWindows.put("dayOfWeek", new Column("dayOfWeek", "INTEGER", true, 0, null, 1));
        _columnsWorkWindows.put("startMinute", new Column("startMinute", "INTEGER", true, 0, null, 1));
        _columnsWorkWindows.put("endMinute", new Column("endMinute", "INTEGER", true, 0, null, 1));
        _columnsWorkWindows.put("purposeId", new Column("purposeId", "INTEGER", false, 0, null, 1));
        _columnsWorkWindows.put("enabled", new Column("enabled", "INTEGER", true, 0, null, 1));
        final Set _foreignKeysWorkWindows = new LinkedHashSet();
        final Set<Index> _indicesWorkWindows = new LinkedHashSet<Index>();
        final TableInfo _infoWorkWindows = new TableInfo("work_windows", _columnsWorkWindows, _foreignKeysWorkWindows, _indicesWorkWindows);
        final TableInfo _existingWorkWindows = TableInfo.read(connection, "work_windows");
        if (!_infoWorkWindows.equals(_existingWorkWindows)) {
          return new ValidationResult(false, "work_windows(com.veldevan.data.WorkWindow).\n"
                  + " Expected:\n" + _infoWorkWindows + "\n"
                  + " Found:\n" + _existingWorkWindows);
        }
        final Map<String, Column> _columnsShifts = new LinkedHashMap<String, Column>();
        _columnsShifts.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsShifts.put("startEpoch", new Column("startEpoch", "INTEGER", true, 0, null, 1));
        _columnsShifts.put("endEpoch", new Column("endEpoch", "INTEGER", true, 0, null, 1));
        _columnsShifts.put("purposeId", new Column("purposeId", "INTEGER", false, 0, null, 1));
        _columnsShifts.put("notes", new Column("notes", "TEXT", true, 0, null, 1));
        _columnsShifts.put("remindMinutesBefore", new Column("remindMinutesBefore", "INTEGER", true, 0, null, 1));
        _columnsShifts.put("autoTrack", new Column("autoTrack", "INTEGER", true, 0, null, 1));
        final Set _foreignKeysShifts = new LinkedHashSet();
        final Set<Index> _indicesShifts = new LinkedHashSet<Index>();
        final TableInfo _infoShifts = new TableInfo("shifts", _columnsShifts, _foreignKeysShifts, _indicesShifts);
        final TableInfo _existingShifts = TableInfo.read(connection, "shifts");
        if (!_infoShifts.equals(_existingShifts)) {
          return new ValidationResult(false, "shifts(com.veldevan.data.Shift).\n"
                  + " Expected:\n" + _infoShifts + "\n"
                  + " Found:\n" + _existingShifts);
        }
        // Five of the eight columns are nullable, which is more than any other table here. Each
        // false must match a column without NOT NULL in the DDL.
        final Map<String, Column> _columnsServiceReminders = new LinkedHashMap<String, Column>();
        _columnsServiceReminders.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsServiceReminders.put("vehicleId", new Column("vehicleId", "INTEGER", false, 0, null, 1));
        _columnsServiceReminders.put("title", new Column("title", "TEXT", true, 0, null, 1));
        _columnsServiceReminders.put("intervalMiles", new Column("intervalMiles", "REAL", false, 0, null, 1));
        _columnsServiceReminders.put("intervalDays", new Column("intervalDays", "INTEGER", false, 0, null, 1));
        _columnsServiceReminders.put("lastDoneOdometer", new Column("lastDoneOdometer", "REAL", false, 0, null, 1));
        _columnsServiceReminders.put("lastDoneEpochDay", new Column("lastDoneEpochDay", "INTEGER", false, 0, null, 1));
        _columnsServiceReminders.put("enabled", new Column("enabled", "INTEGER", true, 0, null, 1));
        final Set _foreignKeysServiceReminders = new LinkedHashSet();
        final Set<Index> _indicesServiceReminders = new LinkedHashSet<Index>();
        final TableInfo _infoServiceReminders = new TableInfo("service_reminders", _columnsServiceReminders, _foreignKeysServiceReminders, _indicesServiceReminders);
        final TableInfo _existingServiceReminders = TableInfo.read(connection, "service_reminders");
        if (!_infoServiceReminders.equals(_existingServiceReminders)) {
          return new ValidationResult(false, "service_reminders(com.veldevan.data.ServiceReminder).\n"
                  + " Expected:\n" + _infoServiceReminders + "\n"
                  + " Found:\n" + _existingServiceReminders);
        }
        // service_logs is checked last and is the only table here besides trips and txns with
        // three indexes. All three must exist in the file for the open to pass.
        final Map<String, Column> _columnsServiceLogs = new LinkedHashMap<String, Column>();
        _columnsServiceLogs.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsServiceLogs.put("reminderId", new Column("reminderId", "INTEGER", false, 0, null, 1));
        _columnsServiceLogs.put("vehicleId", new Column("vehicleId", "INTEGER", false, 0, null, 1));
        _columnsServiceLogs.put("title", new Column("title", "TEXT", true, 0, null, 1));
        _columnsServiceLogs.put("odometer", new Column("odometer", "REAL", true, 0, null, 1));
        _columnsServiceLogs.put("dateEpochDay", new Column("dateEpochDay", "INTEGER", true, 0, null, 1));
        _columnsServiceLogs.put("costCents", new Column("costCents", "INTEGER", true, 0, null, 1));
        _columnsServiceLogs.put("notes", new Column("notes", "TEXT", true, 0, null, 1));
        final Set _foreignKeysServiceLogs = new LinkedHashSet();
        final Set<Index> _indicesServiceLogs = new LinkedHashSet<Index>();
        _indicesServiceLogs.add(new Index("index_service_logs_reminderId", false, Arrays.asList("reminderId"), Arrays.asList("ASC")));
        _indicesServiceLogs.add(new Index("index_service_logs_vehicleId", false, Arrays.asList("vehicleId"), Arrays.asList("ASC")));
        _indicesServiceLogs.add(new Index("index_service_logs_dateEpochDay", false, Arrays.asList("dateEpochDay"), Arrays.asList("ASC")));
        final TableInfo _infoServiceLogs = new TableInfo("service_logs", _columnsServiceLogs, _foreignKeysServiceLogs, _indicesServiceLogs);
        final TableInfo _existingServiceLogs = TableInfo.read(connection, "service_logs");
        if (!_infoServiceLogs.equals(_existingServiceLogs)) {
          return new ValidationResult(false, "service_logs(com.veldevan.data.ServiceLog).\n"
                  + " Expected:\n" + _infoServiceLogs + "\n"
                  + " Found:\n" + _existingServiceLogs);
        }
        // Reached only when all eleven comparisons returned equal. The null message signals that
        // no problem was found.
        return new ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  /**
   * Builds the tracker that records which of the listed tables have changed. Its table list must
   * match createAllTables, or writes to a missing table would go unnoticed by observers.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty because no table here has a shadow table. That would only apply to full-text tables,
    // and DBUtil.dropFtsSyncTriggers in onPreMigrate then has no triggers of this schema to
    // remove.
    final Map<String, String> _shadowTablesMap = new LinkedHashMap<String, String>();
    // Empty because the schema defines no SQL views that would need mapping to their base tables.
    final Map<String, Set<String>> _viewTables = new LinkedHashMap<String, Set<String>>();
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "trips","txns","purposes","categories","vehicles","favorite_places","mileage_rates","work_windows","shifts","service_reminders","service_logs");
  }

  @Override
  public void clearAllTables() {
    // Deletes the rows but keeps the tables. The false argument corresponds to the empty
    // foreign-key sets used in validation, so no foreign-key handling is needed during the clear.
    // room_master_table is not in the list, so the stored identity hash survives.
    super.performClear(false, "trips","txns","purposes","categories","vehicles","favorite_places","mileage_rates","work_windows","shifts","service_reminders","service_logs");
  }

  /**
   * Maps each DAO interface's KClass to the converter classes that its _Impl companion reports.
   * The database can then check that every converter a DAO needs has been supplied. There are nine
   * entries, one per DAO field.
   */
  @Override
  public Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
    final Map<KClass<?>, List<KClass<?>>> _result = new LinkedHashMap<KClass<?>, List<KClass<?>>>();
    // Keys are the interface types, not the _Impl classes, and LinkedHashMap keeps them in the
    // order they are listed here.
    _result.put(Reflection.getOrCreateKotlinClass(TripDao.class), TripDao_Impl.Companion.getRequiredConverters());
    _result.put(Reflection.getOrCreateKotlinClass(TxnDao.class), TxnDao_Impl.Companion.getRequiredConverters());
    _result.put(Reflection.getOrCreateKotlinClass(PurposeDao.class), PurposeDao_Impl.Companion.getRequiredConverters());
    _result.put(Reflection.getOrCreateKotlinClass(CategoryDao.class), CategoryDao_Impl.Companion.getRequiredConverters());
    _result.put(Reflection.getOrCreateKotlinClass(VehicleDao.class), VehicleDao_Impl.Companion.getRequiredConverters());
    _result.put(Reflection.getOrCreateKotlinClass(PlaceDao.class), PlaceDao_Impl.Companion.getRequiredConverters());
    _result.put(Reflection.getOrCreateKotlinClass(RateDao.class), RateDao_Impl.Companion.getRequiredConverters());
    _result.put(Reflection.getOrCreateKotlinClass(ScheduleDao.class), ScheduleDao_Impl.Companion.getRequiredConverters());
    _result.put(Reflection.getOrCreateKotlinClass(ServiceDao.class), ServiceDao_Impl.Companion.getRequiredConverters());
    return _result;
  }

  /**
   * Returns a fresh, empty set on each call, meaning no AutoMigrationSpec classes are required.
   */
  @Override
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    final Set<KClass<? extends AutoMigrationSpec>> _result = new LinkedHashSet<KClass<? extends AutoMigrationSpec>>();
    return _result;
  }

  /**
   * Only null-checks autoMigrationSpecs and returns a fresh, empty list, so this class contributes
   * no auto-migrations for any version step.
   */
  @Override
  public List<Migration> createAutoMigrations(
      final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    Intrinsics.checkNotNullParameter(autoMigrationSpecs, "autoMigrationSpecs");
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Each accessor returns the same DAO instance on every call. The first call triggers
   * construction through the matching Lazy.
   */
  @Override
  public TripDao trips() {
    // getValue returns Object, so the cast is where a mismatched DaoFactory ordinal would show up,
    // as a ClassCastException.
    return (TripDao) _tripDao.getValue();
  }

  @Override
  public TxnDao txns() {
    return (TxnDao) _txnDao.getValue();
  }

  @Override
  public PurposeDao purposes() {
    return (PurposeDao) _purposeDao.getValue();
  }

  @Override
  public CategoryDao categories() {
    return (CategoryDao) _categoryDao.getValue();
  }

  @Override
  public VehicleDao vehicles() {
    return (VehicleDao) _vehicleDao.getValue();
  }

  @Override
  public PlaceDao places() {
    return (PlaceDao) _placeDao.getValue();
  }

  @Override
  public RateDao rates() {
    return (RateDao) _rateDao.getValue();
  }

  @Override
  public ScheduleDao schedule() {
    return (ScheduleDao) _scheduleDao.getValue();
  }

  @Override
  public ServiceDao service() {
    return (ServiceDao) _serviceDao.getValue();
  }

  /**
   * Every new*Dao passes this database into the DAO constructor, so the DAO runs its queries
   * against this instance and its connections.
   */
  private static final TripDao_Impl newTripDao(final VeldeVanDb_Impl db) {
    return new TripDao_Impl(db);
  }

  private static final TxnDao_Impl newTxnDao(final VeldeVanDb_Impl db) {
    return new TxnDao_Impl(db);
  }

  private static final PurposeDao_Impl newPurposeDao(final VeldeVanDb_Impl db) {
    return new PurposeDao_Impl(db);
  }

  private static final CategoryDao_Impl newCategoryDao(final VeldeVanDb_Impl db) {
    return new CategoryDao_Impl(db);
  }

  private static final VehicleDao_Impl newVehicleDao(final VeldeVanDb_Impl db) {
    return new VehicleDao_Impl(db);
  }

  private static final PlaceDao_Impl newPlaceDao(final VeldeVanDb_Impl db) {
    return new PlaceDao_Impl(db);
  }

  private static final RateDao_Impl newRateDao(final VeldeVanDb_Impl db) {
    return new RateDao_Impl(db);
  }

  private static final ScheduleDao_Impl newScheduleDao(final VeldeVanDb_Impl db) {
    return new ScheduleDao_Impl(db);
  }

  private static final ServiceDao_Impl newServiceDao(final VeldeVanDb_Impl db) {
    return new ServiceDao_Impl(db);
  }

  // Accessors through which DaoFactory builds each DAO on first use.
  public static VehicleDao_Impl createVehicleDao(final VeldeVanDb_Impl db) {
    return newVehicleDao(db);
  }

  /**
   * Like the other create* methods, this only forwards to the private new* method, and it returns
   * the concrete _Impl type rather than the interface.
   */
  public static TxnDao_Impl createTxnDao(final VeldeVanDb_Impl db) {
    return newTxnDao(db);
  }

  public static CategoryDao_Impl createCategoryDao(final VeldeVanDb_Impl db) {
    return newCategoryDao(db);
  }

  public static PurposeDao_Impl createPurposeDao(final VeldeVanDb_Impl db) {
    return newPurposeDao(db);
  }

  public static TripDao_Impl createTripDao(final VeldeVanDb_Impl db) {
    return newTripDao(db);
  }

  public static ServiceDao_Impl createServiceDao(final VeldeVanDb_Impl db) {
    return newServiceDao(db);
  }

  public static ScheduleDao_Impl createScheduleDao(final VeldeVanDb_Impl db) {
    return newScheduleDao(db);
  }

  public static RateDao_Impl createRateDao(final VeldeVanDb_Impl db) {
    return newRateDao(db);
  }

  /**
   * This is the last forwarding method. All nine DAO types have exactly one create* and one new*
   * pair, and they are listed in a different order from the fields, which has no effect.
   */
  public static PlaceDao_Impl createPlaceDao(final VeldeVanDb_Impl db) {
    return newPlaceDao(db);
  }
}
