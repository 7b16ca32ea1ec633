package unnamed;

// Measures the content at a fixed square size chosen from the available height.
public final class FixedSizeMeasurePolicy implements hf1 {

    @Override
    public final qs1 e(rs1 $this$measure, ks1 measurable, long constraints) {
        // Maximum height taken from the constraints.
        float maxHeight = $this$measure.v0(l60.g(constraints));

        // Pick the square size for that height and convert it to pixels.
        int size = $this$measure.U(bi0.a(maxHeight, ib3.l) >= 0 ? kj3.c0 : bi0.a(maxHeight, ib3.m) >= 0 ? ib3.n : ib3.o);

        // A negative size is reported through m91.a before the constraints are built.
        if (((size >= 0 ? 1 : 0) & (size >= 0 ? 1 : 0)) == 0) {
            m91.a("width and height must be >= 0");
        }

        // Create fixed constraints of that size on both axes.
        la2 placeable = measurable.e(m60.h(size, size, size, size));

        // Lay out at the measured size and place the content.
        return $this$measure.k0(placeable.f, placeable.g, kn0.f,
                new PlacementBlock(placeable, 1));
    }
}
