/*
 * Builds one list row by driving the Compose Composer by hand: a row node holding an icon, a
 * weighted text column and a toggle. The icon vector is picked from a ColorPalette according to
 * the node's state class and kind. The column shows the node label, an optional progress bar and a
 * size-and-priority summary, and the toggle state follows the node type. Nodes and groups are
 * opened and closed in strict pairs. Every value shown is read from the five constructor fields on
 * each invocation.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.welvano.flud.paid.R;
import com.welvano.libtorrent.TorrentInfo;

// Composable row for one entry of the file selection list
final public class TorrentItemContent implements Function2{
    /**
     * Node shown by the row; only TorrentStateActive or TorrentStateInactive instances render, and
     * any other type ends invoke through dt0.d() with a null result.
     */
    final public SelectionTreeNode torrent;
    /**
     * When true, the toggle is forced On and disabled, and the finished summary uses the full size
     * on both sides.
     */
    final public boolean isComplete;
    final public Function0 onToggle;
    /**
     * Together with showPriority it gates the progress bar; on its own it switches the summary to
     * the done/total form.
     */
    final public boolean isFinished;
    final public boolean showPriority;

    /**
     * The boolean parameters map in order: z to isComplete, z2 to isFinished and z3 to
     * showPriority.
     */
    public TorrentItemContent(SelectionTreeNode selectionTreeNode,boolean z,Function0 function0,boolean z2,boolean z3){
        this.torrent = selectionTreeNode;
        this.isComplete = z;
        this.onToggle = function0;
        this.isFinished = z2;
        this.showPriority = z3;
    }

    @Override
    public Object invoke(Object composerObject,Object obj){
        Composer composer = (Composer)composerObject;
        int intValue = (Integer)obj;
        // Skips the whole row when the low-bit check fails and returns unit after skipToGroupEnd().
        if(!composer.shouldExecute((intValue&3)!=2,intValue&1)){
            composer.skipToGroupEnd();
            return unit();
        }
        Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
        Modifier Modifier4 = ec0.R(ec0.P(Modifier.Companion,0.0f,8.0f,1),6.0f,0.0f,0.0f,0.0f,14);
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),vertical,composer,48);
        // The composite key hash is read before the node starts and is stored on the node through
        // the key-hash setter below.
        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap composition = composer.getCurrentCompositionLocalMap();
        Modifier Modifier5 = ComposedModifierKt.materializeModifier(composer,Modifier4);
        ComposeUiNode.Companion.getClass();
        Function0 slot = ComposeUiNode.Companion.getConstructor();
        // Reuses the existing node on recomposition and creates one with the constructor only
        // while inserting; the node stays open until the final endNode.
        composer.startReusableNode();
        if(composer.getInserting()){
            composer.createNode(slot);
        }
        else{
            composer.useNode();
        }
        // These setters apply the measure policy, composition locals, key hash and modifier to the
        // open node, and are reused for the inner column.
        Function2 scope = ComposeUiNode.Companion.getSetMeasurePolicy();
        gb1.D(scope,composer,measurePolicy);
        Function2 SLOTS_EXTENDED_BY_EXTENSIONS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        gb1.D(SLOTS_EXTENDED_BY_EXTENSIONS,composer,composition);
        Function2 id = ComposeUiNode.Companion.getSetCompositeKeyHash();
        gb1.D(id,composer,Integer.valueOf(hashCode));
        Function1 w = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        gb1.w(w,composer);
        Function2 s = ComposeUiNode.Companion.getSetModifier();
        gb1.D(s,composer,Modifier5);
        SelectionTreeNode dt = this.torrent;
        ImageVector colorFunc;
        // Active nodes pick an icon by kind ordinal: 0 primary, 1 secondary, 2 tertiary, 3 to 6
        // shared and 7 default. Each choice sits in its own keyed group, so a kind change replaces
        // only that group.
        if(dt instanceof TorrentStateActive){
            composer.startReplaceGroup(44236826);
            switch(((TorrentStateActive)dt).kind.ordinal()){
                case 0:{
                    composer.startReplaceGroup(1802544779);
                    colorFunc = ((ColorPalette)composer.consume(DynamicColorTheme.local)).primaryIcon;
                    composer.endReplaceGroup();
                    break;
                }
                case 1:{
                    composer.startReplaceGroup(1802547723);
                    colorFunc = ((ColorPalette)composer.consume(DynamicColorTheme.local)).secondaryIcon;
                    composer.endReplaceGroup();
                    break;
                }
                case 2:{
                    composer.startReplaceGroup(1802550667);
                    colorFunc = ((ColorPalette)composer.consume(DynamicColorTheme.local)).tertiaryIcon;
                    composer.endReplaceGroup();
                    break;
                }
                case 3:{
                    composer.startReplaceGroup(1802553546);
                    colorFunc = ((ColorPalette)composer.consume(DynamicColorTheme.local)).sharedIcon;
                    composer.endReplaceGroup();
                    break;
                }
                case 4:{
                    composer.startReplaceGroup(1802556458);
                    colorFunc = ((ColorPalette)composer.consume(DynamicColorTheme.local)).sharedIcon;
                    composer.endReplaceGroup();
                    break;
                }
                case 5:{
                    composer.startReplaceGroup(1802559466);
                    colorFunc = ((ColorPalette)composer.consume(DynamicColorTheme.local)).sharedIcon;
                    composer.endReplaceGroup();
                    break;
                }
                case 6:{
                    composer.startReplaceGroup(1802562346);
                    colorFunc = ((ColorPalette)composer.consume(DynamicColorTheme.local)).sharedIcon;
                    composer.endReplaceGroup();
                    break;
                }
                case 7:{
                    composer.startReplaceGroup(1802565292);
                    colorFunc = ((ColorPalette)composer.consume(DynamicColorTheme.local)).defaultIcon;
                    composer.endReplaceGroup();
                    break;
                }
                // An ordinal outside 0 to 7 closes its group, calls dt0.d() and returns null.
                default:{
                    composer.startReplaceGroup(1802542312);
                    composer.endReplaceGroup();
                    dt0.d();
                    return null;
                }
            }
            // Closes the group opened for the active branch; every startReplaceGroup in this chain is paired
            // with endReplaceGroup().
            composer.endReplaceGroup();
        }
        else{
            // Inactive nodes always use the default icon.
            if(dt instanceof TorrentStateInactive){
                composer.startReplaceGroup(1802568556);
                colorFunc = ((ColorPalette)composer.consume(DynamicColorTheme.local)).defaultIcon;
                composer.endReplaceGroup();
            }
            else{
                // Any other node type takes the same dt0.d() and null path as an unknown kind.
                composer.startReplaceGroup(1802540798);
                composer.endReplaceGroup();
                dt0.d();
                return null;
            }
        }
        Modifier Modifier6 = ec0.R(Modifier.Companion,0.0f,0.0f,16.0f,0.0f,11);
        // Draws the chosen vector, sized through both rw2 calls with 40, ahead of the text column.
        g71.d(colorFunc,"",rw2.e(rw2.n(Modifier6,40.0f),40.0f),null,null,0.0f,composer,440);
        // Weight 1 with fill lets the column take all the width that the icon and the toggle
        // leave.
        LayoutWeightElement paddingVals = new LayoutWeightElement(1.0f,true);
        MeasurePolicy chain1 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),Alignment.Companion.getStart(),composer,0);
        int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap composition1 = composer.getCurrentCompositionLocalMap();
        Modifier Modifier7 = ComposedModifierKt.materializeModifier(composer,paddingVals);
        composer.startReusableNode();
        if(composer.getInserting()){
            composer.createNode(slot);
        }
        else{
            composer.useNode();
        }
        gb1.D(scope,composer,chain1);
        gb1.D(SLOTS_EXTENDED_BY_EXTENSIONS,composer,composition1);
        // zd2.p receives the key hash along with the key-hash setter and the deactivation hook, in
        // place of the two separate calls made for the row.
        zd2.p(hashCode1,composer,id,composer,w);
        gb1.D(s,composer,Modifier7);
        String x = this.torrent.getLabel();
        ProvidableCompositionLocal recordMapper = TextKt.getLocalTextStyle();
        TextStyle shapeSpec1 = (TextStyle)composer.consume(recordMapper);
        long scopedFlags3 = TextUnitKt.getSp(16);
        ProvidableCompositionLocal scopedFlags2 = ColorSchemeKt.getLocalColorScheme();
        long v = m00.q(composer.consume(scopedFlags2));
        long value = TextUnitKt.getSp(20);
        // The title style starts from LocalTextStyle and is given the m00.q scheme color plus the
        // 16 sp and 20 sp values.
        TextStyle shapeSpec2 = t93.a(shapeSpec1,v,scopedFlags3,null,null,0L,value,null,16646140);
        Modifier Modifier8 = ec0.R(Modifier.Companion,0.0f,0.0f,0.0f,2.0f,7);
        w83.b(x,SizeKt.fillMaxWidth(Modifier8,1.0f),0L,0L,null,null,0L,null,0L,0,false,0,0,shapeSpec2,composer,48,0,131068);
        // The progress bar appears only for a finished download listed with priorities; otherwise
        // an empty group keeps the group structure the same.
        if(this.isFinished&&this.showPriority){
            composer.startReplaceGroup(2145560608);
            long r = m00.r(composer.consume(scopedFlags2));
            Modifier Modifier9 = ec0.P(Modifier.Companion,0.0f,4.0f,1);
            Modifier progressModifier = rw2.e(SizeKt.fillMaxWidth(Modifier9,1.0f),3.0f);
            boolean isComplete = this.isComplete;
            // The PairLambda over the node and isComplete is remembered. It is rebuilt only when
            // either input changes, or on first composition, when the slot holds the Empty marker.
            boolean changed = composer.changed(isComplete)|composer.changedInstance(dt);
            Object mutableState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if(changed||mutableState==empty){
                mutableState = new PairLambda(3,dt,isComplete);
                composer.updateRememberedValue(mutableState);
            }
            Function0 function0 = (Function0)mutableState;
            Object mutableState2 = composer.rememberedValue();
            // StaticLambda(26) captures nothing, so it is created once and kept for the life of
            // this slot.
            if(mutableState2==empty){
                mutableState2 = new StaticLambda(26);
                composer.updateRememberedValue(mutableState2);
            }
            // vf2.b receives both remembered lambdas, the full-width modifier and color r.
            vf2.b(function0,progressModifier,0L,r,0,0.0f,(Function1)mutableState2,composer,1769520,20);
            composer.endReplaceGroup();
        }
        else{
            composer.startReplaceGroup(2146053198);
            composer.endReplaceGroup();
        }
        Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The summary starts as the formatted totalWeight; the branches below may extend or
        // replace it.
        String label = TorrentInfo.formatSize(context,dt.totalWeight);
        byte intValue2 = dt.getType();
        // Priority text comes from the node type: 4 normal, -1 mixed, 0 don't download, 5 high and
        // 7 max. Any other value, such as 3, also falls back to normal.
        int scopedFlags = R.string.normal_prio;
        if(intValue2!=4) {
            if (intValue2==-1) {
                scopedFlags = R.string.mixed_prio;
            }
            else if (intValue2==0) {
                scopedFlags = R.string.dont_download;
            }
            else if (intValue2==5) {
                scopedFlags = R.string.high_prio;
            }
            else if (intValue2==7) {
                scopedFlags = R.string.max_prio;
            }
        }
        String label2 = StringResources_androidKt.stringResource(scopedFlags, composer, 0);
        // Finished rows show done/total. Complete rows use the total on both sides; others format
        // weight times totalWeight, so a weight of 0.25 of 4000 formats 1000 before the slash.
        if(this.isFinished){
            composer.startReplaceGroup(2146364686);
            String label3 = StringResources_androidKt.stringResource(R.string.finished,composer, 0);
            String label6;
            if(this.isComplete){
                label6 = label;
            }
            else{
                label6 = TorrentInfo.formatSize(context,(long)((double)dt.weight*dt.totalWeight));
            }
            String label4 = zd2.h(label6,"/",label);
            // Complete rows append the finished text. Incomplete rows with priorities shown append
            // the finished text if isFull() holds, or the priority text otherwise.
            if(this.isComplete){
                label=zd2.h(label4,"  \u2022  ",label3);
            }
            else if(this.showPriority){
                label=label4.concat(dt.isFull()?"  \u2022  "+label3:"  \u2022  "+label2);
            }
            composer.endReplaceGroup();
        }
        else{
            composer.startReplaceGroup(2147360778);
            composer.endReplaceGroup();
            // Unfinished rows show the total size, followed by the priority text when showPriority
            // is set.
            if(this.showPriority){
                label=zd2.h(label,"  \u2022  ",label2);
            }
        }
        TextStyle shapeSpec3 = (TextStyle)composer.consume(recordMapper);
        long scopedFlags4 = TextUnitKt.getSp(12);
        // The summary line uses 12 sp with the same m00.q scheme color as the title.
        TextStyle shapeSpec4 = t93.a(shapeSpec3,m00.q(composer.consume(scopedFlags2)),scopedFlags4,null,null,0L,0L,null,16777212);
        Modifier Modifier10 = SizeKt.fillMaxWidth(Modifier.Companion,1.0f);
        w83.b(label,Modifier10,0L,0L,null,null,0L,null,0L,0,false,0,0,shapeSpec4,composer,48,0,131068);
        // Closes the text column; the later endNode() closes the outer row.
        composer.endNode();
        // A complete row's toggle is disabled and stays On; otherwise type 0 gives Off, -1 gives
        // Indeterminate and any other type gives On.
        boolean on = !this.isComplete;
        ToggleableState toggleState = ToggleableState.On;
        if(!this.isComplete){
            byte intValue3 = dt.getType();
            if(intValue3==0){
                toggleState = ToggleableState.Off;
            }
            else if(intValue3==-1){
                toggleState = ToggleableState.Indeterminate;
            }
        }
        Modifier Modifier11 = ec0.R(Modifier.Companion,6.0f,0.0f,0.0f,0.0f,14);
        // onToggle is passed straight through as the toggle's action, together with the enabled
        // flag.
        tc.k(toggleState,this.onToggle,Modifier11,on,null,composer,384);
        // Closes the row node opened at the start of invoke.
        composer.endNode();
        return unit();
    }

    private static Unit unit(){
        return Unit.INSTANCE;
    }

}
