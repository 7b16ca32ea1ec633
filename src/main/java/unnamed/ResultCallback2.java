/*
 * Runs the captured uy1 content as a composable body. Every id takes the same path, so the id does
 * not change behaviour. When composer.R returns true, given the low flag bit and whether the low
 * two bits differ from 2, content.a is called with zero flags; otherwise composer.U is called
 * instead.
 */
package unnamed;

public final class ResultCallback2 implements d21 {
    public final int $r8$classId;
    public final uy1 $content;

    public ResultCallback2(uy1 content, int i) {
        this.$r8$classId = i;
        this.$content = content;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int $r8$classId = this.$r8$classId;
    oi3 unit = oi3.a;
    uy1 content = this.$content;
    w21 composer = (w21) obj;
    int intValue = ((Integer) obj2).intValue();
    switch ($r8$classId) {
        case 0:
            // For example, intValue 2 passes 0 and false, while intValue 3 passes 1 and true.
            if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                content.a(0, composer);
                return unit;
            }
            composer.U();
            return unit;
        case 1:
            if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                content.a(0, composer);
                return unit;
            }
            composer.U();
            return unit;
        case 2:
            if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                content.a(0, composer);
                return unit;
            }
            composer.U();
            return unit;
        case 3:
            if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                content.a(0, composer);
                return unit;
            }
            composer.U();
            return unit;
        default:
            if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                content.a(0, composer);
                return unit;
            }
            composer.U();
            return unit;
    }
}
}
