package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composer as the decompiled Compose code sees it (obfuscated name w21): the shrinker turned
 * the calls on the Composer interface into calls on ComposerImpl's own members, among them
 * end(isNode) and two field reads, inserting (S) and the composite key hash (T). This adapter
 * puts that surface on a real Composer. It is a Composer itself, so the facades and the real
 * composables take it as it is. Java, because Composer is a sealed Kotlin interface that kotlinc
 * refuses to implement (its class file has no PermittedSubclasses, so javac and the JVM allow it).
 * S and T can only be snapshots: they are read again after every call that starts, ends or skips
 * a group or a node.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class w21 implements Composer {
    public final Composer real;
    /** Composer.getInserting() */
    public boolean S;
    /** Composer.getCompositeKeyHashCode() */
    public long T;
    /** S and T under the names the invented-name code reads them by (AddTorrentActivity, SettingsComposable2). */
    public boolean inserting;
    public long compositeKeyHash;
    public long compoundKeyHash;

    private w21(Composer real) {
        this.real = real;
        sync();
    }

    /** The adapter on the composer Compose hands to a lambda (d21 and the other bridges call it). */
    public static w21 wrap(Object composer) {
        return composer instanceof w21 ? (w21) composer : new w21((Composer) composer);
    }

    private void sync() {
        S = real.getInserting();
        T = real.getCompositeKeyHashCode();
        inserting = S;
        compositeKeyHash = T;
        compoundKeyHash = T;
    }

    /** shouldExecute(parametersChanged, flags): the shrinker swapped the two parameters */
    public boolean R(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public void U() { skipToGroupEnd(); }
    public CompositionLocalMap l() { return getCurrentCompositionLocalMap(); }
    public void d0() { startReusableNode(); }
    public void k(Function0 factory) { createNode(factory); }
    public void m0() { useNode(); }
    public void a0(int key) { startReplaceGroup(key); }
    public void Y(int key, Object dataKey) { startMovableGroup(key, dataKey); }
    /** ComposerImpl.end(isNode): closes a node, or the group its matching start opened (a0 here) */
    public void q(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }
    public Object j(CompositionLocal local) { return consume(local); }
    public boolean g(boolean value) { return changed(value); }
    public boolean f(Object value) { return changed(value); }
    public boolean d(int value) { return changed(value); }
    public boolean c(float value) { return changed(value); }
    public boolean h(Object value) { return changedInstance(value); }
    public Object M() { return rememberedValue(); }
    public void j0(Object value) { updateRememberedValue(value); }
    /** nextSlot(), the slot changed(value) reads */
    public Object E() { return rememberedValue(); }
    /** updateValue(value), the slot changed(value) writes */
    public void k0(Object value) { updateRememberedValue(value); }
    public Composer b0(int key) { return startRestartGroup(key); }
    public ScopeUpdateScope s() { return endRestartGroup(); }
    // The same members under the invented names.
    public boolean shouldExecute(int flags, boolean parametersChanged) { return R(flags, parametersChanged); }
    public void end(boolean isNode) { q(isNode); }
    public void endGroup(boolean isNode) { q(isNode); }
    public boolean changedBoolean(boolean value) { return changed(value); }
    public CompositionLocalMap currentLocalMap() { return l(); }
    public CompositionLocalMap currentCompositionLocalMap() { return l(); }

    // Every member of Composer (1.10), delegated; generated from javap of the interface.
    @Override public Applier<?> getApplier() { return real.getApplier(); }
    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return real.getCompositeKeyHashCode(); }
    @Override public void startReplaceableGroup(int a0) { real.startReplaceableGroup(a0); sync(); }
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int a0) { real.startReplaceGroup(a0); sync(); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int a0, Object a1) { real.startMovableGroup(a0, a1); sync(); }
    @Override public void endMovableGroup() { real.endMovableGroup(); sync(); }
    @Override public void startDefaults() { real.startDefaults(); sync(); }
    @Override public void endDefaults() { real.endDefaults(); sync(); }
    @Override public Composer startRestartGroup(int a0) { Composer r = real.startRestartGroup(a0); sync(); return r; }
    @Override public ScopeUpdateScope endRestartGroup() { ScopeUpdateScope r = real.endRestartGroup(); sync(); return r; }
    @Override public void insertMovableContent(MovableContent<?> a0, Object a1) { real.insertMovableContent(a0, a1); sync(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> a0) { real.insertMovableContentReferences(a0); sync(); }
    @Override public void sourceInformation(String a0) { real.sourceInformation(a0); }
    @Override public void sourceInformationMarkerStart(int a0, String a1) { real.sourceInformationMarkerStart(a0, a1); sync(); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); sync(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean a0) { real.deactivateToEndGroup(a0); sync(); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); sync(); }
    @Override public void startNode() { real.startNode(); sync(); }
    @Override public void startReusableNode() { real.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> a0) { real.createNode(a0); sync(); }
    @Override public void useNode() { real.useNode(); sync(); }
    @Override public void endNode() { real.endNode(); sync(); }
    @Override public void startReusableGroup(int a0, Object a1) { real.startReusableGroup(a0, a1); sync(); }
    @Override public void endReusableGroup() { real.endReusableGroup(); sync(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int a0) { real.endToMarker(a0); sync(); }
    @Override public <V, T> void apply(V a0, Function2<? super T, ? super V, Unit> a1) { real.apply(a0, a1); }
    @Override public Object joinKey(Object a0, Object a1) { return real.joinKey(a0, a1); }
    @Override public Object rememberedValue() { return real.rememberedValue(); }
    @Override public void updateRememberedValue(Object a0) { real.updateRememberedValue(a0); }
    @Override public boolean changed(Object a0) { return real.changed(a0); }
    @Override public boolean changed(boolean a0) { return real.changed(a0); }
    @Override public boolean changed(char a0) { return real.changed(a0); }
    @Override public boolean changed(byte a0) { return real.changed(a0); }
    @Override public boolean changed(short a0) { return real.changed(a0); }
    @Override public boolean changed(int a0) { return real.changed(a0); }
    @Override public boolean changed(float a0) { return real.changed(a0); }
    @Override public boolean changed(long a0) { return real.changed(a0); }
    @Override public boolean changed(double a0) { return real.changed(a0); }
    @Override public boolean changedInstance(Object a0) { return real.changedInstance(a0); }
    @Override public void recordUsed(RecomposeScope a0) { real.recordUsed(a0); }
    @Override public boolean shouldExecute(boolean a0, int a1) { boolean r = real.shouldExecute(a0, a1); sync(); return r; }
    @Override public void recordSideEffect(Function0<Unit> a0) { real.recordSideEffect(a0); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return real.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> a0) { return real.consume(a0); }
    @Override public void startProviders(ProvidedValue<?>[] a0) { real.startProviders(a0); sync(); }
    @Override public void endProviders() { real.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> a0) { real.startProvider(a0); sync(); }
    @Override public void endProvider() { real.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public CancellationHandle scheduleFrameEndCallback(Function0<Unit> a0) { return real.scheduleFrameEndCallback(a0); }
    @Override public CompositionContext buildContext() { return real.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }
}
