/*
 * One lambda class serving three uses chosen by classId: kinds 0 and 1 set a float semantics value
 * derived from fontSizeMax, and any other kind fills a list scope with one row per value in a
 * range starting at 0.
 */
package unnamed;

import java.util.List;

public final class FontSizeLambda implements UnaryFunction {
    public final int fontSizeMax;
    public final int classId;

    public FontSizeLambda(int i, int i2) {
        this.classId = i2;
        this.fontSizeMax = i;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitResult unit = UnitResult.instance;
        int i = this.classId;
        int i2 = this.fontSizeMax;
        switch (i) {
            case 0:
                SemanticsReceiver semantics = (SemanticsReceiver) obj;
                PropertyRef property = SemanticsPropertyRefs.refs[11];
                SemanticsKey semanticsPropertyKey = SemanticsKeys.valueKey;
                // The int is widened to float before the offset is added: fontSizeMax 5 gives 6.0f
                // here and 17.0f in kind 1.
                float f = i2 + 1.0f;
                semantics.set(semanticsPropertyKey, Float.valueOf(f));
                return unit;
            case 1:
                SemanticsReceiver semantics2 = (SemanticsReceiver) obj;
                PropertyRef property2 = SemanticsPropertyRefs.refs[11];
                SemanticsKey semanticsPropertyKey2 = SemanticsKeys.valueKey;
                float f2 = i2 + 12.0f;
                semantics2.set(semanticsPropertyKey2, Float.valueOf(f2));
                return unit;
            default:
                ListScope column = (ListScope) obj;
                // The same list drives both the item count and the row content, so both always see
                // the same values.
                List items = CollectionUtils.toList(new NumberRange(0, i2, 1));
                int size = items.size();
                ListItemLambda itemLambda = new ListItemLambda(7, items);
                column.items(size, null, itemLambda, new ComposableWrapper(2039820996, new ItemRowsContent(items), true));
                return unit;
        }
    }
}
