/*
 * Rebuilds the app's data objects from a Parcel, with one class serving many types: the kind
 * passed to the constructor picks the type. createFromParcel and newArray switch on the same kind
 * values, and any kind not listed throws IllegalArgumentException in both. Each branch reads
 * fields in a fixed order, so the writing side must have written them in exactly that order and
 * with the same primitive widths, or every later value is misread.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvano.flud.fragments.SortByOption;
import com.welvano.flud.fragments.SortDirection;
import com.welvano.flud.fragments.SortSelection;
import com.welvano.libtorrent.PeerInfo;
import com.welvano.libtorrent.PieceProgressStatus;
import com.welvano.libtorrent.SmallTorrentStatus;
import com.welvano.libtorrent.TorrentDataFile;
import com.welvano.libtorrent.TorrentDetails;
import com.welvano.libtorrent.TorrentHashes;
import com.welvano.libtorrent.TorrentInfo;
import com.welvano.libtorrent.TrackerInfo;

// The Parcelable creators of the app's engine types and of the list's SortSelection, one per kind.
// R8 had merged library creators (media session, Play services) into this class too; those
// libraries keep their own.
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Fixed at construction. Only 11, 12 and 16 to 22 are handled; the cases skip 13 to 15.
     */
    public final int kind;

    public ParcelableCreator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        switch (kind) {
            default: {
                throw new IllegalArgumentException("no parcel creator of kind " + kind);
            }
            case 22: {
                // Calling getClass here throws NullPointerException for a null parcel before any
                // object is built; the other branches repeat this check.
                parcel.getClass();
                return new TrackerInfo(parcel);
            }
            case 21: {
                final TorrentInfo torrentInfo = new TorrentInfo();
                final String string = parcel.readString();
                // A null name becomes the empty string, so name is never null after this branch.
                if (string == null) {
                    torrentInfo.name = "";
                } else {
                    torrentInfo.name = string;
                }
                torrentInfo.totalSize = parcel.readLong();
                torrentInfo.pieceLength = parcel.readInt();
                torrentInfo.hash = parcel.readString();
                // Read with readParcelable, so the value can come back null and the class is found
                // through TorrentHashes' class loader; kind 19 instead reads the hashes inline
                // through TorrentHashes.CREATOR.
                torrentInfo.hashes = (TorrentHashes) parcel.readParcelable(TorrentHashes.class.getClassLoader());
                torrentInfo.flags = parcel.readByte();
                torrentInfo.comment = parcel.readString();
                // The files array is read element by element through TorrentDataFile's own
                // creator.
                torrentInfo.files = parcel.createTypedArray(TorrentDataFile.CREATOR);
                torrentInfo.creationDate = parcel.readLong();
                torrentInfo.creator = parcel.readString();
                return torrentInfo;
            }
            case 20: {
                parcel.getClass();
                return new TorrentHashes(parcel.readString(), parcel.readString());
            }
            case 19: {
                parcel.getClass();
                // Java evaluates arguments left to right, so the constructor's parameter order is
                // also the parcel's read order. Booleans travel as ints, where any nonzero value
                // reads as true.
                return new TorrentDetails(parcel.readString(), TorrentHashes.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readLong(), parcel.readInt(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readLong(), parcel.readLong());
            }
            case 18: {
                parcel.getClass();
                return new TorrentDataFile(parcel.readString(), parcel.readLong(), parcel.readInt(), parcel.readByte(), parcel.readInt() != 0);
            }
            case 17: {
                parcel.getClass();
                // The sort option and direction travel as enum constant names; valueOf throws
                // IllegalArgumentException on an unknown name and NullPointerException on a null
                // one.
                return new SortSelection(SortByOption.valueOf(parcel.readString()), SortDirection.valueOf(parcel.readString()));
            }
            case 16: {
                parcel.getClass();
                return new SmallTorrentStatus(parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readByte(), parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readLong(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readDouble(), parcel.readInt(), parcel.readLong(), parcel.readLong());
            }
            case 12: {
                parcel.getClass();
                // The last field is a boolean array read with createBooleanArray, after three
                // ints.
                return new PieceProgressStatus(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.createBooleanArray());
            }
            case 11: {
                parcel.getClass();
                return new PeerInfo(parcel.readString(), parcel.readInt(), parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readString());
            }
        }
    }

    @Override
    public final Object[] newArray(final int n) {
        // Returns an array of length n whose element type matches the kind, so Parcel can fill a
        // typed array of that class.
        switch (kind) {
            default: {
                throw new IllegalArgumentException("no parcel creator of kind " + kind);
            }
            case 22: {
                return new TrackerInfo[n];
            }
            case 21: {
                return new TorrentInfo[n];
            }
            case 20: {
                return new TorrentHashes[n];
            }
            case 19: {
                return new TorrentDetails[n];
            }
            case 18: {
                return new TorrentDataFile[n];
            }
            case 17: {
                return new SortSelection[n];
            }
            case 16: {
                return new SmallTorrentStatus[n];
            }
            case 12: {
                return new PieceProgressStatus[n];
            }
            case 11: {
                return new PeerInfo[n];
            }
        }
    }
}
