/*
 * Room DAO implementation for spiel_stat rows, with one insert, one delete and one observed query.
 * The constructor builds two statement adapters bound to the given database. addStat and
 * removeStat each run their adapter inside a database transaction and refuse to run inside a
 * suspending transaction. getStats returns a coroutine Flow that re-runs its query whenever the
 * invalidation tracker reports a change to spiel_stat, mapping each cursor row to a SpielStat.
 */
package hu.dorraren.spielone.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SpielStatDao_Impl implements SpielStatDao {
  // Database that every statement and transaction in this DAO runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SpielStat> __insertionAdapterOfSpielStat;

  private final EntityDeletionOrUpdateAdapter<SpielStat> __deletionAdapterOfSpielStat;

  public SpielStatDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpielStat = new EntityInsertionAdapter<SpielStat>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id. A
        // nonzero id that already exists is ignored and that row stays.
        return "INSERT OR IGNORE INTO `spiel_stat` (`id`,`date`,`first`,`second`,`third`,`over_all`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SpielStat entity) {
        // The id is bound as-is; the query's nullif maps 0 to NULL so that a new row gets a fresh
        // id.
        statement.bindLong(1, entity.getId());
        // A null date binds NULL, and with OR IGNORE the NOT NULL date column makes SQLite skip
        // that row without raising an error.
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDate());
        }
        // The three part scores and the overall score bind as longs in column order, at positions
        // 3 to 6.
        statement.bindLong(3, entity.getFirst());
        statement.bindLong(4, entity.getSecond());
        statement.bindLong(5, entity.getThird());
        statement.bindLong(6, entity.getOverAll());
      }
    };
    this.__deletionAdapterOfSpielStat = new EntityDeletionOrUpdateAdapter<SpielStat>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id only, so other fields of the passed stat are not compared, and an id with
        // no row deletes nothing.
        return "DELETE FROM `spiel_stat` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SpielStat entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void addStat(final SpielStat stat) {
    // Fails fast if a suspending transaction is active, because this method opens its own blocking
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSpielStat.insert(stat);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached, so an exception from
      // insert rolls the insert back.
      __db.endTransaction();
    }
  }

  @Override
  public void removeStat(final SpielStat stat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the stat's id and runs the delete; the count of deleted rows is discarded.
      __deletionAdapterOfSpielStat.handle(stat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<SpielStat>> getStats() {
    // The ten newest rows by date come first; ISO dates sort as strings.
    final String _sql = "SELECT * FROM spiel_stat ORDER BY date DESC LIMIT 10";
    // The query has no bind arguments, so it is acquired with 0 parameters; it is released only
    // when the callable is finalized, because the flow may run it many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction, and the table array tells the tracker
    // which writes re-trigger the flow.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"spiel_stat"}, new Callable<List<SpielStat>>() {
      @Override
      @NonNull
      public List<SpielStat> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "first");
          final int _cursorIndexOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "second");
          final int _cursorIndexOfThird = CursorUtil.getColumnIndexOrThrow(_cursor, "third");
          final int _cursorIndexOfOverAll = CursorUtil.getColumnIndexOrThrow(_cursor, "over_all");
          // The list is sized to the row count, at most 10 because of the LIMIT; an empty table
          // yields an empty list.
          final List<SpielStat> _result = new ArrayList<SpielStat>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SpielStat _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDate;
            // The date column is checked for NULL before it is read, even though the schema
            // declares it NOT NULL.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final int _tmpFirst;
            _tmpFirst = _cursor.getInt(_cursorIndexOfFirst);
            final int _tmpSecond;
            _tmpSecond = _cursor.getInt(_cursorIndexOfSecond);
            final int _tmpThird;
            _tmpThird = _cursor.getInt(_cursorIndexOfThird);
            final int _tmpOverAll;
            _tmpOverAll = _cursor.getInt(_cursorIndexOfOverAll);
            _item = new SpielStat(_tmpId,_tmpDate,_tmpFirst,_tmpSecond,_tmpThird,_tmpOverAll);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, so repeated runs of the flow do not leak cursors.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters are needed, because every SpielStat field maps directly to an SQLite INTEGER
    // or TEXT column.
    return Collections.emptyList();
  }
}
