/*
 * Room migration that runs one of five schema changes, picked by the step given at construction.
 * Steps 0, 2, 3 and any other value each add one column. Step 1 rebuilds t_torrents with a unique
 * sha1 index and adds feed tables and indexes. It then walks every torrent in its old queue order
 * and writes a new queue_no through a hand-built, hand-bound UPDATE statement.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FeedTorrentMigration extends Migration {
   /**
    * Selects the branch in migrate: 0 to 3 pick a branch, and any other value falls through to the
    * isPaused column.
    */
   public final int step;

   @Override
   public final void migrate(SupportSQLiteDatabase dbWrapper) {
      if(this.step == 0) {
         dbWrapper.execSQL("ALTER TABLE t_feeds ADD COLUMN feed_auto_d_path TEXT;");
         return;
      }
      if(this.step == 1) {
         dbWrapper.execSQL("CREATE TABLE IF NOT EXISTS t_torrents_clone (_id INTEGER PRIMARY KEY AUTOINCREMENT, state INTEGER, name TEXT NOT NULL, filepath TEXT NOT NULL, savepath TEXT NOT NULL, a_timestamp TEXT, f_timestamp TEXT, sha1 TEXT NOT NULL, queue_no INTEGER );");
				// The old index must be dropped before the same name can be created on the clone
				// table.
				dbWrapper.execSQL("DROP INDEX sha1_index;");
				dbWrapper.execSQL("CREATE UNIQUE INDEX sha1_index ON t_torrents_clone ( sha1 );");
				// SELECT * copies by column position, so t_torrents must have the clone's nine
				// columns in the same order.
				dbWrapper.execSQL("INSERT INTO t_torrents_clone SELECT * FROM t_torrents");
				dbWrapper.execSQL("DROP TABLE IF EXISTS t_torrents;");
				dbWrapper.execSQL("ALTER TABLE t_torrents_clone RENAME TO t_torrents;");
				dbWrapper.execSQL("ALTER TABLE t_feeds ADD COLUMN last_updated TEXT;");
				dbWrapper.execSQL("CREATE TABLE IF NOT EXISTS t_feed_entries (_id INTEGER PRIMARY KEY AUTOINCREMENT, feed_id INTEGER NOT NULL,title TEXT, link TEXT,uri TEXT,entry_published_date TEXT, entry_updated_date TEXT, UNIQUE( feed_id , uri ),FOREIGN KEY ( feed_id ) REFERENCES t_feeds ( _id ) ON DELETE CASCADE ON UPDATE CASCADE);");
				dbWrapper.execSQL("CREATE INDEX feed_entry_feed_id_index ON t_feed_entries ( feed_id );");
				dbWrapper.execSQL("CREATE UNIQUE INDEX feed_entry_uri ON t_feed_entries ( uri );");
				// assign queue numbers for already active torrents
				Cursor cPairs = dbWrapper.query("SELECT _id, state FROM t_torrents ORDER BY queue_no ASC");
				// Torrents in state 1 get consecutive numbers from 0 in their previous queue_no
				// order; all others get -1. For example, states 1, 0, 1 become 0, -1, 1.
				int queueNo = 0;
				for (cPairs.moveToFirst(); !cPairs.isAfterLast(); cPairs.moveToNext()) {
					long id = cPairs.getLong(0);
					byte state = (byte)cPairs.getInt(1);
					ContentValues cv = new ContentValues();
					if (state == 1) {
						cv.put("queue_no", queueNo++);
					} else {
						cv.put("queue_no", -1);
					}
					String[] whereArgs = new String[] { String.valueOf(id) };
					if (cv.size() != 0) {
						// build and run "UPDATE t_torrents SET ... WHERE _id = ?" by hand
						int valueCount = cv.size();
						// Value parameters come first, then the WHERE arguments: one value plus
						// one id gives bindArgs = [queueNo, id].
						int argCount = whereArgs.length + valueCount;
						Object[] bindArgs = new Object[argCount];
						StringBuilder sql = new StringBuilder("UPDATE ");
						// OR IGNORE makes a row that hits a constraint conflict be skipped instead
						// of failing the migration.
						sql.append(" OR IGNORE ");
						sql.append("t_torrents SET ");
						int column = 0;
						for (String key : cv.keySet()) {
							sql.append(column > 0 ? "," : "");
							sql.append(key);
							bindArgs[column] = cv.get(key);
							sql.append("=?");
							column++;
						}
						for (int i = valueCount; i < argCount; i++) {
							bindArgs[i] = whereArgs[i - valueCount];
						}
						if (!TextUtils.isEmpty("_id = ?")) {
							sql.append(" WHERE _id = ?");
						}
						SupportSQLiteStatement statement = dbWrapper.compileStatement(sql.toString());
						int length = bindArgs.length;
						int position = 0;
						// Position is incremented before binding because statement parameters are
						// numbered from 1.
						while (position < length) {
							Object arg = bindArgs[position];
							position++;
							if (arg == null) {
								statement.bindNull(position);
								continue;
							}
							if (arg instanceof byte[]) {
								statement.bindBlob(position, (byte[]) arg);
								continue;
							}
							if (arg instanceof Float) {
								// A Float is widened and bound as a double.
								statement.bindDouble(position, ((Number) arg).floatValue());
								continue;
							}
							if (arg instanceof Double) {
								statement.bindDouble(position, ((Number) arg).doubleValue());
								continue;
							}
							if (arg instanceof Long) {
								statement.bindLong(position, ((Number) arg).longValue());
								continue;
							}
							if (arg instanceof Integer) {
								statement.bindLong(position, ((Number) arg).intValue());
								continue;
							}
							if (arg instanceof Short) {
								statement.bindLong(position, ((Number) arg).shortValue());
								continue;
							}
							if (arg instanceof Byte) {
								statement.bindLong(position, ((Number) arg).byteValue());
								continue;
							}
							if (arg instanceof String) {
								statement.bindString(position, (String) arg);
								continue;
							}
							if (!(arg instanceof Boolean)) {
								throw new IllegalArgumentException("Cannot bind " + arg + " at index " + position
										+ " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
							}
							// A Boolean is stored as 1 or 0, since SQLite has no boolean type.
							statement.bindLong(position, ((Boolean) arg).booleanValue() ? 1L : 0L);
						}
						statement.executeUpdateDelete();
					} else {
						throw new IllegalArgumentException("Empty values");
					}
				}
				// The cursor is closed only after every row has been updated; an exception inside
				// the loop leaves it open.
				cPairs.close();
			return;
      }
      if(this.step == 2) {
         dbWrapper.execSQL("ALTER TABLE t_feeds ADD COLUMN migratedFromLibtorrent INTEGER NOT NULL DEFAULT 0;");
         return;
      }
      if(this.step == 3) {
         dbWrapper.execSQL("ALTER TABLE t_torrents ADD COLUMN firstAndLastPiecesFirst INTEGER NOT NULL DEFAULT 0;");
         return;
      }
      // Reached for any step other than 0 to 3.
      dbWrapper.execSQL("ALTER TABLE t_torrents ADD COLUMN isPaused INTEGER DEFAULT NULL;");
   }

   public FeedTorrentMigration(int startVersion, int endVersion, int step) {
      super(startVersion, endVersion);
      this.step = step;
   }
}
