package com.welvano.flud.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.welvano.flud.database.daos.TorrentDao;
import com.welvano.flud.database.entities.TorrentDatabaseInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TorrentDaoTest {
    private FludDatabase db;
    private TorrentDao dao;

    @Before
    public void setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), FludDatabase.class)
                .allowMainThreadQueries().build();
        dao = db.torrentDao();
    }

    @After
    public void tearDown() {
        db.close();
    }

    private void add(String sha1, boolean onTop) {
        dao.addNewTorrent(new TorrentDatabaseInfo(sha1, null, true, "/t/" + sha1, "/dl", sha1, null, null, null, true), onTop);
    }

    private int queue(String sha1) {
        return dao.getTorrent(sha1).queueNumber;
    }

    @Test
    public void queueMovesSwapWithTheNearestQueuedTorrent() {
        add("a", false);
        add("b", false);
        add("c", true);
        assertEquals(0, queue("c"));
        assertEquals(1, queue("a"));
        assertEquals(2, queue("b"));
        dao.updateTorrentState("a", (byte) 2);

        dao.queueDown("c");
        assertEquals(2, queue("c"));
        assertEquals(0, queue("b"));
        dao.queueDown("c");
        assertEquals(2, queue("c"));
        dao.queueUp("c");
        dao.queueUp("c");
        assertEquals(0, queue("c"));
        assertEquals(2, queue("b"));
        assertEquals(-1, queue("a"));
    }

    @Test
    public void finishedTorrentLeavesTheQueueAndComesBackLast() {
        add("a", false);
        add("b", false);

        dao.updateTorrentState("a", (byte) 5);
        TorrentDatabaseInfo a = dao.getTorrent("a");
        assertEquals(2, (byte) a.state);
        assertEquals(-1, (int) a.queueNumber);
        assertTrue(a.isFinished());

        dao.updateTorrentState("a", (byte) 1);
        a = dao.getTorrent("a");
        assertTrue(a.isNotFinished());
        assertEquals(2, (int) a.queueNumber);
        assertTrue(a.isPaused);
        assertTrue(a.firstAndLastPiecesFirst);
    }
}
