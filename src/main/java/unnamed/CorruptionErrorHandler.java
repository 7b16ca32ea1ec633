/*
 * Responds to SQLite reporting corruption by closing the database and deleting its files.
 * onCorruption keeps one DatabaseWrapper in the shared holder, replacing it only when it wraps a
 * different database, and logs the report. If the database is already closed, it deletes the main
 * file at once. Otherwise it closes the wrapper and then deletes the file of each attached
 * database, or deletes the main file when that list could not be read.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

/**
 * A {@link DatabaseErrorHandler} that closes a corrupted database and deletes its files.
 */
public final class CorruptionErrorHandler implements DatabaseErrorHandler {

    public final ObjectWrapper holder;

    public final FileDeleter fileDeleter;

    public CorruptionErrorHandler(FileDeleter fileDeleter, ObjectWrapper holder) {
        this.fileDeleter = fileDeleter;
        this.holder = holder;
    }

    @Override
    public void onCorruption(SQLiteDatabase dbObj) {
        int state = DatabaseOpenHelper.state;
        // getClass on a null argument throws NullPointerException, so a null database stops here
        // before any state changes.
        dbObj.getClass();
        final ObjectWrapper dbRef = this.holder;
        DatabaseWrapper dbObj2 = (DatabaseWrapper) dbRef.value;
        // equals decides reuse: the same SQLiteDatabase keeps its wrapper, while an empty holder
        // or another database gets a fresh wrapper that is stored back for later calls.
        if (dbObj2 == null || !dbObj2.database.equals(dbObj)) {
            dbObj2 = new DatabaseWrapper(dbObj);
            dbRef.value = dbObj2;
        }
        final SQLiteDatabase db = dbObj2.database;

        fileDeleter.getClass();
        Log.e("SupportSQLite",
                "Corruption reported by sqlite on database: " + dbObj2 + ".path");
        if (!db.isOpen()) {
            String path = db.getPath();
            if (path != null) {
                FileDeleter.delete(path);
            }
            return;
        }

        List<Pair<String, String>> attachedDbs = null;
        // Deletion sits in finally, so files are still removed if closing throws an unchecked
        // exception.
        try {
            try {
                // On Android this list includes the main database, so the loop below deletes it
                // too; a SQLiteException leaves the list null.
                attachedDbs = db.getAttachedDbs();
            } catch (SQLiteException ignored) {
            }

            try {
                // close() declares no IOException; this keeps the catch below legal
                if (false) {
                    throw (IOException) null;
                }
                dbObj2.close();
            } catch (IOException ignored) {
            }
        } finally {
            // delete the files of all attached databases
            if (attachedDbs != null) {
                for (Pair<String, String> p : attachedDbs) {
                    FileDeleter.delete(p.second);
                }
            } else {
                // otherwise delete the main database file
                String path = db.getPath();
                if (path != null) {
                    FileDeleter.delete(path);
                }
            }
        }
    }
}
