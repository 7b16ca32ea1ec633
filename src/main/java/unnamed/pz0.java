/*
 * Loads typefaces from a font provider synchronously, with a string-keyed cache in a shared
 * between calls. A builds the cache key from the requests and weight. B first checks the cache,
 * then fetches font info. It reduces the fetch result to a single failure code, builds a Typeface
 * and caches it only on success. Executor b, lock c and d are static state initialised here but
 * not used by these two methods.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class pz0 {
    public static final ao1 a = new ao1(16);
    public static final ThreadPoolExecutor b;
    public static final Object c;
    public static final cw2 d;

    static {
        kj2 threadFactory = new kj2();
        LinkedBlockingDeque<Runnable> deque = new LinkedBlockingDeque<>();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Zero core threads and at most one worker; with allowCoreThreadTimeOut, an idle worker
        // ends after 10 seconds. Tasks queue in the unbounded deque and run one at a time.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 10000L, unit, deque, threadFactory);
        executor.allowCoreThreadTimeOut(true);
        b = executor;
        c = new Object();
        d = new cw2(0);
    }

    // Builds a cache key for the font (request ids + weight)
    public static String a(int weight, List requests) {
        StringBuilder keyBuilder = new StringBuilder();
        for (int index = 0; index < requests.size(); index++) {
            keyBuilder.append(((jz0) requests.get(index)).g);
            keyBuilder.append("-");
            keyBuilder.append(weight);
            if (index < requests.size() - 1) {
                keyBuilder.append(";");
            }
        }
        return keyBuilder.toString();
    }

    // Loads font synchronously, from the cache or from the font provider
    public static oz0 b(String cacheKey, Context context, List requests, int weight) {
        ao1 cache = pz0.a;
        // Paired with the Trace.endSection in the outer finally, so the section closes on every
        // return path.
        gj3.h("getFontSync");
        try {
            // A cache hit returns immediately without contacting the provider.
            Typeface typeface = (Typeface) cache.c(cacheKey);
            if (typeface != null) {
                return new oz0(typeface);
            }

            // Load font files
            aa result;
            try {
                result = iz0.a(context, requests);
            } catch (PackageManager.NameNotFoundException e) {
                return new oz0(-1); // Font provider not found
            }

            List fontFiles = (List) result.c;
            int statusCode = result.b;

            // Determine failure cause (if any)
            int failureCode;
            // The labelled blocks map the fetch status to one code. With status 0, the first font
            // whose f is nonzero decides: a negative f falls through to -3, and a positive f is
            // returned as is. If every f is zero the code is 0, and a null or empty array gives 1.
            // Status 1 gives -2, and any other status gives -3.
            resolved: {
                failed: {
                    if (statusCode == 0) {
                        b01[] fonts = (b01[]) fontFiles.get(0);
                        if (fonts != null && fonts.length != 0) {
                            for (b01 font : fonts) {
                                failureCode = font.f;
                                if (failureCode != 0) {
                                    if (failureCode < 0) {
                                        break failed;
                                    }
                                    break resolved;
                                }
                            }
                            failureCode = 0;
                            break resolved;
                        }
                        failureCode = 1; // Font list empty
                        break resolved;
                    }
                    if (statusCode == 1) {
                        failureCode = -2;
                        break resolved;
                    }
                }
                failureCode = -3;
            }

            // Return early if there was a failure
            if (failureCode != 0) {
                return new oz0(failureCode);
            }

            // Create typeface from font data
            Typeface created;
            // The fallback path is used only when more than one font list came back and the device
            // runs API 29 or newer; otherwise only the first list is used, whatever the count.
            if (fontFiles.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                p91 impl = nh3.a;
                gj3.h("TypefaceCompat.createFromFontInfoWithFallback");
                try {
                    created = nh3.a.m(context, fontFiles, weight);
                } finally {
                    Trace.endSection();
                }
            } else {
                b01[] fonts = (b01[]) fontFiles.get(0);
                p91 impl = nh3.a;
                gj3.h("TypefaceCompat.createFromFontInfo");
                try {
                    created = nh3.a.l(context, fonts, weight);
                } finally {
                    Trace.endSection();
                }
            }

            // Only a non-null typeface is cached, so a failed creation returns -3 and leaves the
            // next call free to retry.
            if (created != null) {
                cache.d(cacheKey, created);
                return new oz0(created);
            }

            return new oz0(-3);
        } finally {
            Trace.endSection();
        }
    }
}
