/*
 * For classId 0 it opens a reusable layout node with a column measure policy (top arrangement,
 * centred horizontally). It applies the policy, composition locals, key hash and modifier to that
 * node, then emits the entries inside one replace group. Each entry uses two remembered slots, one
 * for the byte and one for the action, so the node's content is rebuilt only where the captured
 * function or a byte changed.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The files page's priority chooser (a column of the priorities 7, 5, 4 and 0, each a text button
 * handing its priority to content) for classId 0. classId 0 lays out one ByteSelectAction entry per byte. Any other classId calls content.invoke with
 * p0, and p1 must then be a Unit or null.
 */
public final class IconLambda implements Function2 {
    public final int classId;
    public final Function1 content;

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) p0;
                int flag = (Integer) p1;
                // Only (flag & 3) != 2 and bit 0 of flag reach shouldExecute, and a false result
                // jumps to skipToGroupEnd below.
                if (composer.shouldExecute((flag & 3) != 2, flag & 1)) {
                    MeasurePolicy modifierChain = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
                    // The long key hash is folded to an int with Long.hashCode (high half XOR low
                    // half) and later boxed for setCompositeKeyHash.
                    int intValue = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap slotTable = composer.getCurrentCompositionLocalMap();
                    Modifier companion = Modifier.Companion;
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 x = ComposeUiNode.Companion.getConstructor();

                    Composer cr2 = composer;


                    // startReusableNode must be matched by endNode at the end of the branch. A new
                    // node is created from the ComposeUiNode constructor only while inserting, and
                    // otherwise the existing node is reused.
                    cr2.startReusableNode();

                    if (cr2.getInserting()) {
                        cr2.createNode(x);
                    } else {
                        cr2.useNode();
                    }

                    gb1.D(ComposeUiNode.Companion.getSetMeasurePolicy(), cr2, modifierChain);
                    gb1.D(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), cr2, slotTable);
                    Integer hash = intValue;
                    gb1.D(ComposeUiNode.Companion.getSetCompositeKeyHash(), cr2, hash);
                    gb1.w(ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), cr2);
                    gb1.D(ComposeUiNode.Companion.getSetModifier(), cr2, modifier3);

                    // The array order is the order in which the entries appear down the column.
                    Byte[] byte0 = {(byte) 7, (byte) 5, (byte) 4, (byte) 0};
                    // This group must close with endReplaceGroup before endNode, because the
                    // groups nest inside the node.
                    cr2.startReplaceGroup(-1463833599);
                    for(int index = 0; index<4; index++) {
                        byte value = byte0[index].byteValue();
                        boolean flag2 = cr2.changed(this.content);
                        // The first slot of each entry holds its byte. On first composition it is
                        // still Composer.Empty, so the byte is stored and flag3 becomes true. On a
                        // later pass with the same content and, say, byte 5 stored, flag3 and
                        // flag2 are both false.
                        Object stored = cr2.rememberedValue();
                        boolean flag3;
                        if (stored instanceof Byte && value == ((Number) stored).byteValue()) {
                            flag3 = false;
                        } else {
                            cr2.updateRememberedValue(value);
                            flag3 = true;
                        }

                        // This reads the entry's second slot, which holds its ByteSelectAction.
                        Object object = cr2.rememberedValue();
                        // The non-short-circuit | records both checks. A rebuild happens when
                        // content or the byte changed, or when the slot is still empty (Composer.Empty).
                        if(flag2|flag3 || object == Composer.Companion.getEmpty()) {
                            object = new ByteSelectAction(this.content, value);
                            cr2.updateRememberedValue(object);
                        }
                        // Each entry gets the remembered action, a full-width modifier passed
                        // through ec0.R, and a ByteLabel for its byte, remembered under one fixed
                        // key.
                        ga0.j(((Function0)object), ec0.R(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13), false, null, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-223270567, true, new ByteLabel(value), cr2, 0), cr2, 0x30000030, 0x1FC);
                    }

                    cr2.endReplaceGroup();
                    cr2.endNode();
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                Unit unit = (Unit)p1;
                this.content.invoke(p0);
                return Unit.INSTANCE;
        }

    }

    public IconLambda(Function1 blockFunction, int classId) {
        this.classId = classId;
        content = blockFunction;
    }
}
