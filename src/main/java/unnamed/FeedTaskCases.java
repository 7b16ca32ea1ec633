package unnamed;

/*
 * The bodies of FeedTask (an R8-merged coroutine class) not in the build: 1 the suspending feed
 * update (nothing calls it; the blocking feeds/FeedManager.kt is built) and 2 to 4 merged library
 * bodies (text classification, resource release), moved out of it as they are while its file
 * existence check (0) is in the build. Kept out of the build (README).
 */
final class FeedTaskCases {
    // FeedTask.java, first-commit lines 3-3
import android.content.Context;
    // FeedTask.java, first-commit lines 4-4
import android.util.Log;
    // FeedTask.java, first-commit lines 5-5
import android.view.textclassifier.TextClassificationManager;
    // FeedTask.java, first-commit lines 6-6
import android.view.textclassifier.TextClassifier;
    // FeedTask.java, first-commit lines 8-8
import com.rometools.rome.feed.synd.SyndEnclosure;
    // FeedTask.java, first-commit lines 9-9
import com.rometools.rome.feed.synd.SyndEntry;
    // FeedTask.java, first-commit lines 10-10
import com.rometools.rome.feed.synd.SyndFeed;
    // FeedTask.java, first-commit lines 11-11
import com.rometools.rome.io.FeedException;
    // FeedTask.java, first-commit lines 12-12
import com.rometools.rome.io.ParsingFeedException;
    // FeedTask.java, first-commit lines 13-13
import com.rometools.rome.io.SyndFeedInput;
    // FeedTask.java, first-commit lines 14-14
import com.rometools.rome.io.XmlReader;
    // FeedTask.java, first-commit lines 16-16
import java.io.ByteArrayInputStream;
    // FeedTask.java, first-commit lines 18-18
import java.io.IOException;
    // FeedTask.java, first-commit lines 19-19
import java.io.UnsupportedEncodingException;
    // FeedTask.java, first-commit lines 20-20
import java.util.Date;
    // FeedTask.java, first-commit lines 21-21
import java.util.HashSet;
    // FeedTask.java, first-commit lines 22-22
import java.util.Iterator;
    // FeedTask.java, first-commit lines 23-23
import java.util.List;
    // FeedTask.java, first-commit lines 24-24
import java.util.Map;
    // FeedTask.java, first-commit lines 25-25
import java.util.concurrent.ExecutionException;
    // FeedTask.java, first-commit lines 26-26
import java.util.concurrent.PriorityBlockingQueue;
    // FeedTask.java, first-commit lines 27-27
import java.util.concurrent.TimeUnit;
    // FeedTask.java, first-commit lines 28-28
import java.util.concurrent.TimeoutException;
    // FeedTask.java, first-commit lines 29-29
import java.util.concurrent.atomic.AtomicInteger;
    // FeedTask.java, first-commit lines 51-64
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
    // FeedTask.java, first-commit lines 74-85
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
    // FeedTask.java, first-commit lines 99-248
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
    // FeedTask.java, first-commit lines 253-256
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
