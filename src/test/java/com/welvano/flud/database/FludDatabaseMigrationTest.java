package com.welvano.flud.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.welvano.flud.database.entities.FeedDatabaseInfo;
import com.welvano.flud.database.entities.TorrentDatabaseInfo;
import com.welvano.flud.database.migrations.Migration_1_2KtKt;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FludDatabaseMigrationTest {

    @Test
    public void rowsOfVersion1And2SurviveEveryMigration() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(FludDatabaseKt.DB_NAME)
                        .callback(new SupportSQLiteOpenHelper.Callback(2) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                // version 1: t_torrents alone, its nine columns in the order 3->4 copies
                                db.execSQL("CREATE TABLE t_torrents (_id INTEGER PRIMARY KEY AUTOINCREMENT, state INTEGER, name TEXT, filepath TEXT, savepath TEXT, a_timestamp TEXT, f_timestamp TEXT, sha1 TEXT, queue_no INTEGER)");
                                db.execSQL("CREATE UNIQUE INDEX sha1_index ON t_torrents (sha1)");
                                String insert = "INSERT INTO t_torrents (state, name, filepath, savepath, sha1, queue_no) VALUES (?, ?, ?, ?, ?, ?)";
                                db.execSQL(insert, new Object[] {1, "active", "/t/a.torrent", "/dl", "h1", 5});
                                db.execSQL(insert, new Object[] {2, "done", "/t/d.torrent", "/dl", "h2", 7});
                                Migration_1_2KtKt.getMIGRATION_1_2().migrate(db);
                                db.execSQL("INSERT INTO t_feeds (feed_name, feed_link) VALUES (?, ?)", new Object[] {"news", "http://127.0.0.1/rss"});
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build());
        helper.getWritableDatabase();
        helper.close();

        FreshDatabase.reset();
        FludDatabase db = FludDatabase.Companion.getInstance(context);
        ExecutorService worker = Executors.newSingleThreadExecutor();
        TorrentDatabaseInfo active = worker.submit(() -> db.torrentDao().getTorrent("h1")).get();
        TorrentDatabaseInfo done = worker.submit(() -> db.torrentDao().getTorrent("h2")).get();
        List<FeedDatabaseInfo> feeds = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(db.feedDao().getAll(), continuation));
        db.close();
        worker.shutdown();

        assertEquals("active", active.name);
        assertEquals(0, (int) active.queueNumber);
        assertEquals(-1, (int) done.queueNumber);
        assertNull(active.isPaused);
        assertFalse(active.firstAndLastPiecesFirst);
        assertEquals(1, feeds.size());
        assertEquals("http://127.0.0.1/rss", feeds.get(0).link);
        assertFalse(feeds.get(0).getMigratedFromLibtorrent());
    }
}
