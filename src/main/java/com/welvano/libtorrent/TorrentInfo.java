/*
 * Holds a torrent's metadata in public mutable fields and sends it as a Parcel, together with
 * static helpers that turn counts, byte sizes, rates and durations into display text. The size and
 * speed helpers step the value through 1024-based units and append a unit string from the app's
 * resources, while the rate and transferred helpers add a ↓ or ↑ arrow chosen by the download
 * flag. writeToParcel writes every field except savePath, so savePath does not survive a trip
 * through a Parcel.
 */
package com.welvano.libtorrent;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.welvano.flud.paid.R;

import java.text.NumberFormat;

import unnamed.ParcelableCreator;

public class TorrentInfo implements Parcelable {
        public String name;
        public long totalSize;
        public int pieceLength;
        public String hash;
        public com.welvano.libtorrent.TorrentHashes hashes;
        public byte flags;
        public String comment;
        public TorrentDataFile[] files;
        public long creationDate;
        public String creator;
        /** The folder the add screen chose for the download (not parcelled; the service reads it). */
        public String savePath;

        /**
         * Sets every field except hash, flags and savePath, which keep their defaults until
         * assigned.
         */
        public TorrentInfo(String name, long totalSize, int pieceLength, TorrentHashes hashes, String comment, TorrentDataFile[] files, long creationDate, String creator) {
            this.name = name;
            this.totalSize = totalSize;
            this.pieceLength = pieceLength;
            this.hashes = hashes;
            this.comment = comment;
            this.files = files;
            this.creationDate = creationDate;
            this.creator = creator;
        }

        public static final Creator<TorrentInfo> CREATOR =
                new ParcelableCreator(21);

        /**
         * A completeCount of -1 means there is none, so count 12 gives "12"; any other value is
         * appended in parentheses, so 12 and 3 give "12 (3)". Both numbers go through the same
         * formatter.
         */
        public static String formatCount(NumberFormat formatter, int count, int completeCount) {
            if (completeCount == -1)
                return formatter.format(count);
            else
                return formatter.format(count) + " (" + formatter.format(completeCount) + ")";
        }

        /**
         * A rate of zero or below shows as the infinity sign plus the arrow; positive rates go to
         * formatSpeed, which adds the arrow itself.
         */
        public static String formatRate(Context context, long rate, boolean download) {
            if (rate <= 0)
                return "∞"+ " " + (download ? "↓" : "↑");
            else
                return formatSpeed(context, rate, download);
        }

        /**
         * Starts in kilobytes, so sizes under 1024 bytes still show as a fraction: 512 gives 0.5
         * followed by the kb string. Each further branch divides by 1024 once more. For example,
         * 1,572,864 bytes is 1536.0 KB, which is not under 1024, so it becomes 1.5 with the mb
         * string. Past the petabyte step the value is divided once more before the eb string is
         * used, and String.format uses the default locale's decimal separator.
         */
        public static String formatSize(Context context, long size) {
            double fsize = (double)size / 1024.0f;
            if (fsize < 1024.0f) {
                return String.format("%.1f ", fsize) + context.getString(com.welvano.flud.paid.R.string.kb);
            } else {
                fsize /= 1024.0f;
                if (fsize < 1024.0f) {
                    return String.format("%.1f ", fsize) + context.getString(com.welvano.flud.paid.R.string.mb);
                } else {
                    fsize /= 1024.0f;
                    if (fsize < 1024.0f) {
                        return String.format("%.1f ", fsize) + context.getString(com.welvano.flud.paid.R.string.gb);
                    } else {
                        fsize /= 1024.0f;
                        if (fsize < 1024.0f) {
                            return String.format("%.1f ", fsize) + context.getString(R.string.tb);
                        } else {
                            fsize /= 1024.0f;
                            if (fsize < 1024.0f)
                                return String.format("%.1f ", fsize) + context.getString(R.string.pb);
                            else
                                return String.format("%.1f ", fsize / 1024.0f) + context.getString(R.string.eb);
                        }

                    }
                }
            }
        }

        /**
         * Size text from formatSize, a space, then ↓ for downloads or ↑ for uploads.
         */
        public static String formatTransferred(Context context, long size, boolean download) {
            return formatSize(context, size) + " "  + (download ? "↓" : "↑");
        }

        /**
         * Shows at most two units: the largest that fits, then the remainder in the next smaller
         * one, each truncated toward zero. For 3725 seconds, minutes is 62.08, which is not under
         * 60; hours is then 1.03, so the result is 1 hour and (int)62.08 % 60 = 2 minutes. The
         * cast binds before %, so each remainder is taken on the truncated whole unit.
         */
        public static String formatDuration(Context context, double seconds) {
            if (seconds < 0) // negative values means infinity
                return "∞";

            if (seconds < 60)
                return String.format("%d %s",(int)seconds, context.getString(R.string.second_literal));

            double minutes = seconds / 60.0;
            if (minutes < 60)
                return String.format("%d %s %d %s",
                        (int)minutes,
                        context.getString(R.string.minute_literal),
                        (int)seconds%60,
                        context.getString(R.string.second_literal));

            double hours = minutes / 60.0;
            if (hours < 24)
                return String.format("%d %s %d %s",
                        (int)hours,
                        context.getString(R.string.hour_literal),
                        (int)minutes%60,
                        context.getString(R.string.minute_literal));


            double days = hours / 24.0; // to days
            if (days < 7)
                return String.format("%d %s %d %s",
                        (int)days,
                        context.getString(R.string.day_literal),
                        (int)hours%24,
                        context.getString(R.string.hour_literal));

            // A year here is 52 weeks, so anything from 364 days on reaches the last return, which
            // shows whole years and the weeks left over modulo 52.
            double weeks = days / 7.0; // to weeks
            if (weeks < 52)
                return String.format("%d %s %d %s",
                        (int)weeks,
                        context.getString(R.string.week_literal),
                        (int)days%7,
                        context.getString(R.string.day_literal));

            // years
            return String.format("%d %s %d %s",
                    (int)(weeks / 52.0),
                    context.getString(R.string.year_literal),
                    (int)weeks%52,
                    context.getString(R.string.week_literal));
        }

        /**
         * Uses the same 1024 steps as formatSize on a bytes-per-second value, but with the
         * per-second unit strings, and appends the direction arrow itself; zero shows as 0.0 with
         * the kbps string.
         */
        public static String formatSpeed(Context context, long size, boolean download) {
            double fsize = (double)size / 1024.0f;
            if (fsize < 1024.0f) {
                return String.format("%.1f ", fsize) + context.getString(R.string.kbps) + " "  + (download ? "↓" : "↑");
            } else {
                fsize /= 1024.0f;
                if (fsize < 1024.0f) {
                    return String.format("%.1f ", fsize) + context.getString(R.string.mbps) + " "  + (download ? "↓" : "↑");
                } else {
                    fsize /= 1024.0f;
                    if (fsize < 1024.0f) {
                        return String.format("%.1f ", fsize) + context.getString(R.string.gbps) + " "  + (download ? "↓" : "↑");
                    } else {
                        fsize /= 1024.0f;
                        if (fsize < 1024.0f)
                            return String.format("%.1f ", fsize) + context.getString(R.string.tbps) + " "  + (download ? "↓" : "↑");
                        else {
                            fsize /= 1024.0f;
                            if (fsize < 1024.0f)
                                return String.format("%.1f ", fsize) + context.getString(R.string.pbps) + " "  + (download ? "↓" : "↑");
                            else
                                return String.format("%.1f ", fsize / 1024.0f) + context.getString(R.string.ebps) + " "  + (download ? "↓" : "↑");
                        }
                    }

                }
            }
        }

    /**
     * Leaves every field at its default, null or zero.
     */
    public TorrentInfo() {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The order is fixed: name, totalSize, pieceLength, hash, hashes, flags, comment, files,
        // creationDate, creator; any reader must follow it.
        dest.writeString(name);
        dest.writeLong(totalSize);
        dest.writeInt(pieceLength);
        dest.writeString(hash);
        dest.writeParcelable(hashes, 0);
        // this.flags is the byte field, while the bare flags passed to writeTypedArray below is
        // the method parameter, which shadows the field.
        dest.writeByte(this.flags);
        dest.writeString(comment);
        dest.writeTypedArray(files, flags);
        dest.writeLong(creationDate);
        dest.writeString(creator);
    }
}
