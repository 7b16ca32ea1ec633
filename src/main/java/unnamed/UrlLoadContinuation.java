/*
 * Holds state for FeedManager.updateFeed between suspensions. invokeSuspend stores the resumed
 * result, sets label's sign bit with Integer.MIN_VALUE while keeping its other bits, and calls
 * owner.updateFeed(null, this), handing itself back as the continuation.
 */
package unnamed;

import java.net.URL;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class UrlLoadContinuation extends ContinuationBase {
  public Object result;
  public int label;
  public URL url;
  public final FeedManager owner;
  public List items;
  public Iterator iterator;
  public FeedDatabaseInfo currentItem;
  public Collection pending;
  public int counterA;
  public int counterB;
  public int counterC;
  public int counterD;
  public int counterE;
  public boolean finished;
  public FeedSource source;
  public FeedEntry stateA;
  public FeedEntry stateB;
  public FeedEntry stateC;

  public UrlLoadContinuation(FeedManager feedManager, ContinuationBase continuation) {
    super(continuation);
    this.owner = feedManager;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.updateFeed(null, this);
  }
}
