/*
 * Supplies parent data for weighted layout: reuses an incoming vl2 or creates one when the data is
 * anything else, then overwrites its a and b with weight and fill.
 */
package unnamed;

public final class LayoutWeightModifier extends tu1 implements u72 {
    public float weight;
    public boolean fill;

    @Override
    public final Object F(ff0 density, Object parentData) {
        vl2 weightChildModifier;
        if (parentData instanceof vl2) {
            weightChildModifier = (vl2) parentData;
        } else {
            weightChildModifier = null;
        }
        if (weightChildModifier == null) {
            weightChildModifier = new vl2();
        }
        weightChildModifier.a = this.weight;
        weightChildModifier.b = this.fill;

        return weightChildModifier;
    }
}
