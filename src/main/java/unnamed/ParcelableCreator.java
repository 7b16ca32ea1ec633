package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.versionedparcelable.ParcelImpl;

import com.welvano.libtorrent.PeerInfo;
import com.welvano.libtorrent.PieceProgressStatus;
import com.welvano.libtorrent.SmallTorrentStatus;
import com.welvano.libtorrent.TorrentDataFile;
import com.welvano.libtorrent.TorrentDetails;
import com.welvano.libtorrent.TorrentHashes;
import com.welvano.libtorrent.TorrentInfo;
import com.welvano.libtorrent.TrackerInfo;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader$ParseException;

public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        switch (kind) {
            default: {
                final int header = SpacerComposable.readHeader(parcel);
                int statusCode = 0;
                String message = null;
                PendingIntent pendingIntent = null;
                ResultStatus resultStatus = null;
                while (parcel.dataPosition() < header) {
                    final int field = parcel.readInt();
                    switch ((char) field) {
                        default: {
                            final int size = SpacerComposable.readSize(parcel, field);
                            parcel.setDataPosition(parcel.dataPosition() + size);
                            continue;
                        }
                        case 4: {
                            resultStatus = (ResultStatus) SpacerComposable.readParcelable(parcel, field, ResultStatus.CREATOR);
                            continue;
                        }
                        case 3: {
                            pendingIntent = (PendingIntent) SpacerComposable.readParcelable(parcel, field, PendingIntent.CREATOR);
                            continue;
                        }
                        case 2: {
                            final int size = SpacerComposable.readSize(parcel, field);
                            final int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                message = null;
                                continue;
                            }
                            message = parcel.readString();
                            parcel.setDataPosition(dataPosition + size);
                            continue;
                        }
                        case 1: {
                            statusCode = SpacerComposable.readIntField(parcel, field);
                            continue;
                        }
                    }
                }
                SpacerComposable.validateEnd(parcel, header);
                return new Status(statusCode, message, pendingIntent, resultStatus);
            }
            case 24: {
                return new PendingRequest((PendingIntent) parcel.readParcelable(PendingRequestSource.class.getClassLoader()), parcel.readInt() != 0);
            }
            case 23: {
                final int header = SpacerComposable.readHeader(parcel);
                PendingIntent pendingIntent = null;
                String message = null;
                Integer value = null;
                int firstField = 0;
                int secondField = 0;
                while (parcel.dataPosition() < header) {
                    final int field = parcel.readInt();
                    switch ((char) field) {
                        default: {
                            final int size = SpacerComposable.readSize(parcel, field);
                            parcel.setDataPosition(parcel.dataPosition() + size);
                            continue;
                        }
                        case 5: {
                            final int size = SpacerComposable.readSize(parcel, field);
                            if (size == 0) {
                                value = null;
                                continue;
                            }
                            if (size == 4) {
                                value = parcel.readInt();
                                continue;
                            }
                            final String hexString = Integer.toHexString(size);
                            final int expectedLength = String.valueOf(4).length();
                            final int sizeLength = String.valueOf(size).length();
                            final int capacity = String.valueOf(hexString).length() + (expectedLength + 19 + sizeLength + 4) + 1;
                            final String errorMessage = new StringBuilder(capacity).append("Expected size 4 got ").append(size)
                                    .append("").append(hexString).append(")").toString();
                            throw new SafeParcelReader$ParseException(errorMessage, parcel);
                        }
                        case 4: {
                            final int size = SpacerComposable.readSize(parcel, field);
                            final int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                message = null;
                                continue;
                            }
                            message = parcel.readString();
                            parcel.setDataPosition(dataPosition + size);
                            continue;
                        }
                        case 3: {
                            pendingIntent = (PendingIntent) SpacerComposable.readParcelable(parcel, field, PendingIntent.CREATOR);
                            continue;
                        }
                        case 2: {
                            secondField = SpacerComposable.readIntField(parcel, field);
                            continue;
                        }
                        case 1: {
                            firstField = SpacerComposable.readIntField(parcel, field);
                            continue;
                        }
                    }
                }
                SpacerComposable.validateEnd(parcel, header);
                return new ResultStatus(firstField, secondField, pendingIntent, message, value);
            }
            case 22: {
                parcel.getClass();
                return new TrackerInfo(parcel);
            }
            case 21: {
                final TorrentInfo torrentInfo = new TorrentInfo();
                final String string = parcel.readString();
                if (string == null) {
                    torrentInfo.name = "";
                } else {
                    torrentInfo.name = string;
                }
                torrentInfo.totalSize = parcel.readLong();
                torrentInfo.pieceLength = parcel.readInt();
                torrentInfo.hash = parcel.readString();
                torrentInfo.hashes = (TorrentHashes) parcel.readParcelable(TorrentHashes.class.getClassLoader());
                torrentInfo.flags = parcel.readByte();
                torrentInfo.comment = parcel.readString();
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
                return new TorrentDetails(parcel.readString(), TorrentHashes.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readLong(), parcel.readInt(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readLong(), parcel.readLong());
            }
            case 18: {
                parcel.getClass();
                return new TorrentDataFile(parcel.readString(), parcel.readLong(), parcel.readInt(), parcel.readByte(), parcel.readInt() != 0);
            }
            case 17: {
                parcel.getClass();
                return new ConnectionPair(ConnectionType.valueOf(parcel.readString()), ProtocolType.valueOf(parcel.readString()));
            }
            case 16: {
                parcel.getClass();
                return new SmallTorrentStatus(parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readByte(), parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readLong(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readDouble(), parcel.readInt(), parcel.readLong(), parcel.readLong());
            }
            case 15: {
                final BinderHolder holder = new BinderHolder();
                final IBinder binder = parcel.readStrongBinder();
                final int stubState = BinderInterfaceStub.state;
                BinderInterface binderInterface = null;
                if (binder != null) {
                    // Use the local implementation when the binder lives in this process, else wrap it in a proxy
                    final IInterface localInterface = binder.queryLocalInterface(BinderInterface.DESCRIPTOR);
                    if (localInterface != null && localInterface instanceof BinderInterface) {
                        binderInterface = (BinderInterface) localInterface;
                    } else {
                        final BinderInterfaceProxy proxy = new BinderInterfaceProxy();
                        binderInterface = proxy;
                        proxy.remote = binder;
                    }
                }
                holder.binderInterface = binderInterface;
                return holder;
            }
            case 14: {
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            }
            case 13: {
                return new PlaybackStateCompat(parcel);
            }
            case 12: {
                parcel.getClass();
                return new PieceProgressStatus(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.createBooleanArray());
            }
            case 11: {
                parcel.getClass();
                return new PeerInfo(parcel.readString(), parcel.readInt(), parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readString());
            }
            case 10: {
                final ParcelableVolumeInfo volumeInfo = new ParcelableVolumeInfo();
                volumeInfo.volumeType = parcel.readInt();
                volumeInfo.controlType = parcel.readInt();
                volumeInfo.maxVolume = parcel.readInt();
                volumeInfo.currentVolume = parcel.readInt();
                volumeInfo.audioStream = parcel.readInt();
                return volumeInfo;
            }
            case 9: {
                return new LongHolder(parcel.readLong());
            }
            case 8: {
                return new IntHolder(parcel.readInt());
            }
            case 7: {
                return new FloatHolder(parcel.readFloat());
            }
            case 6: {
                return new ParcelImpl(parcel);
            }
            case 5: {
                parcel.getClass();
                return new TransferEntry(parcel.readInt() != 0, parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt());
            }
            case 4: {
                final ResultCode resultCode = new ResultCode(parcel);
                resultCode.code = parcel.readInt();
                return resultCode;
            }
            case 3: {
                return new MediaSessionCompat$Token(parcel.readParcelable((ClassLoader) null));
            }
            case 2: {
                final MediaSessionCompat$ResultReceiverWrapper mediaSessionCompat$ResultReceiverWrapper = new MediaSessionCompat$ResultReceiverWrapper();
                mediaSessionCompat$ResultReceiverWrapper.mResultReceiver = ResultReceiver.CREATOR.createFromParcel(parcel);
                return mediaSessionCompat$ResultReceiverWrapper;
            }
            case 1: {
                return new MediaSessionCompat$QueueItem(parcel);
            }
            case 0: {
                return new MediaMetadataCompat(parcel);
            }
        }
    }

    @Override
    public final Object[] newArray(final int n) {
        switch (kind) {
            default: {
                return new Status[n];
            }
            case 24: {
                return new PendingRequestSource[n];
            }
            case 23: {
                return new ResultStatus[n];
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
                return new ConnectionPair[n];
            }
            case 16: {
                return new SmallTorrentStatus[n];
            }
            case 15: {
                return new BinderHolder[n];
            }
            case 14: {
                return new RatingCompat[n];
            }
            case 13: {
                return new PlaybackStateCompat[n];
            }
            case 12: {
                return new PieceProgressStatus[n];
            }
            case 11: {
                return new PeerInfo[n];
            }
            case 10: {
                return new ParcelableVolumeInfo[n];
            }
            case 9: {
                return new LongHolder[n];
            }
            case 8: {
                return new IntHolder[n];
            }
            case 7: {
                return new FloatHolder[n];
            }
            case 6: {
                return new ParcelImpl[n];
            }
            case 5: {
                return new TransferEntry[n];
            }
            case 4: {
                return new ResultCode[n];
            }
            case 3: {
                return new MediaSessionCompat$Token[n];
            }
            case 2: {
                return new MediaSessionCompat$ResultReceiverWrapper[n];
            }
            case 1: {
                return new MediaSessionCompat$QueueItem[n];
            }
            case 0: {
                return new MediaMetadataCompat[n];
            }
        }
    }
}
