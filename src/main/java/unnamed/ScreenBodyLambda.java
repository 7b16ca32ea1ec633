package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.welvano.flud.paid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


/**
 * Composable content lambdas; {@code kind} selects which body runs.
 */
@SuppressWarnings("rawtypes")
public final class ScreenBodyLambda implements Function2 {
    /**
     * Selector fixed at construction. invoke switches on it on every call, and any value without
     * its own case, including negatives, runs the default body.
     */
    public final int kind;

    public ScreenBodyLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Returns the joined String for kind 0 and Unit for every other kind. For those kinds p2 is
     * unboxed through (int)(Object), so a non-Integer p2 throws ClassCastException and a null p2
     * throws NullPointerException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;

        // Base modifier that the size, scroll and padding modifiers below are built on. All bodies
        // share it.
        Modifier modifier = Modifier.Companion;
        
        Unit result = Unit.INSTANCE;

        switch (kind) 
        {
            // (kind 0 is in ScreenBodyLambdaCases)
            case 1: {
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                // The body runs only when shouldExecute agrees. Bit 0 of flags is passed as is.
                // The second argument is false only when the low two bits equal 2 (flags 2 or 6),
                // and true for 0, 1 or 3.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    TextComponent.text
                    (StringResources.getString(R.string.about, composer),
                     null, 0L, 0L, null, null, 0L, null, 0L, 0,
                     false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // When the body does not run, skipToGroupEnd is called instead, so each branch
                    // takes exactly one of the two paths.
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Node setup order: the layout state is remembered and the key hash and slot
                    // table are read before startNode. The node is then created or reused, its
                    // slots are set, its children are emitted, and endNode closes it.
                    MeasurePolicy remembered = ColumnLayout.measurePolicy(Arrangements.top, Alignments.columnAlignment, composer, 0);
                    // Long.hashCode folds the 64-bit key to an int as (int)(v ^ (v >>> 32)). For
                    // example, 0x1_00000002 gives 3.
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap slotTable = composer.getCurrentCompositionLocalMap();
                    Modifier mergedModifier = ModifierMaterializer.materialize(composer, modifier);
                    ComposerCompanion.INSTANCE.getClass();
                    Function0 stack = ComposeNodeSlots.constructor;
                    composer.startReusableNode();
                    // A node is created only while inserting and reused otherwise. The slot set
                    // calls below run on both paths.
                    if (composer.getInserting()) {
                        composer.createNode(stack);
                    } else {
                        composer.useNode();
                    }
                    ComposeStateSetter.set(ComposeNodeSlots.setMeasurePolicy, composer, remembered);
                    ComposeStateSetter.set(ComposeNodeSlots.setLocalMap, composer, slotTable);
                    Integer hashObj = hash;
                    ComposeStateSetter.set(ComposeNodeSlots.setCompositeKeyHash, composer, hashObj);
                    ComposeStateSetter.applyKeyHash(ComposeNodeSlots.keyHashUpdater, composer);
                    ComposeStateSetter.set(ComposeNodeSlots.setModifier, composer, mergedModifier);
                    ButtonHelper.textBlock(StringResources.getString(R.string.flud_about_text, composer), null, composer, 0, 2);
                    // The version line is formatted from version_xx with the literal "2.0.8" as
                    // its only argument.
                    ButtonHelper.textBlock(StringResources.stringResource(R.string.version_xx, new Object[]{"2.0.8"}, composer), null, composer, 0, 2);
                    // Closes the node opened by startNode above. The two calls must stay paired.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 3: {
                Composer composer = (Composer) p1;
                int f = (int) (Object) p2;
                // This kind emits no content. It only calls skipToGroupEnd when shouldExecute says
                // not to run. Kinds 4, 5, 7, 10, 11, 12, 18, 19 and 21 behave the same way.
                if (!composer.shouldExecute((f & 3) != 2, f & 1)) {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 4: {
                Composer composer = (Composer) p1;
                int f = (int) (Object) p2;
                if (!composer.shouldExecute((f & 3) != 2, f & 1)) {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 5: {
                Composer composer = (Composer) p1;
                int f = (int) (Object) p2;
                if (!composer.shouldExecute((f & 3) != 2, f & 1)) {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            // (kinds 6 are in ScreenBodyLambdaCases)
            case 7: {
                Composer composer = (Composer) p1;
                int f = (int) (Object) p2;
                if (!composer.shouldExecute((f & 3) != 2, f & 1)) {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 8: {
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Same body as kind 1: the about title.
                    TextComponent.text
                    (StringResources.getString(R.string.about, composer),
                     null, 0L, 0L, null, null, 0L, null, 0L, 0,
                     false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 9: {
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ButtonHelper.textBlock(StringResources.getString(R.string.flud_lic_text, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 10: {
                Composer composer = (Composer) p1;
                int f = (int) (Object) p2;
                if (!composer.shouldExecute((f & 3) != 2, f & 1)) {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 11: {
                Composer composer = (Composer) p1;
                int f = (int) (Object) p2;
                if (!composer.shouldExecute((f & 3) != 2, f & 1)) {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 12: {
                Composer composer = (Composer) p1;
                int f = (int) (Object) p2;
                if (!composer.shouldExecute((f & 3) != 2, f & 1)) {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            // (kinds 13 are in ScreenBodyLambdaCases)
            case 14: {
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    TextComponent.text
                    (StringResources.getString(R.string.legal, composer),
                     null, 0L, 0L, null, null, 0L, null, 0L, 0,
                     false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            // (kinds 15 to 28 are in ScreenBodyLambdaCases)
            // Handles kind 29 and every value not listed above, showing the advanced settings
            // title.
            default: {
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    TextComponent.text(StringResources.getString(R.string.pref_advanced_settings_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
