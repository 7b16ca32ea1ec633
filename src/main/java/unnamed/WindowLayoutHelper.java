/*
 * Looks up the HingeData stored under windowInfoLocal through the composer and keeps one
 * HingeInfoState, built from its four values, in a composer slot, reusing it until the data
 * changes.
 */
package unnamed;

public abstract class WindowLayoutHelper {
    public static final RecordMapper windowInfoLocal;

    public static final HingeInfoState rememberHingeInfo(w21 $composer) {
        $composer.a0(282942128);
        HingeData windowInfoHolder = (HingeData) $composer.j(windowInfoLocal);
        // No data gives null; q(false) still runs, as on the normal path.
        if (windowInfoHolder == null) {
            $composer.q(false);
            return null;
        }
        boolean changed = $composer.isChanged(windowInfoHolder);
        Object remembered = $composer.readSlot();
        // Rebuild the state only when the provided data changed or nothing is stored yet.
        if (changed || remembered == ComposerConstants.EMPTY) {
            // Values are copied into the new state in the order primary, secondary, tertiary,
            // quaternary.
            HingeInfoState created = new HingeInfoState(windowInfoHolder.primaryValue, windowInfoHolder.secondaryValue, windowInfoHolder.tertiaryValue, windowInfoHolder.quaternaryValue);
            $composer.writeSlot(created);
            remembered = created;
        }
        HingeInfoState obj = (HingeInfoState) remembered;
        $composer.q(false);
        return obj;
    }

    static {
        LambdaDispatcher dispatcher = new LambdaDispatcher(24);
        windowInfoLocal = new RecordMapper(dispatcher);
    }
}
