/*
 * Returns the greatest float among the i72 items in holder.i, read through a.a() in mode 0 and
 * through a.n.c() in any other mode. Both branches scan the same way, and an empty list yields
 * 0.0.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxValueSupplier implements o11 {

    public final int mode;
    public final km1 holder;

    public MaxValueSupplier(km1 holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object a() {
        int mode = this.mode;
        Object best = null;
        float maxVal = 0.0f;
        km1 holder = this.holder;

        switch (mode) {
            case 0: {
                // Only a strictly greater value replaces best, so ties keep the earliest item;
                // Float.compare orders NaN above every other float, so a NaN value wins.
                ArrayList collection = (ArrayList) holder.i;
                if (!collection.isEmpty()) {
                    best = collection.get(0);
                    maxVal = ((i72) best).a.a();
                    int i = 1;
                    // Indexes run from 1 to size - 1. With one element the bound is 0, so the loop
                    // is skipped and the first value is returned. Example: values 2, 5, 5 keep
                    // index 1 and return 5.
                    int size = collection.size() - 1;
                    if (i <= size) {
                        while (true) {
                            Object current = collection.get(i);
                            float currentVal = ((i72) current).a.a();
                            if (Float.compare(maxVal, currentVal) < 0) {
                                best = current;
                                maxVal = currentVal;
                            }
                            if (i == size) break;
                            i++;
                        }
                    }
                }
                i72 result = (i72) best;
                // result is null only for an empty list.
                return result != null ? result.a.a() : 0.0f;
            }

            default: {
                ArrayList list = (ArrayList) holder.i;
                if (!list.isEmpty()) {
                    best = list.get(0);
                    // Same first-maximum scan as mode 0, on a.n.c().
                    maxVal = ((i72) best).a.n.c();
                    int j = 1;
                    int end = list.size() - 1;
                    if (j <= end) {
                        while (true) {
                            Object candidate = list.get(j);
                            float candidateVal = ((i72) candidate).a.n.c();
                            if (Float.compare(maxVal, candidateVal) < 0) {
                                best = candidate;
                                maxVal = candidateVal;
                            }
                            if (j == end) break;
                            j++;
                        }
                    }
                }
                i72 result = (i72) best;
                return result != null ? result.a.n.c() : 0.0f;
            }
        }
    }
}
