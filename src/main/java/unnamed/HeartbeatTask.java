/*
 * Runs one of two heartbeat jobs on a HeartbeatHolder, chosen by caseIndex: 0 records a heartbeat
 * for the current time, and any other value exports the stored heartbeats. Both jobs lock the
 * holder first and the repository second, so a record and an export on the same holder never run
 * at once. Recording builds the user agent from the holder's base string plus its joined product
 * tokens, then hands a formatted date, the agent and a key to a store callback. Exporting collects
 * heartbeats, runs a second store callback, and returns the collected list as gzipped, base64
 * encoded JSON.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatTask implements Callable {
    /**
     * Chooses the job in call(): 0 records, every other value exports.
     */
    public final int caseIndex;
    public final HeartbeatHolder holder;

    public HeartbeatTask(HeartbeatHolder holder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.holder = holder;
    }

    // Stores a heartbeat for the current time under the current user agent.
    private Object storeHeartbeat() {
        HeartbeatHolder holder = this.holder;
        synchronized (holder) {
            HeartbeatRepository repository = (HeartbeatRepository) holder.repositoryRef.get();
            long now = System.currentTimeMillis();
            ProductTokenHolder tokenHolder = (ProductTokenHolder) holder.appInfoRef.get();
            TypedWrapper tokenProvider = tokenHolder.tokenProvider;
            Set tokens;
            // The unmodifiable set is a view, so it still reads the live set after this lock is
            // released.
            synchronized ((HashSet) tokenProvider.target) {
                tokens = Collections.unmodifiableSet((HashSet) tokenProvider.target);
            }
            boolean empty = tokens.isEmpty();
            String userAgent = tokenHolder.userAgent;
            // With no tokens the base user agent is used as is; otherwise it becomes the base
            // agent, a space, then the output of joinTokens.
            if (!empty) {
                Set currentTokens;
                synchronized ((HashSet) tokenProvider.target) {
                    currentTokens = Collections.unmodifiableSet((HashSet) tokenProvider.target);
                }
                userAgent = userAgent + " " + ProductTokenHolder.joinTokens(currentTokens);
            }
            synchronized (repository) {
                String date = repository.formatDate(now);
                NameKey key = new NameKey(userAgent);
                StoreHandle store = repository.store;
                // The callback receives the date computed from the same timestamp read above, so
                // the stored date matches the moment of this call.
                DispatchCallback callback = new DispatchCallback(repository, date, userAgent, key, 4);
                CoroutineRunner.runBlocking(DispatcherHolder.dispatcher, new SuspendBlock(store, callback, null, 27));
            }
        }
        // The record job has no value to give back, so the Callable yields null.
        return null;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.caseIndex) {
            case 0:
                return storeHeartbeat();
            default: {
                // Exports the stored heartbeats as gzipped, base64 encoded JSON.
                HeartbeatHolder holder = this.holder;
                synchronized (holder) {
                    HeartbeatRepository repository = (HeartbeatRepository) holder.repositoryRef.get();
                    // This list is read before the second store callback runs, and only this list
                    // is written into the JSON below.
                    ArrayList results = repository.collectHeartbeats();
                    synchronized (repository) {
                        CoroutineRunner.runBlocking(DispatcherHolder.dispatcher, new SuspendBlock(repository.store, new IndexedCallback(16, repository), null, 27));
                    }
                    // Each result becomes an object with "agent" and "dates"; an empty results
                    // list gives an empty heartbeats array.
                    JSONArray heartbeats = new JSONArray();
                    int i = 0;
                    while (i < results.size()) {
                        HeartbeatResult result = (HeartbeatResult) results.get(i);
                        JSONObject entry = new JSONObject();
                        entry.put("agent", result.userAgent);
                        entry.put("dates", new JSONArray(result.dates));
                        heartbeats.put(entry);
                        i++;
                    }
                    JSONObject payload = new JSONObject();
                    payload.put("heartbeats", heartbeats);
                    // The payload has the shape {"heartbeats": [...], "version": "2"}, with the
                    // version stored as a string.
                    payload.put("version", "2");
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    // 11 = NO_PADDING | NO_WRAP | URL_SAFE
                    Base64OutputStream base64 = new Base64OutputStream(output, 11);
                    try {
                        // Gzip writes into the base64 stream, which writes into the byte buffer,
                        // so the buffer ends up holding base64 text of the compressed JSON bytes.
                        OutputStream gzip = new GZIPOutputStream(base64);
                        try {
                            gzip.write(payload.toString().getBytes("UTF-8"));
                        } catch (Throwable error) {
                            try {
                                gzip.close();
                            } catch (Throwable closeError) {
                                error.addSuppressed(closeError);
                            }
                            throw error;
                        }
                        // Closing gzip writes the end of the compressed data and also closes the
                        // base64 stream beneath it, which flushes the last base64 characters into
                        // the buffer.
                        gzip.close();
                    } catch (Throwable error) {
                        try {
                            base64.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                        throw error;
                    }
                    base64.close();
                    // The buffer holds only base64 characters, so decoding it as UTF-8 gives the
                    // encoded text unchanged.
                    return output.toString("UTF-8");
                }
            }
        }
    }
}
