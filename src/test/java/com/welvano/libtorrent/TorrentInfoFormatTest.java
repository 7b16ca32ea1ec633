package com.welvano.libtorrent;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Parcel;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TorrentInfoFormatTest {
    private Context context;

    @Before
    public void setUp() {
        Locale.setDefault(Locale.US);
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void sizesStepByUnitsOf1024() {
        assertEquals("0.5 KB", TorrentInfo.formatSize(context, 512));
        assertEquals("1.5 MB", TorrentInfo.formatSize(context, 1536L * 1024));
        assertEquals("2.0 GB", TorrentInfo.formatSize(context, 2L << 30));
        assertEquals("8.0 EB", TorrentInfo.formatSize(context, Long.MAX_VALUE));
        assertEquals("0.5 KB ↓", TorrentInfo.formatTransferred(context, 512, true));
    }

    @Test
    public void ratesAndDurations() {
        assertEquals("∞ ↑", TorrentInfo.formatRate(context, 0, false));
        assertEquals("∞", TorrentInfo.formatDuration(context, -1));
        assertEquals("59 s", TorrentInfo.formatDuration(context, 59.9));
        assertEquals("1 h 2 m", TorrentInfo.formatDuration(context, 3725));
        assertEquals("12 (5)", TorrentInfo.formatCount(java.text.NumberFormat.getInstance(), 12, 5));
    }

    @Test
    public void trackerSurvivesParcel() {
        TrackerInfo tracker = new TrackerInfo("udp://tracker.example:80", 1800, (byte) 1, "  ok ");
        Parcel parcel = Parcel.obtain();
        tracker.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        TrackerInfo read = TrackerInfo.CREATOR.createFromParcel(parcel);
        assertEquals("udp://tracker.example:80", read.url);
        assertEquals(1800, read.interval);
        assertEquals("ok", read.message);
        parcel.recycle();
    }
}
