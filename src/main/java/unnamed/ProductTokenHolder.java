/*
 * Builds a user-agent string from a set of po entries and keeps it together with a TypedWrapper.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class ProductTokenHolder {
    public final String userAgent;
    public final TypedWrapper libraryVersions;

    public ProductTokenHolder(Set set, TypedWrapper typedWrapper) {
        this.userAgent = toUserAgent(set);
        this.libraryVersions = typedWrapper;
    }

    public static String toUserAgent(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            po product = (po) it.next();
            // Tokens are "a/b", separated by single spaces, in the set's iteration order. Entries
            // ("x", "1") and ("y", "2") give "x/1 y/2". An empty set gives "".
            sb.append(product.a).append('/').append(product.b);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
