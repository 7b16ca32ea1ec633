/*
 * Holds a feed's url, whether it is currently updating and when it last updated, with lastUpdated
 * allowed to be null and url marked non-null.
 */
package com.welvano.libtorrent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

public class SmallFeedStatus {
   public String url;
   public boolean updating;
   public Date lastUpdated;

   public SmallFeedStatus(@NonNull String url, boolean updating, @Nullable Date lastUpdated) {
      this.url = url;
      this.updating = updating;
      this.lastUpdated = lastUpdated;
   }

   @Nullable
   public Date getLastUpdated() {
      return lastUpdated;
   }

   @NonNull
   public String getUrl() {
      return url;
   }

   public boolean isUpdating() {
      return updating;
   }
}
