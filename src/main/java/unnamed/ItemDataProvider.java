/*
 * Lets an object hold and hand back one gt1 item data value.
 */
package unnamed;

public interface ItemDataProvider {
    void setItemData(gt1 itemData);

    gt1 getItemData();
}
