/*
 * Describes one tracker by its URL, interval, tier and message, and moves through a Parcel with
 * url, interval, tier and message in that same order in both writeToParcel and the Parcel
 * constructor.
 */
package com.welvano.libtorrent;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableCreator;

public final class TrackerInfo implements Parcelable {
    public final String message;
    public final long interval;
    public final byte tier;
    public final String url;

    public static final Creator<TrackerInfo> CREATOR = new ParcelableCreator(22);

    /**
     * Reads the message as written, without trimming; only the four-argument constructor trims.
     */
    public TrackerInfo(Parcel parcel) {
        this.url = parcel.readString();
        this.interval = parcel.readLong();
        this.tier = parcel.readByte();
        this.message = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeLong(this.interval);
        dest.writeByte(this.tier);
        dest.writeString(this.message);
    }

    public TrackerInfo(String url, long interval, byte tier, String message) {
        this.url = url;
        this.interval = interval;
        this.tier = tier;
        String trimmed;
        if (message != null) {
            // strip whitespace from both ends
            int end = message.length() - 1;
            int start = 0;
            boolean startFound = false;
            // start moves right past characters for which Character.isWhitespace is true, then end moves left. An
            // empty or all-blank message yields an empty string, not null, and "  ok " yields
            // "ok".
            while (start <= end) {
                // Before startFound is set, the character at start is tested, and after it the one
                // at end. The continue after setting startFound reruns the loop test and then
                // checks from the end without moving start.
                boolean whitespace = Character.isWhitespace(message.charAt(!startFound ? start : end));
                if (!startFound) {
                    if (!whitespace) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!whitespace) {
                    break;
                }
                end--;
            }
            // end + 1 because the end index of subSequence is exclusive; for an all-blank message
            // start has passed end, so start equals end + 1 and the result is empty.
            trimmed = message.subSequence(start, end + 1).toString();
        } else {
            trimmed = null;
        }
        this.message = trimmed;
    }
}
