package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import com.rometools.rome.feed.synd.SyndEnclosure;
import com.rometools.rome.feed.synd.SyndEntry;
import com.rometools.rome.feed.synd.SyndFeed;
import com.rometools.rome.io.FeedException;
import com.rometools.rome.io.ParsingFeedException;
import com.rometools.rome.io.SyndFeedInput;
import com.rometools.rome.io.XmlReader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Five bodies share this class and id picks one. The payload is a String path for 0, a FeedSource
 * for 1, a TextClassifierHolder for 2, a ResourceReleaser for 3, and an o11 for any other id.
 */
public final class FeedTask extends e33 implements d21 {
    public final Object payload;
    public final int id;

    public FeedTask(int id, Continuation2 continuation, Object payload) {
        this.id = id;
        this.payload = payload;
        super(2, continuation);
    }

    @Override
    public final Object g(Object o, Object o2) {
        switch (this.id) {
            case 0: {
                return ((FeedTask) this.t(((Continuation2) o2), ((g90) o))).v(oi3.a);
            }
            case 1: {
                return ((FeedTask) this.t(((Continuation2) o2), ((g90) o))).v(oi3.a);
            }
            case 2: {
                return ((FeedTask) this.t(((Continuation2) o2), ((g90) o))).v(oi3.a);
            }
            case 3: {
                ((FeedTask) this.t(((Continuation2) o2), ((g90) o))).v(oi3.a);
                return oi3.a;
            }
            default: {
                ((FeedTask) this.t(((Continuation2) o2), ((g90) o))).v(oi3.a);
                return oi3.a;
            }
        }
    }

    @Override
    public final Continuation2 t(Continuation2 completion, Object value) {
        switch (this.id) {
            case 0: {
                return new FeedTask(0, completion, ((String) this.payload));
            }
            case 1: {
                return new FeedTask(1, completion, ((FeedSource) this.payload));
            }
            case 2: {
                return new FeedTask(2, completion, ((TextClassifierHolder) this.payload));
            }
            case 3: {
                return new FeedTask(3, completion, ((ResourceReleaser) this.payload));
            }
            default: {
                return new FeedTask(4, completion, ((o11) this.payload));
            }
        }
    }

    @Override
    public final Object v(Object o) {
        switch (this.id) {
            case 0: {
                // Every body first passes the resumed value to CompatHelper.C before doing any
                // work.
                CompatHelper.C(o);
                // Returns the boxed result of a file-existence check on the payload path.
                return new File(((String) this.payload)).exists();
            }
            case 1: {
                CompatHelper.C(o);
                ((FeedSource) this.payload).updating = true;
                ResponseFuture responseFuture = new ResponseFuture();
                responseFuture.ready = false;
                FeedRequest feedRequest = new FeedRequest(((FeedSource) this.payload).url, responseFuture, responseFuture);
                ti2 requestQueue = ((FeedSource) this.payload).queue;
                requestQueue.getClass();
                // The request is added to c under c's own lock and numbered from counter b before
                // it is queued.
                feedRequest.l = requestQueue;
                synchronized ((HashSet) requestQueue.c) {
                    ((HashSet) requestQueue.c).add(feedRequest);
                }

                feedRequest.k = ((AtomicInteger) requestQueue.b).incrementAndGet();
                feedRequest.a("add-to-queue");
                requestQueue.h();
                // m picks the target queue: e when m is false, d when it is true.
                if (!feedRequest.m) {
                    ((PriorityBlockingQueue) requestQueue.e).add(feedRequest);
                }
                else {
                    ((PriorityBlockingQueue) requestQueue.d).add(feedRequest);
                }

                try {
                    // Blocks for up to 30 seconds. A timeout is logged and the task returns false.
                    RawResponse response = (RawResponse) responseFuture.get(30, TimeUnit.SECONDS);
                    Map headers = (Map) response.c;
                    // The Content-Type header is passed to XmlReader as an encoding hint; with no
                    // headers, null is passed. Lenient mode is on, and UTF-8 is the fallback
                    // encoding.
                    String mimeType = headers != null ? (String) headers.get("Content-Type") : null;
                    byte[] data = (byte[]) response.b;

                    SyndFeed feed = new SyndFeedInput().build(new XmlReader(new ByteArrayInputStream(data), mimeType, true, "UTF-8"));
                    Iterable entriesIterator = feed.getEntries();
                    entriesIterator.getClass();
                    for (SyndEntry feedEntry : (Iterable<SyndEntry>) entriesIterator) {
                        Iterable enclosureIterator = feedEntry.getEnclosures();
                        enclosureIterator.getClass();
                        Iterator enclosures = enclosureIterator.iterator();
                        Object match;
                        // Picks the first enclosure for which ExtensionsHelper.j matches
                        // application/x-bittorrent, or null when none does.
                        while (true) {
                            if (enclosures.hasNext()) {
                                match = enclosures.next();
                                if (!ExtensionsHelper.j(((SyndEnclosure) match).getType(), "application/x-bittorrent")) {
                                    continue;
                                }
                            }
                            else {
                                match = null;
                            }
                            break;
                        }

                        SyndEnclosure enclosure = (SyndEnclosure) match;
                        // When such an enclosure has a URL, it replaces the entry's link.
                        if (enclosure != null) {
                            if (enclosure.getUrl() != null) {
                                feedEntry.setLink(enclosure.getUrl());
                            }
                        }

                        // An entry without a uri takes its link as the uri, which may already be
                        // the enclosure URL.
                        if (feedEntry.getUri() == null) {
                            feedEntry.setUri(feedEntry.getLink());
                        }
                    }

                    ((FeedSource) this.payload).lastUpdate = new Date();
                    ((FeedSource) this.payload).updating = false;
                    // entries and lastUpdate change only after a full successful parse, so any
                    // failure leaves the previous list in place.
                    List entriesList = feed.getEntries();
                    entriesList.getClass();
                    ((FeedSource) this.payload).entries = entriesList;
                    return Boolean.TRUE;
                }
                catch (ExecutionException e) {
                    Log.e("Feed", "Feed encountered an error when updating " + e);
                }
                catch (InterruptedException e) {
                    Log.e("Feed", "Feed update interrupted");
                }
                catch (TimeoutException e) {
                    Log.e("Feed", "Feed timed out when updating");
                }
                catch (ParsingFeedException e) {
                    Log.e("Feed", "Error parsing feed");
                }
                catch (UnsupportedEncodingException e) {
                    Log.e("Feed", "Unsupported encoding");
                }
                catch (IllegalArgumentException e) {
                    Log.e("Feed", "IllegalArgumentException");
                }
                catch (FeedException | IOException e) {
                    // ParsingFeedException and UnsupportedEncodingException are caught above. Any
                    // other FeedException or IOException escapes here unchecked, skipping the
                    // reset below.
                    throw sneakyThrow(e);
                }

                ((FeedSource) this.payload).updating = false;
                // Every logged failure ends here with updating cleared.
                return Boolean.FALSE;
            }
            case 2: {
                CompatHelper.C(o);
                Context context = ((TextClassifierHolder) this.payload).b;
                TextClassificationManager systemService = context.getSystemService(TextClassificationManager.class);
                String widgetType;
                // Ordinal 0 maps to edittext and ordinal 1 to textview. Any other ordinal calls
                // Utils.d and returns null without creating a session.
                switch (((TextClassifierHolder) this.payload).c.ordinal()) {
                    case 0: {
                        widgetType = "edittext";
                        break;
                    }
                    case 1: {
                        widgetType = "textview";
                        break;
                    }
                    default: {
                        Utils.d();
                        return null;
                    }
                }

                TextLayoutHelper.q();
                // The session context is built from the package name and widget type. The new
                // classifier is stored in the holder's f and also returned.
                TextClassifier classifier = systemService.createTextClassificationSession(TextLayoutHelper.k(context.getPackageName(), widgetType).build());
                ((TextClassifierHolder) this.payload).f = classifier;
                return classifier;
            }
            case 3: {
                CompatHelper.C(o);
                ((ResourceReleaser) this.payload).a();
                return oi3.a;
            }
            default: {
                CompatHelper.C(o);
                ((o11) this.payload).a();
                return oi3.a;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
