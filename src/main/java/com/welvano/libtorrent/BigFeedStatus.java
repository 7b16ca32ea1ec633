/*
 * Extends the feed status with the feed's items and passes the url, updating flag and last update
 * time to the parent constructor.
 */
package com.welvano.libtorrent;

import com.welvano.flud.database.entities.FeedItem;

import java.util.Date;

public class BigFeedStatus extends SmallFeedStatus{
   public FeedItem[] items;

   public BigFeedStatus(String url, boolean updating, Date lastUpdated, FeedItem[] items) {
      super(url, updating, lastUpdated);
      this.items = items;
   }
}
