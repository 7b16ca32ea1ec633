/*
 * Supplies a list for an Integer key and reports whether it is enabled.
 */
package unnamed;

import java.util.List;

public interface ItemsSource {
    List getItems(Integer key);

    boolean isEnabled();
}
