/*
 * Immutable parcelable input naming a torrent file by path. It rejects a null path at
 * construction, bases equality and hashing on the path alone, and writes only that string to a
 * parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AddTorrentFilePath extends TorrentInputBase {
   public static final Parcelable.Creator<AddTorrentFilePath> CREATOR = new ParcelCreatorFactory(1);
   public final String path;

   public AddTorrentFilePath(String path) {
      super();
      // Calling getClass on path throws NullPointerException when it is null, so every instance
      // holds a non-null path.
      path.getClass();
      this.path = path;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AddTorrentFilePath)) {
         return false;
      } else {
         AddTorrentFilePath filePath = (AddTorrentFilePath)other;
         return Intrinsics.areEqual(this.path, filePath.path);
      }
   }

   @Override
   public int hashCode() {
      return this.path.hashCode();
   }

   @Override
   public String toString() {
      return zd2.h("AddTorrentInputTorrentFilePath(path=", this.path, ")");
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.getClass();
      // The path is the only state written, and dest.getClass() above fails fast on a null parcel.
      dest.writeString(this.path);
   }
}
