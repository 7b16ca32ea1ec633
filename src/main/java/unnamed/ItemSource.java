/*
 * Supplies its items as a list and loads something for a given Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ItemSource {
   Object loadForContext(Context context);

   List getItems();
}
