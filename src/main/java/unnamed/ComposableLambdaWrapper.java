/*
 * Puts three unrelated Compose bodies behind one Function3 and picks one in invoke by the type
 * field. The three arguments are a parameter, the Composer and change flags. Type 4 emits a column
 * node that fills the space left inside its padding, with a horizontally centred box node holding
 * the captured body. Type 7 collects a count flow from the activity's view model and hands three
 * remembered lambdas plus bar colours to gk.c. Type 13 remembers an event flow, a nested-scroll
 * connection, an animatable and a drawer, and returns a modifier built from them; any other type
 * throws.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

import com.welvano.flud.FirstTimeSetupActivity;
import com.welvano.flud.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * One three-argument callback whose behaviour is picked by type. The state must be the kind that
 * branch casts it to, or invoke throws ClassCastException.
 */
// R8 had merged library lambdas and the composables of several app screens into this class; here
// are the first-run setup's screen body inside its Scaffold's padding (4), the torrent list's
// multi-select bar (7: the number of checked torrents, back, and their actions) and the app's
// scrollbar (13, the factory of the composed modifier ScrollbarModifier.scrollbar).
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposableLambdaWrapper implements Function3 {
    // Only 4, 7 and 13 reach a branch; any other value is accepted here and only fails later, in
    // invoke, with IllegalArgumentException.
    public final int type;
    // Each branch casts it differently: a Function2 body for 4, the MainActivity for 7 and a
    // Function5 for 13; nothing checks it at construction.
    public final Object state;

    public ComposableLambdaWrapper(int type, Object state) {
        this.type = type;
        this.state = state;
    }

    /**
     * Always builds the type 13 wrapper, the only branch that returns a modifier instead of
     * UnitValue. state draws the bar (ProgressStepDrawer: scope, reverse direction, at the end,
     * colour, alpha).
     */
    public ComposableLambdaWrapper(Function5 state) {
        this.type = 13;
        this.state = state;
    }

    // Returns Unit.INSTANCE for 4 and 7 and a Modifier for 13, so callers of type 13 must cast the
    // result.
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.type) {
            case 4: {
                Function2 body = (Function2) this.state;
                PaddingValues padding = (PaddingValues) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                int stableFlags = FirstTimeSetupActivity.DEFAULT_VALUE;
                // Throws NullPointerException on a null padding before anything is composed.
                padding.getClass();
                // Bits 1 and 2 (mask 6) hold what the caller knows about the padding; when both
                // are 0 the composer compares the padding itself and records 4 if it changed or 2
                // if it is the same.
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(padding) ? 2 : 4;
                }
                // Mask 19 covers bit 0, the padding bits and bit 16, and only the pattern 18
                // (padding same, bit 16 set, bit 0 clear) allows a skip. Example: caller flags 16
                // with an unchanged padding become 18 and may skip; caller flags 0 become 2, 2 &
                // 19 = 2, so the body runs.
                if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                    // The incoming padding is merged by SpacerComposable.combine with a 24, 0, 24,
                    // 0 set, and the column then fills the full width and height left inside it.
                    Modifier modifier = SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(PaddingKt.padding(Modifier.Companion, SpacerComposable.combine(padding, PaddingHelpers.of(24.0F, 0.0F, 24.0F, 0.0F), composer)), 1.0F), 1.0F);
                    MeasurePolicy columnPolicy = RememberHelper.columnPolicy(Arrangement.INSTANCE.getTop(), Alignments.columnAlignment, composer, 0);
                    // The key hash and local map are read before the node starts, so they describe
                    // this position in the composition; they are written into the node below.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeExtensions.materializeModifier(composer, modifier);
                    Function0 constructor = ComposeNodeSlots.nodeConstructor;
                    // On first composition a fresh node is created with the shared constructor,
                    // and on later passes the existing node is reused; the setters below then
                    // write the current policy, locals, key and modifier into it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeNodeSlots.setMeasurePolicy;
                    ComposeStateSetter.set(setPolicy, composer, columnPolicy);
                    Function2 setLocals = ComposeNodeSlots.setLocalMap;
                    ComposeStateSetter.set(setLocals, composer, locals);
                    Integer valueOf = Integer.valueOf(keyHash);
                    Function2 setKeyHash = ComposeNodeSlots.setCompositeKeyHash;
                    ComposeStateSetter.set(setKeyHash, composer, valueOf);
                    Function1 applyKeyHash = ComposeNodeSlots.applyCompositeKey;
                    ComposeStateSetter.update(applyKeyHash, composer);
                    Function2 setModifier = ComposeNodeSlots.setModifier;
                    ComposeStateSetter.set(setModifier, composer, materialized);
                    Alignment.Horizontal center = Alignments.centerHorizontally;
                    // The column scope's align centres the box horizontally inside the column.
                    Modifier aligned = ColumnScopeInstance.INSTANCE.align(Modifier.Companion, center);
                    // Children of the box start at the top-start corner.
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
                    int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposeExtensions.materializeModifier(composer, aligned);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeStateSetter.set(setPolicy, composer, boxPolicy);
                    ComposeStateSetter.set(setLocals, composer, boxLocals);
                    // One call does for the box what the key-hash set and apply steps above did
                    // for the column.
                    ComposeNodeSlots.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ComposeStateSetter.set(setModifier, composer, boxModifier);
                    // The body runs with flags 0 while the box node is open, so whatever it emits
                    // becomes the box's content.
                    body.invoke(composer, 0);
                    // The two endNode calls close the box first and then the column, matching the
                    // order in which they were opened.
                    composer.endNode();
                    composer.endNode();
                } else {
                    // When skipped, the previous output of this group, both nodes and the body's
                    // content, stays as it was.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                MainActivity mainActivity = (MainActivity) this.state;
                BoxWithConstraintsScope torrentRowScope = (BoxWithConstraintsScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                int stableFlags = MainActivity.DEFAULT_FLAG;
                // Throws NullPointerException on a null scope.
                torrentRowScope.getClass();
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(torrentRowScope) ? 2 : 4;
                }
                if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                    // bi0.a gets the scope's max width and 700; a negative result passes 2 to the
                    // action lambda, and any other result passes 5.
                    int visibleActions = bi0.a(BoxScopes.maxWidth(torrentRowScope), 700.0F) < 0 ? 2 : 5;
                    // The State is handed to the title and action lambdas rather than read here.
                    State uiState = CollectAsState.collectAsState(mainActivity.getViewModel().checkedCountFlow, composer);
                    ProvidableCompositionLocal colorsKey = ThemeLocals.colorScheme;
                    // Both arguments of x81.Z come from the same colorScheme local, through m00.p
                    // and m00.a.
                    TopAppBarColors barColors = x81.Z(m00.p(composer.consume(colorsKey)), m00.a(composer.consume(colorsKey)), composer);
                    // Each fixed key lets the composer return the same lambda instance across
                    // recompositions; 3462 and 178 are flag words passed to gk.c.
                    gk.c(ComposableLambdaKt.rememberComposableLambda(-1915156004, true, new TitleContentLambda(uiState, 2), composer, 0), null,
                            ComposableLambdaKt.rememberComposableLambda(1188153054, true, new ComposeContent(mainActivity, 3, (byte) 0), composer, 0),
                            ComposableLambdaKt.rememberComposableLambda(1523836167, true, new MenuContentLambda(mainActivity, visibleActions, uiState, 1), composer, 0), 0.0F, null, barColors, composer, 3462, 178);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Function5 position = (Function5) this.state;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) second;
                ((Integer) third).getClass();
                // Throws NullPointerException on a null modifier, just as unboxing does for null
                // flags.
                modifier.getClass();
                // The group must be closed by endReplaceGroup before returning, and the remembered
                // slots below are read in this fixed order, so their sequence must not change.
                composer.startReplaceGroup(1326746510);
                Object rememberedEvents = composer.rememberedValue();
                if (rememberedEvents == EmptyKey.EMPTY) {
                    // Replay 0 with one extra buffer slot and DROP_OLDEST means tryEmit never
                    // fails: a second event that arrives before collection replaces the first.
                    rememberedEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
                    composer.updateRememberedValue(rememberedEvents);
                }
                MutableSharedFlow events = (MutableSharedFlow) rememberedEvents;
                // changed(0) compares a constant and only keeps the slot layout, so the connection
                // is rebuilt on first use or when the flow instance changes.
                boolean eventsChanged = composer.changed(0) | composer.changed(events);
                Object rememberedConnection = composer.rememberedValue();
                if (eventsChanged || rememberedConnection == EmptyKey.EMPTY) {
                    rememberedConnection = new FlowScrollConnection(events);
                    composer.updateRememberedValue(rememberedConnection);
                }
                FlowScrollConnection connection = (FlowScrollConnection) rememberedConnection;
                Object rememberedAnimatable = composer.rememberedValue();
                if (rememberedAnimatable == EmptyKey.EMPTY) {
                    // The animatable starts at 0, with Spring.DefaultDisplacementThreshold as its
                    // visibility threshold.
                    rememberedAnimatable = AnimatableKt.Animatable(0.0F, Spring.DefaultDisplacementThreshold);
                    composer.updateRememberedValue(rememberedAnimatable);
                }
                Animatable animatable = (Animatable) rememberedAnimatable;
                boolean effectChanged = composer.changedInstance(events) | composer.changedInstance(animatable);
                Object rememberedEffect = composer.rememberedValue();
                if (effectChanged || rememberedEffect == EmptyKey.EMPTY) {
                    rememberedEffect = new ActivityTask(events, animatable, null, 12);
                    composer.updateRememberedValue(rememberedEffect);
                }
                // The effect is keyed on the flow and the animatable: if either instance changes,
                // its coroutine is cancelled and relaunched with the remembered ActivityTask.
                EffectsKt.LaunchedEffect(events, animatable, (Function2) rememberedEffect, composer, 0);
                boolean leftToRight = composer.consume(CompositionLocalsKt.getLocalLayoutDirection()) == LayoutDirection.Ltr;
                // The bar colour is onSurface from the colour scheme at alpha 0.5.
                long barColor = ColorConstants.withAlpha(0.5F, AppTypography.onSurface(composer.consume(ThemeLocals.colorScheme)));
                Modifier scrollModifier = NestedScrollModifierKt.nestedScroll(Modifier.Companion, connection, null);
                // A change in the drawing callback, direction, colour or animatable instance
                // rebuilds the drawer; the constant false only keeps the slot order.
                boolean drawChanged = composer.changed(position) | composer.changed(false) | composer.changed(leftToRight) | composer.changed(barColor) | composer.changedInstance(animatable);
                Object rememberedDraw = composer.rememberedValue();
                if (drawChanged || rememberedDraw == EmptyKey.EMPTY) {
                    ScrollbarDrawer drawer = new ScrollbarDrawer(position, false, leftToRight, barColor, animatable);
                    composer.updateRememberedValue(drawer);
                    rememberedDraw = drawer;
                }
                // The returned chain applies the nested-scroll connection first and then draws
                // behind the content.
                Modifier result = DrawModifierKt.drawBehind(scrollModifier, (Function1) rememberedDraw);
                composer.endReplaceGroup();
                return result;
            }
            default:
                throw new IllegalArgumentException("no lambda of type " + this.type);
        }
    }
}
