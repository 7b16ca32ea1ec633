/*
 * Lays out children tagged by layout id as leadingIcon, label and trailingIcon, positioned with
 * the CenterStart alignment. The icons are measured first, and their widths are taken out of the
 * label's horizontal room. The row width is the sum of the three widths and its height is the
 * tallest child. The other four methods reduce over all children without checking ids: two take
 * the largest value and two take the sum.
 */
package unnamed;

import java.util.List;

public final class IconLabelLayoutPolicy implements ps1 {
    @Override
    public final int a(LayoutScope layoutScope, List measurables, int width) {
        // Returns the largest f(width) over all children, or 0 when there are none; child results
        // 24, 96 and 24 give 96.
        Integer result;
        if (measurables.isEmpty()) {
            result = null;
        } else {
            result = ((ks1) measurables.get(0)).f(width);
            int count = measurables.size();
            int index = 1;
            int last = count - 1;
            if (1 <= last) {
                while (true) {
                    Integer candidate = ((ks1) measurables.get(index)).f(width);
                    if (((Comparable) candidate).compareTo((Object) result) > 0) {
                        result = candidate;
                    }
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (result != null) {
            return result;
        }
        return 0;
    }

    @Override
    public final int b(LayoutScope layoutScope, List measurables, int height) {
        // Sums Y(height) over all children, so 24, 96 and 24 give 144.
        int count = measurables.size();
        int total = 0;
        for (int index = 0; index < count; index++) {
            total += ((ks1) measurables.get(index)).Y(height);
        }
        return total;
    }

    // Leading and trailing icons keep their own size; the label gets the width that is left.
    @Override
    public final MeasureResult2 f(rs1 measureScope, List measurables, long constraints) {
        int count = measurables.size();
        // Only the first child with id leadingIcon is used; if none is found, its width and height
        // stay 0.
        int leadingIndex = 0;
        Object leading;
        while (true) {
            if (leadingIndex >= count) {
                leading = null;
                break;
            }
            leading = measurables.get(leadingIndex);
            if (ModifierExtensions.matches(ModifierExtensions.getLayoutId((ks1) leading), "leadingIcon")) {
                break;
            }
            leadingIndex++;
        }
        ks1 leadingMeasurable = (ks1) leading;
        la2 leadingPlaceable;
        if (leadingMeasurable != null) {
            leadingPlaceable = leadingMeasurable.e(ConstraintsHelper.create(constraints, 0, 0, 0, 0, 10));
        } else {
            leadingPlaceable = null;
        }
        int leadingWidth;
        if (leadingPlaceable != null) {
            leadingWidth = leadingPlaceable.f;
        } else {
            leadingWidth = 0;
        }
        int leadingHeight;
        if (leadingPlaceable != null) {
            leadingHeight = leadingPlaceable.g;
        } else {
            leadingHeight = 0;
        }
        // Same search for trailingIcon; a missing trailing icon also contributes 0 to width and
        // height.
        int trailingCount = measurables.size();
        int trailingIndex = 0;
        Object trailing;
        while (true) {
            if (trailingIndex >= trailingCount) {
                trailing = null;
                break;
            }
            trailing = measurables.get(trailingIndex);
            if (ModifierExtensions.matches(ModifierExtensions.getLayoutId((ks1) trailing), "trailingIcon")) {
                break;
            }
            trailingIndex++;
        }
        ks1 trailingMeasurable = (ks1) trailing;
        la2 trailingPlaceable;
        if (trailingMeasurable != null) {
            trailingPlaceable = trailingMeasurable.e(ConstraintsHelper.create(constraints, 0, 0, 0, 0, 10));
        } else {
            trailingPlaceable = null;
        }
        int trailingWidth;
        if (trailingPlaceable != null) {
            trailingWidth = trailingPlaceable.f;
        } else {
            trailingWidth = 0;
        }
        int trailingHeight;
        if (trailingPlaceable != null) {
            trailingHeight = trailingPlaceable.g;
        } else {
            trailingHeight = 0;
        }
        int labelCount = measurables.size();
        for (int labelIndex = 0; labelIndex < labelCount; labelIndex++) {
            ks1 measurable = (ks1) measurables.get(labelIndex);
            if (ModifierExtensions.matches(ModifierExtensions.getLayoutId(measurable), "label")) {
                // The label's room shrinks by both icon widths through a negative horizontal
                // inset; two 24 px icons take 48 px off the available width.
                la2 labelPlaceable = measurable.e(ConstraintInsets.inset(-(leadingWidth + trailingWidth), 0, 2, constraints));
                // A label 100 wide and 20 tall between two 24 by 24 icons gives a 148 by 24
                // layout.
                int width = labelPlaceable.f + leadingWidth + trailingWidth;
                int height = Math.max(leadingHeight, Math.max(labelPlaceable.g, trailingHeight));
                IconLabelPlacement placement = new IconLabelPlacement(leadingPlaceable, leadingHeight, height, labelPlaceable, leadingWidth, trailingPlaceable, trailingHeight);
                return measureScope.k0(width, height, AlignmentDefaults.CenterStart, placement);
            }
        }
        // Reached only when no child has id label, and measurement then throws.
        CollectionChecks.fail("Collection contains no element matching the predicate.");
        ChainSpec.throwKotlinNothing();
        return null;
    }

    @Override
    public final int g(LayoutScope layoutScope, List measurables, int height) {
        Integer result;
        if (measurables.isEmpty()) {
            result = null;
        } else {
            // Same largest-value reduction as a, using a0(height).
            result = ((ks1) measurables.get(0)).a0(height);
            int count = measurables.size();
            int index = 1;
            int last = count - 1;
            if (1 <= last) {
                while (true) {
                    Integer candidate = ((ks1) measurables.get(index)).a0(height);
                    if (((Comparable) candidate).compareTo((Object) result) > 0) {
                        result = candidate;
                    }
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (result != null) {
            return result;
        }
        return 0;
    }

    @Override
    public final int i(LayoutScope layoutScope, List measurables, int width) {
        // Same sum as b, using O(width).
        int count = measurables.size();
        int total = 0;
        for (int index = 0; index < count; index++) {
            total += ((ks1) measurables.get(index)).O(width);
        }
        return total;
    }
}
