/*
 * Room database implementation for one table, spiel_stat, at schema version 1. createOpenHelper
 * builds a RoomOpenHelper delegate that creates, drops, opens and validates the schema, then
 * passes that callback to the configured SQLite helper factory. The delegate's onOpen records the
 * opened database in mDatabase and starts the invalidation tracker, which watches spiel_stat so
 * query flows re-run after writes. spielStatDao lazily builds one shared DAO bound to this
 * database, and clearAllTables empties the table off the main thread.
 */
package hu.dorraren.spielone.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SpielDatabase_Impl extends SpielDatabase {
  // Cached DAO, volatile so that the unsynchronized first check in spielStatDao sees an instance
  // fully published by another thread.
  private volatile SpielStatDao _spielStatDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 given to Delegate is the schema version, and the first string after the delegate is
    // the same identity hash that createAllTables writes into room_master_table, which
    // RoomOpenHelper compares on open to detect a changed schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Columns, types and NOT NULL flags here must match what onValidateSchema expects, or
        // opening reports a mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `spiel_stat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `first` INTEGER NOT NULL, `second` INTEGER NOT NULL, `third` INTEGER NOT NULL, `over_all` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row with id 42, so running creation again
        // overwrites it instead of adding a duplicate.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4ccbfb341ef397e8c6c562b922ac2346')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only spiel_stat is dropped and room_master_table stays; registered callbacks are then
        // told that a destructive migration happened.
        db.execSQL("DROP TABLE IF EXISTS `spiel_stat`");
        // mCallbacks is null when no callbacks were registered, so every loop over it is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is recorded and the invalidation tracker attached before user callbacks
        // run, so those callbacks see a fully opened database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes any FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected shape: name, type, not-null flag and primary-key position, which is 1 for id
        // and 0 for every other column, with no default values.
        final HashMap<String, TableInfo.Column> _columnsSpielStat = new HashMap<String, TableInfo.Column>(6);
        _columnsSpielStat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpielStat.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpielStat.put("first", new TableInfo.Column("first", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpielStat.put("second", new TableInfo.Column("second", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpielStat.put("third", new TableInfo.Column("third", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpielStat.put("over_all", new TableInfo.Column("over_all", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpielStat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpielStat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpielStat = new TableInfo("spiel_stat", _columnsSpielStat, _foreignKeysSpielStat, _indicesSpielStat);
        // Reads the live table definition; a missing table or any difference in columns, foreign
        // keys or indices fails the comparison, and the message shows both definitions.
        final TableInfo _existingSpielStat = TableInfo.read(db, "spiel_stat");
        if (!_infoSpielStat.equals(_existingSpielStat)) {
          return new RoomOpenHelper.ValidationResult(false, "spiel_stat(hu.dorraren.spielone.data.SpielStat).\n"
                  + " Expected:\n" + _infoSpielStat + "\n"
                  + " Found:\n" + _existingSpielStat);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4ccbfb341ef397e8c6c562b922ac2346", "d04626813ffd894e1c74ab82157abb2e");
    // The helper configuration takes the context and file name from the Room configuration, plus
    // the callback above, and the configured factory creates the helper from it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so only spiel_stat is tracked, and writes to it
    // notify observers such as the DAO's flow.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "spiel_stat");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete, the checkpoint and VACUUM all block on disk
    // I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `spiel_stat`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if the delete throws: the transaction is closed, a full WAL checkpoint flushes
      // the log into the main file, and VACUUM runs only when no outer transaction is still open,
      // because SQLite rejects VACUUM inside a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The DAO's converter list comes from SpielStatDao_Impl, which returns an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SpielStatDao.class, SpielStatDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist at version 1, so this returns an empty list.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public SpielStatDao spielStatDao() {
    // Double-checked locking: once the DAO is built, the fast path skips the lock, and the
    // repeated null check inside the lock makes two racing threads create only one instance.
    if (_spielStatDao != null) {
      return _spielStatDao;
    } else {
      synchronized(this) {
        if(_spielStatDao == null) {
          _spielStatDao = new SpielStatDao_Impl(this);
        }
        return _spielStatDao;
      }
    }
  }
}
