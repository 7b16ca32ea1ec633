/*
 * Joins Set and Collection with the mutable-collection marker into one interface that declares no
 * members of its own.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface MutableSetCollection extends Set, Collection, MutableCollectionMarker {
}
