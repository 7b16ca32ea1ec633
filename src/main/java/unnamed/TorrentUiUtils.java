/*
 * Gathers static helpers of two kinds: composable drawing routines and plain Android and data
 * utilities. The drawing routines cover a drop-down menu, a clickable status row, two text-field
 * wrappers, a text-field layout with optional decorations, and a selectable indicator. Each
 * records per-argument change flags in bit fields, runs its body only when the composer allows,
 * and ends by giving its recompose scope a restarter object built from the same arguments. The
 * utilities build an ExtractedText, add "open with" menu entries, resolve SQL column names, map a
 * content Uri into memory, copy streams into files, escape bytes, join collections into braced
 * strings, and validate reflection checks. The only shared mutable state is searchIconCache, which
 * getRoundedSearchIcon fills once and then reuses.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;
import android.view.inputmethod.ExtractedText;

import com.welvano.flud.paid.R;
import com.welvano.libtorrent.BigTorrentStatus;
import com.welvano.libtorrent.PieceProgressStatus;
import com.welvano.libtorrent.SmallTorrentStatus;
import com.welvano.libtorrent.TorrentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class TorrentUiUtils implements ComposeMarker {
    public static final int SIZE_SMALL_KEY = 9;
    public static final int SIZE_MEDIUM_KEY = 10;
    public static final int SIZE_LARGE_KEY = 12;
    /**
     * Stays null until the first getRoundedSearchIcon call, which stores the built icon here and
     * returns it on every later call.
     */
    public static ImageVectorCache searchIconCache;

    /**
     * Wraps content in a ComposableAdapter and passes block through ComposeSupport.checkArity with
     * 1. It then returns both inside a Dispatcher tagged 12.
     */
    public static final Dispatcher wrapComposable(BlockFunction2 content, BlockFunction block) {
        ComposableAdapter composableAdapter = new ComposableAdapter(content);
        ComposeSupport.checkArity(1, block);
        return new Dispatcher(12, composableAdapter, block);
    }

    /**
     * Joins the values with "," and appends the literal "},". joinWithBraces differs only in
     * appending " }", and joinMultilineBraced uses line breaks and handles the empty case on its
     * own.
     */
    public static final String joinToBracedString(Collection values) {
        return TextUtils.asString(CollectionHelpers.joinToString(values, ",", null, null, null, 62)).concat(TextUtils.asString("},"));
    }

    /**
     * Draws an animated menu surface. Scale moves between 0.8 when collapsed and 1.0 when
     * expanded, and alpha between 0 and 1, both driven by one transition on expandedState. The
     * animated values go into a remembered layer block on the surface modifier, and the caller's
     * modifier, scrollState and content are wrapped in SwitchContentBlock as the surface body.
     */
    public static final void drawDropDownMenu(Modifier3 modifier, ItemPositionState expandedState, MutableState transformOrigin,
            ScrollState scrollState, DelayedTaskFactory shape, long containerColor, float shadowElevation,
            ComposableWrapper content, Composer composer, int changed) {
        composer.startRestartGroup(848986741);
        // Every argument gets its own two-bit field, set to the higher value when the composer
        // reports a change and the lower otherwise; for example modifier contributes 4 or 2 and
        // expandedState 32 or 16. Unlike drawStatusRow, every field is computed here whatever bits
        // the caller already passed in changed.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(expandedState) ? 32 : 16)
                | (composer.changed(scrollState) ? 2048 : 1024) | (composer.changed(shape) ? 16384 : 8192)
                | (composer.changed(containerColor) ? 131072 : 65536) | (composer.changed(0.0F) ? 1048576 : 524288)
                | (composer.changed(shadowElevation) ? 8388608 : 4194304)
                | (composer.changed(null) ? 67108864 : 33554432) | (composer.changedInstance(content) ? 536870912 : 268435456);
        // The body runs only when shouldExecute accepts bit 0 together with the result of
        // comparing the masked fields against a fixed pattern. Otherwise the whole group is
        // skipped and the previous output is kept.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            // The shift moves expandedState's field down three bits into the first parameter slot
            // of updateTransition before the constant bits are added and the result is masked.
            TransitionState transition = TransitionHelpers.updateTransition(expandedState, "DropDownMenu", composer, (dirty >> 3 & 0xe | 0x30) & 0x7e);
            AnimationSpec scaleSpec = MotionSchemes.motionSpec(MotionToken.FastSpatial, composer);
            AnimationSpec alphaSpec = MotionSchemes.motionSpec(MotionToken.FastEffects, composer);
            FloatSpringSpec floatSpec = EffectUtils.FLOAT_SPEC;
            BoolTransition currentState = transition.currentState;
            ParcelableMutableState targetState = transition.targetState;
            // The starting value of each animation comes from the transition's current state, and
            // the end value from its target state. For example, when closing an open menu, current
            // is true and target is false, so scale runs from 1.0 to 0.8.
            boolean currentExpanded = (Boolean) currentState.currentValue();
            // Each calculation sits in its own replace group so the group structure is the same on
            // every composition, whichever value is chosen.
            composer.startReplaceGroup(143964305);
            float currentScale = currentExpanded ? 1.0F : 0.8F;
            composer.endGroup(false);
            Float initialScale = currentScale;
            boolean targetExpanded = (Boolean) targetState.getValue();
            composer.startReplaceGroup(143964305);
            float targetScale = targetExpanded ? 1.0F : 0.8F;
            composer.endGroup(false);
            Float finalScale = targetScale;
            transition.isSeeking();
            composer.startReplaceGroup(-745957716);
            composer.endGroup(false);
            // Scale uses the FastSpatial motion spec and alpha the FastEffects spec. Both share
            // FLOAT_SPEC as the second spec argument.
            FloatTransition scale = TransitionHelpers.animateFloat(transition, initialScale, finalScale, scaleSpec, floatSpec, composer, 0);
            // Alpha follows the same current-to-target pattern as scale, with 1.0 for visible and
            // 0.0 for hidden. Closing therefore fades alpha from 1 to 0 while scale shrinks from
            // 1.0 to 0.8.
            boolean currentVisible = (Boolean) transition.currentState.currentValue();
            composer.startReplaceGroup(892761509);
            float currentAlpha = currentVisible ? 1.0F : 0.0F;
            composer.endGroup(false);
            Float initialAlpha = currentAlpha;
            boolean targetVisible = (Boolean) targetState.getValue();
            composer.startReplaceGroup(892761509);
            float targetAlpha = targetVisible ? 1.0F : 0.0F;
            composer.endGroup(false);
            Float finalAlpha = targetAlpha;
            transition.isSeeking();
            composer.startReplaceGroup(2839488);
            composer.endGroup(false);
            FloatTransition alpha = TransitionHelpers.animateFloat(transition, initialAlpha, finalAlpha, alphaSpec, floatSpec, composer, 0);
            // The flag read from the composition local is captured by the layer lambda, so a
            // change to it must also rebuild the lambda.
            boolean flag = (Boolean) composer.consume(LocalFlag.KEY);
            // The check (dirty & 0x70) == 32 is true when expandedState's field holds the
            // "changed" value set in the dirty computation above.
            boolean layerChanged = composer.changed(flag) | composer.changed(scale) | ((dirty & 0x70) == 32) | composer.changed(alpha);
            Object remembered = composer.rememberedValue();
            // EmptyKey.EMPTY marks a slot that has never been written. The first composition
            // always creates the layer block, and later ones rebuild it only when one of its
            // captured inputs changed.
            if (layerChanged || remembered == EmptyKey.EMPTY) {
                DropDownMenuLambda layerBlock = new DropDownMenuLambda(flag, expandedState, transformOrigin, scale, alpha);
                composer.updateRememberedValue(layerBlock);
                remembered = layerBlock;
            }
            BlockFunction layer = (BlockFunction) remembered;
            // The layer block is attached to a fresh Modifier2.INSTANCE, not to the caller's
            // modifier. The caller's modifier goes to the inner content through
            // SwitchContentBlock.
            Modifier3 surfaceModifier = ExtensionsHelper.sideEffectModifier(Modifier2.INSTANCE, layer);
            ComposableWrapper surfaceContent = ComposeHelpers.composableLambda(-1463404422, new SwitchContentBlock(modifier, scrollState, content), composer);
            // The two shifts move the shape, containerColor and shadowElevation fields into the
            // parameter slots that SurfaceHost.show expects, and the masks keep only those slots.
            int shifted9 = dirty >> 9;
            int shifted6 = dirty >> 6;
            SurfaceHost.show(surfaceModifier, shape, containerColor, 0L, shadowElevation, surfaceContent, composer,
                    shifted9 & 0x380 | (shifted9 & 0x70 | 0xc00000) | 0xe000 & shifted6 | 0x70000 & shifted6 | shifted6 & 0x380000, 8);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup can return null, and then no restarter is stored. Otherwise the scope
        // receives a restarter holding the same arguments and the original changed value.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DropDownMenuRestarter(modifier, expandedState, transformOrigin, scrollState, shape, containerColor, shadowElevation, content, changed);
        }
    }

    /**
     * Copies the whole text and its selection into a new ExtractedText for an input method.
     * partialStartOffset of -1 reports the full text, not a changed range.
     */
    public static final ExtractedText toExtractedText(TorrentStatusSlotData value) {
        ExtractedText text = new ExtractedText();
        String content = value.annotatedText.text;
        text.text = content;
        text.startOffset = 0;
        text.partialEndOffset = content.length();
        text.partialStartOffset = -1;
        long selection = value.selection;
        // The selection is packed into one long, and TextRange.start and TextRange.end unpack its
        // two ends.
        text.selectionStart = TextRange.start(selection);
        text.selectionEnd = TextRange.end(selection);
        // flags becomes 1, the value of ExtractedText.FLAG_SINGLE_LINE, only when the text has no
        // '\n'. So "abc" gives 1 and "a\nb" gives 0.
        text.flags = !StringSplitUtils.contains(value.annotatedText.text, '\n') ? 1 : 0;
        return text;
    }

    /**
     * Draws a clickable full-width row with the text style set to labelLarge. The row's content
     * block receives icon, colors, enabled and text, and onClick and enabled go to the clickable
     * modifier.
     */
    public static final void drawStatusRow(ComposableWrapper text, BlockFunction0 onClick, Modifier3 modifier, BlockFunction2 icon,
            boolean enabled, ItemClickHandler colors, ContentPadding contentPadding, Composer composer, int changed) {
        composer.startRestartGroup(-1325192924);
        int dirty;
        // A field is computed only when the caller left it at zero in changed. Bits the caller
        // already set are trusted as they are, so an argument the caller marked is not compared
        // again.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(icon) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(colors) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(contentPadding) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(null) ? 67108864 : 33554432;
        }
        // When execution is skipped, skipToGroupEnd keeps the row emitted on the last pass
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            // Modifiers are applied from the inside out: first clickable on the caller's modifier,
            // then fillMaxWidth, then SizeModifiers.range with 112 and 280, then contentPadding.
            Modifier3 rowModifier = ComposeHelpers.padding(SizeModifiers.range(SizeModifiers.fillMaxWidth(ComposeSupport.clickable(modifier, null,
                    ProgressSpecs.indicatorSpec(0.0F, 6, 0L, true), enabled, null, onClick, 24), 1.0F), 112.0F,
                    280.0F, 8), contentPadding);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // The row's measure policy uses the horizontal arrangement from TransitionHelpers and
            // centres its children vertically.
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(TransitionHelpers.HORIZONTAL_ARRANGEMENT, centerVertically, composer, 48);
            int keyHash = CompositeKeys.currentHash(composer);
            SlotTable slotTable = composer.getSlotTable();
            Modifier3 materialized = ComposeExtensions.materializeModifier(composer, rowModifier);
            // The call has no effect beyond throwing if COMPANION is null.
            ComposeNodeSlots.COMPANION.getClass();
            TorrentStatusSlot constructor = TorrentStatusKeys.CONSTRUCTOR;
            // On the first composition (inserting) a new node is built from constructor; on later
            // passes the existing node at this position is reused.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeStateSetter.set(TorrentStatusKeys.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeStateSetter.set(TorrentStatusKeys.SET_LOCAL_MAP, composer, slotTable);
            CompositionKey setKeyHash = TorrentStatusKeys.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written only for a new node or when the stored hash
            // differs, which avoids rewriting an unchanged value.
            if (composer.inserting || !ExtensionsHelper.valuesEqual(composer.rememberedValue(), keyHash)) {
                ComposeKeyValue.setIntKey(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeStateSetter.set(TorrentStatusKeys.SET_MODIFIER, composer, materialized);
            TextComponent.provideTextStyle(((TypographySet) composer.consume(LocalTypography.KEY)).labelLarge,
                    ComposeHelpers.composableLambda(865999929, new StatusRowContentBlock(icon, colors, enabled, text), composer), composer, 48);
            // Closes the node opened by startNode above; passing true marks it as a node group,
            // not a plain group.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StatusRowRestarter(text, onClick, modifier, icon, enabled, colors, contentPadding, changed);
        }
    }

    /**
     * Wraps the text-field content block for a TorrentStatusSlotData value, which carries text
     * plus a packed selection. It resolves default style, shape, colors, actions and line limits,
     * computes the text color, and provides selection colors around the content.
     */
    public static final void drawTextFieldContent(TorrentStatusSlotData value, BlockFunction onValueChange, Modifier3 modifier,
            boolean enabled, ShapeSpec textStyle, boolean isError, SpacingSpec visualTransformation, ColorScheme keyboardOptions,
            TypographyScheme keyboardActions, boolean singleLine, int maxLines, int minLines, DelayedTaskFactory shape,
            TextFieldDefaults colors, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(2057288437);
        // Only value, onValueChange and modifier are compared; the constant ORed in fills the
        // remaining fields with fixed values.
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128) | 0x36d96c00;
        int dirty1Base = changed1 | 0x1b6;
        // Bit 0x2000 of defaults marks isError as not supplied. In that case its field is fixed,
        // not compared, and isError is later forced to false.
        int isErrorDefault = defaults & 0x2000;
        int dirty1;
        if (isErrorDefault != 0) {
            dirty1 = changed1 | 0xdb6;
        } else {
            dirty1 = dirty1Base | (composer.changed(isError) ? 2048 : 1024);
        }
        int dirty1WithTransformation = dirty1 | 0x6000;
        int dirty1Full = ((0x30000 & changed1) == 0
                ? dirty1WithTransformation | (composer.changed(keyboardOptions) ? 131072 : 65536)
                : dirty1WithTransformation) | 0x32180000;
        // minLines keeps the value 1 whenever the defaults branch runs. The caller's minLines is
        // used only when the defaults are skipped.
        int resolvedMinLines = 1;
        TypographyScheme resolvedActions;
        int resolvedMaxLines;
        SpacingSpec resolvedTransformation;
        DelayedTaskFactory resolvedShape;
        TextFieldDefaults resolvedColors;
        ShapeSpec resolvedStyle;
        // The body runs if either bit-field word has a field that differs from the fixed pattern.
        // A change in any of the first or second group of arguments is enough.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1Full & 0x12492493) != 306783378)) {
            composer.startDefaults();
            // Bit 0 of changed together with defaults that are still valid means the defaults were
            // resolved on an earlier pass. The caller's values are then reused as they are.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedStyle = textStyle;
                resolvedTransformation = visualTransformation;
                resolvedActions = keyboardActions;
                resolvedMinLines = minLines;
                resolvedShape = shape;
                resolvedColors = colors;
            } else {
                // The defaults branch replaces style, actions, shape, colors and transformation.
                // maxLines becomes 1 for a single-line field and Integer.MAX_VALUE otherwise.
                resolvedStyle = (ShapeSpec) composer.consume(TextComponent.LOCAL_TEXT_STYLE);
                isError = isErrorDefault != 0 ? false : isError;
                VisualTransformation noTransformation = LayoutScope.NO_TRANSFORMATION;
                resolvedActions = TypographyScheme.DEFAULT;
                maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                resolvedShape = ShapeDefaults.resolve(ShapeKeys.TEXT_FIELD, composer);
                resolvedColors = Alignments.textFieldColors(composer);
                resolvedTransformation = noTransformation;
                enabled = true;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-502250010);
            // The interaction source is created once and remembered, so its observed state
            // persists across recompositions.
            Object remembered = composer.rememberedValue();
            if (remembered == EmptyKey.EMPTY) {
                remembered = new ValueHolder();
                composer.updateRememberedValue(remembered);
            }
            ValueHolder interactionSource = (ValueHolder) remembered;
            composer.endGroup(false);
            composer.startReplaceGroup(1369277167);
            long styleColor = resolvedStyle.getColor();
            // When the style's color equals 16L, the color comes from the field colors, based on
            // enabled, isError and the observed interaction state. Any other value means the
            // style's own color is used.
            long textColor = styleColor == 16L
                    ? resolvedColors.textColor(enabled, isError, ((Boolean) ExtensionsHelper.observeState(interactionSource, composer, 0).getValue()).booleanValue())
                    : styleColor;
            composer.endGroup(false);
            // The chosen color is wrapped in a new ShapeSpec and merged over the resolved style,
            // so the style's other settings stay in effect.
            ShapeSpec mergedStyle = resolvedStyle.merge(new ShapeSpec(textColor, 0L, null, 0L, 0, 0L, 16777214));
            resolvedMaxLines = maxLines;
            // Selection colors from the resolved field colors are provided to everything inside
            // the content block.
            ScaffoldHelper.provide(SelectionColorsLocal.KEY.provides(resolvedColors.selectionColors),
                    ComposeHelpers.composableLambda(-2094276683, new TextFieldContentBlock(modifier, isError, resolvedColors, value, onValueChange, enabled,
                            mergedStyle, keyboardOptions, resolvedActions, singleLine, resolvedMaxLines, resolvedMinLines, resolvedTransformation,
                            interactionSource, resolvedShape), composer),
                    composer, 56);
        } else {
            // When skipping, the resolved values are simply the arguments. The restarter then
            // replays exactly what the caller passed.
            composer.skipToGroupEnd();
            resolvedStyle = textStyle;
            resolvedTransformation = visualTransformation;
            resolvedMaxLines = maxLines;
            resolvedMinLines = minLines;
            resolvedShape = shape;
            resolvedColors = colors;
            resolvedActions = keyboardActions;
        }
        // The restarter gets the resolved values together with the original changed, changed1 and
        // defaults. The defaults bits therefore still say which arguments were not supplied.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextFieldRestarter(value, onValueChange, modifier, enabled, resolvedStyle, isError, resolvedTransformation,
                    keyboardOptions, resolvedActions, singleLine, resolvedMaxLines, resolvedMinLines, resolvedShape, resolvedColors,
                    changed, changed1, defaults);
        }
    }

    /**
     * A String-valued variant of drawTextFieldContent with optional label, placeholder, leading
     * and trailing slots. Each of these, and most later parameters, has a bit in defaults that
     * marks it as not supplied.
     */
    public static final void drawDecoratedTextField(String value, BlockFunction onValueChange, Modifier3 modifier, boolean enabled,
            ShapeSpec textStyle, BlockFunction2 label, BlockFunction2 placeholder, BlockFunction2 leadingIcon, BlockFunction2 trailingIcon,
            boolean isError, SpacingSpec visualTransformation, ColorScheme keyboardOptions, TypographyScheme keyboardActions,
            boolean singleLine, int maxLines, int minLines, DelayedTaskFactory shape, TextFieldDefaults colors, Composer composer,
            int changed, int changed1, int defaults) {
        composer.startRestartGroup(1901501544);
        // The bits of defaults checked below are 0x40 (label), 0x100 (placeholder), 0x200
        // (leading), 0x1000 (trailing), 0x2000 (isError), 0x4000 (transformation), 0x8000
        // (options), 0x10000 (actions), 0x20000 (singleLine) and 0x40000 (maxLines).
        int dirtyBase = (composer.changed(value) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirtyBase |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyBase |= composer.changed(modifier) ? 256 : 128;
        }
        // For a slot marked in defaults, the field is filled with a fixed value instead of asking
        // the composer. For example, a missing label turns 0x16c00 into 0x196c00 without calling
        // changedInstance on label.
        int dirtyWithLabel = 0x16c00 | dirtyBase;
        int labelDefault = defaults & 0x40;
        BlockFunction2 resolvedLabel = label;
        if (labelDefault != 0) {
            dirtyWithLabel = 0x196c00 | dirtyBase;
        } else if ((changed & 0x180000) == 0) {
            dirtyWithLabel |= composer.changedInstance(label) ? 1048576 : 524288;
        }
        int dirty = dirtyWithLabel | 0xc00000;
        int placeholderDefault = defaults & 0x100;
        BlockFunction2 resolvedPlaceholder = placeholder;
        if (placeholderDefault != 0) {
            dirty = dirtyWithLabel | 0x6c00000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(placeholder) ? 67108864 : 33554432;
        }
        int leadingDefault = defaults & 0x200;
        BlockFunction2 resolvedLeading = leadingIcon;
        if (leadingDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(leadingIcon) ? 536870912 : 268435456;
        }
        int dirty1 = changed1 | 0x36;
        int trailingDefault = defaults & 0x1000;
        BlockFunction2 resolvedTrailing = trailingIcon;
        if (trailingDefault != 0) {
            dirty1 = changed1 | 0x1b6;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(trailingIcon) ? 256 : 128;
        }
        int isErrorDefault = defaults & 0x2000;
        int dirty1WithError;
        if (isErrorDefault != 0) {
            dirty1WithError = dirty1 | 0xc00;
        } else {
            dirty1WithError = dirty1 | (composer.changed(isError) ? 2048 : 1024);
        }
        int transformationDefault = defaults & 0x4000;
        int dirty1WithTransformation;
        if (transformationDefault != 0) {
            dirty1WithTransformation = dirty1WithError | 0x6000;
        } else {
            dirty1WithTransformation = dirty1WithError | (composer.changed(visualTransformation) ? 16384 : 8192);
        }
        int optionsDefault = defaults & 0x8000;
        if (optionsDefault != 0) {
            dirty1WithTransformation |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1WithTransformation |= composer.changed(keyboardOptions) ? 131072 : 65536;
        }
        int actionsDefault = defaults & 0x10000;
        int dirty1WithActions;
        if (actionsDefault != 0) {
            dirty1WithActions = dirty1WithTransformation | 0x180000;
        } else {
            dirty1WithActions = dirty1WithTransformation | (composer.changed(keyboardActions) ? 1048576 : 524288);
        }
        int singleLineDefault = defaults & 0x20000;
        if (singleLineDefault != 0) {
            dirty1WithActions |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1WithActions |= composer.changed(singleLine) ? 8388608 : 4194304;
        }
        // maxLines is compared only when the caller left its field at zero and did not mark it in
        // defaults. Otherwise its field gets the lower value.
        int dirty1Full = ((changed1 & 0x6000000) == 0
                ? dirty1WithActions | ((defaults & 0x40000) == 0 && composer.changed(maxLines) ? 67108864 : 33554432)
                : dirty1WithActions) | 0x30000000;
        int resolvedMinLines = 1;
        ShapeSpec resolvedStyle;
        ColorScheme resolvedOptions;
        TypographyScheme resolvedActions;
        SpacingSpec resolvedTransformation;
        DelayedTaskFactory resolvedShape;
        TextFieldDefaults resolvedColors;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1Full & 0x12492493) != 306783378)) {
            composer.startDefaults();
            // As in drawTextFieldContent, bit 0 of changed with valid defaults reuses the caller's
            // values. The defaults branch resolves each missing argument separately.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedStyle = textStyle;
                resolvedTransformation = visualTransformation;
                resolvedActions = keyboardActions;
                resolvedMinLines = minLines;
                resolvedShape = shape;
                resolvedColors = colors;
                resolvedOptions = keyboardOptions;
            } else {
                resolvedStyle = (ShapeSpec) composer.consume(TextComponent.LOCAL_TEXT_STYLE);
                // Slots marked missing become null, and the content block draws nothing for them.
                if (labelDefault != 0) {
                    resolvedLabel = null;
                }
                if (placeholderDefault != 0) {
                    resolvedPlaceholder = null;
                }
                if (leadingDefault != 0) {
                    resolvedLeading = null;
                }
                if (trailingDefault != 0) {
                    resolvedTrailing = null;
                }
                isError = isErrorDefault != 0 ? false : isError;
                resolvedTransformation = transformationDefault != 0 ? LayoutScope.NO_TRANSFORMATION : visualTransformation;
                resolvedOptions = optionsDefault != 0 ? ColorScheme.DEFAULT : keyboardOptions;
                resolvedActions = actionsDefault != 0 ? TypographyScheme.DEFAULT : keyboardActions;
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                // A missing maxLines follows singleLine after singleLine itself was resolved. For
                // example, with both marked missing, singleLine becomes false and maxLines becomes
                // Integer.MAX_VALUE.
                maxLines = (defaults & 0x40000) != 0 ? singleLine ? 1 : Integer.MAX_VALUE : maxLines;
                resolvedShape = ShapeDefaults.resolve(ShapeKeys.TEXT_FIELD, composer);
                resolvedColors = Alignments.textFieldColors(composer);
                enabled = true;
            }
            composer.endDefaults();
            composer.startReplaceGroup(1310051731);
            Object remembered = composer.rememberedValue();
            if (remembered == EmptyKey.EMPTY) {
                remembered = new ValueHolder();
                composer.updateRememberedValue(remembered);
            }
            ValueHolder interactionSource = (ValueHolder) remembered;
            composer.endGroup(false);
            composer.startReplaceGroup(1981927842);
            // Uses the same 16L color rule as drawTextFieldContent: the field colors pick the text
            // color only when the style's color is 16L.
            long styleColor = resolvedStyle.getColor();
            long textColor = styleColor == 16L
                    ? resolvedColors.textColor(enabled, isError, ((Boolean) ExtensionsHelper.observeState(interactionSource, composer, 0).getValue()).booleanValue())
                    : styleColor;
            composer.endGroup(false);
            ShapeSpec mergedStyle = resolvedStyle.merge(new ShapeSpec(textColor, 0L, null, 0L, 0, 0L, 16777214));
            // TextInputBlock receives every resolved value, including the possibly null decoration
            // slots.
            ScaffoldHelper.provide(SelectionColorsLocal.KEY.provides(resolvedColors.selectionColors),
                    ComposeHelpers.composableLambda(1874034984,
                    new TextInputBlock(modifier, resolvedLabel, isError, resolvedColors, value, onValueChange, enabled, mergedStyle, resolvedOptions,
                            resolvedActions, singleLine, maxLines, resolvedMinLines, resolvedTransformation, interactionSource, resolvedPlaceholder,
                            resolvedLeading, resolvedTrailing, resolvedShape), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
            resolvedStyle = textStyle;
            resolvedTransformation = visualTransformation;
            resolvedActions = keyboardActions;
            resolvedMinLines = minLines;
            resolvedShape = shape;
            resolvedColors = colors;
            resolvedOptions = keyboardOptions;
        }
        // The restarter keeps the resolved slots. A slot that became null is therefore passed as
        // null on restart, with its defaults bit still set.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DecoratedTextFieldRestarter(value, onValueChange, modifier, enabled, resolvedStyle, resolvedLabel, resolvedPlaceholder,
                    resolvedLeading, resolvedTrailing, isError, resolvedTransformation, resolvedOptions, resolvedActions, singleLine, maxLines,
                    resolvedMinLines, resolvedShape, resolvedColors, changed, changed1, defaults);
        }
    }

    /**
     * Emits one parent node with a remembered PaddingHolder measure policy. Inside it, container
     * comes first, then each supplied decoration as its own child node tagged "Leading",
     * "Trailing", "Prefix", "Suffix", "Hint", "TextField", "Label" or "Supporting". Null slots
     * emit only an empty replace group, so the children that exist keep stable group positions.
     */
    public static final void drawTextFieldWithAffixes(BlockFunction2 textField, BlockFunction3 placeholder, BlockFunction2 label,
            BlockFunction2 leading, BlockFunction2 trailing, BlockFunction2 prefix, BlockFunction2 suffix, boolean singleLine,
            NodeFlags labelPosition, FlagHolder labelState, BlockFunction onLabelMeasured, ComposableWrapper container,
            BlockFunction2 supporting, ContentPadding contentPadding, Composer composer, int changed, int changed1) {
        BoxAlignment center = Alignments.CENTER;
        BoxAlignment topStart = Alignments.TOP_START;
        composer.startRestartGroup(753699262);
        // Modifier2.INSTANCE serves as the base for every child modifier, and the parent node
        // itself is materialized from it.
        Modifier2 base = Modifier2.INSTANCE;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(base) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(textField) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(placeholder) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(label) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(leading) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(trailing) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(prefix) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(suffix) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(singleLine) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(labelPosition) ? 536870912 : 268435456;
        }
        int dirty1Base;
        if ((changed1 & 6) == 0) {
            // For labelState, bit 8 of changed1 selects changedInstance over changed.
            dirty1Base = changed1 | (((changed1 & 8) == 0 ? composer.changed(labelState) : composer.changedInstance(labelState)) ? 4 : 2);
        } else {
            dirty1Base = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1Base |= composer.changedInstance(onLabelMeasured) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1Base |= composer.changedInstance(container) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1Base |= composer.changedInstance(supporting) ? 2048 : 1024;
        }
        int dirty1 = (changed1 & 0x6000) == 0 ? dirty1Base | (composer.changed(contentPadding) ? 16384 : 8192) : dirty1Base;
        // The second word is checked only through its five low fields (mask 0x2493), which hold
        // labelState, onLabelMeasured, container, supporting and contentPadding.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362)) {
            // iconPadding is read on every execution and is an input of both the measure policy
            // and the start and end padding below.
            float iconPadding = CardDefaults.iconPadding(composer);
            int labelStateBits = dirty1 & 0xe;
            // Each term checks whether an argument's field holds its "changed" value:
            // contentPadding 16384, onLabelMeasured 32, singleLine 67108864 and labelPosition
            // 536870912. labelState counts as changed when its field is 4, or when bit 8 is set
            // and the composer reports a change. A change in iconPadding counts as well.
            boolean policyChanged = (dirty1 & 0xe000) == 16384 | ((dirty1 & 0x70) == 32 | (dirty & 0xe000000) == 67108864
                    | (dirty & 0x70000000) == 536870912 | (labelStateBits == 4 || (dirty1 & 8) != 0 && composer.changed(labelState))) | composer.changed(iconPadding);
            Object remembered = composer.rememberedValue();
            EmptyValue empty = EmptyKey.EMPTY;
            // A new PaddingHolder is built on the first composition or when any of its inputs
            // changed. Otherwise the remembered one is reused.
            if (policyChanged || remembered == empty) {
                PaddingHolder newPolicy = new PaddingHolder(onLabelMeasured, singleLine, labelPosition, labelState, contentPadding, iconPadding);
                composer.updateRememberedValue(newPolicy);
                remembered = newPolicy;
            }
            PaddingHolder measurePolicy = (PaddingHolder) remembered;
            // The layout direction decides which side of contentPadding counts as start and which
            // as end when the padding is calculated below.
            AnimatedValueHolder layoutDirection = (AnimatedValueHolder) composer.consume(CompositionLocals.LAYOUT_DIRECTION);
            int keyHash = CompositeKeys.currentHash(composer);
            SlotTable slotTable = composer.getSlotTable();
            Modifier3 materialized = ComposeExtensions.materializeModifier(composer, base);
            ComposeNodeSlots.COMPANION.getClass();
            TorrentStatusSlot constructor = TorrentStatusKeys.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CompositionKey setMeasurePolicy = TorrentStatusKeys.SET_MEASURE_POLICY;
            ComposeStateSetter.set(setMeasurePolicy, composer, measurePolicy);
            CompositionKey setLocalMap = TorrentStatusKeys.SET_LOCAL_MAP;
            ComposeStateSetter.set(setLocalMap, composer, slotTable);
            CompositionKey setKeyHash = TorrentStatusKeys.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !ExtensionsHelper.valuesEqual(composer.rememberedValue(), keyHash)) {
                ComposeKeyValue.setIntKey(keyHash, composer, keyHash, setKeyHash);
            }
            CompositionKey setModifier = TorrentStatusKeys.SET_MODIFIER;
            ComposeStateSetter.set(setModifier, composer, materialized);
            // container is invoked before any tagged child, with its flags taken from its field in
            // the second word.
            container.invoke(composer, dirty1 >> 6 & 0xe);
            NodeElement2 layoutId = NodeElement2.INSTANCE;
            // Each present decoration follows the same steps: open a replace group, build and fill
            // a child node with a box policy, invoke the slot, close the node, close the group.
            // The flags passed to the slot are its own field shifted down from dirty.
            if (leading != null) {
                composer.startReplaceGroup(2145628269);
                // The "Leading" tag is what lets the parent measure policy tell this child apart
                // from the others.
                Modifier3 leadingModifier = ExtensionsHelper.tagged(base, "Leading").then(layoutId);
                SpacerPainter boxPolicy = PathBuilder2Helper.layoutFor(center, false);
                int childHash = CompositeKeys.currentHash(composer);
                SlotTable childSlotTable = composer.getSlotTable();
                Modifier3 childModifier = ComposeExtensions.materializeModifier(composer, leadingModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeStateSetter.set(setMeasurePolicy, composer, boxPolicy);
                ComposeStateSetter.set(setLocalMap, composer, childSlotTable);
                if (composer.inserting || !ExtensionsHelper.valuesEqual(composer.rememberedValue(), childHash)) {
                    ComposeKeyValue.setIntKey(childHash, composer, childHash, setKeyHash);
                }
                ComposeStateSetter.set(setModifier, composer, childModifier);
                leading.invoke(composer, dirty >> 12 & 0xe);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // An absent slot still opens and closes a group under a different key, so a slot
                // appearing or disappearing is seen as a group change.
                composer.startReplaceGroup(2145874285);
                composer.endGroup(false);
            }
            if (trailing != null) {
                composer.startReplaceGroup(2145917003);
                Modifier3 trailingModifier = ExtensionsHelper.tagged(base, "Trailing").then(layoutId);
                SpacerPainter boxPolicy = PathBuilder2Helper.layoutFor(center, false);
                int childHash = CompositeKeys.currentHash(composer);
                SlotTable childSlotTable = composer.getSlotTable();
                Modifier3 childModifier = ComposeExtensions.materializeModifier(composer, trailingModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeStateSetter.set(setMeasurePolicy, composer, boxPolicy);
                ComposeStateSetter.set(setLocalMap, composer, childSlotTable);
                if (composer.inserting || !ExtensionsHelper.valuesEqual(composer.rememberedValue(), childHash)) {
                    ComposeKeyValue.setIntKey(childHash, composer, childHash, setKeyHash);
                }
                ComposeStateSetter.set(setModifier, composer, childModifier);
                trailing.invoke(composer, dirty >> 15 & 0xe);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2146164941);
                composer.endGroup(false);
            }
            // Horizontal padding is taken from contentPadding for the current layout direction and
            // then trimmed to leave room for the icons.
            float startPadding = ComposeHelpers.calculateStartPadding(contentPadding, layoutDirection);
            float endPadding = ComposeHelpers.calculateEndPadding(contentPadding, layoutDirection);
            // A leading icon takes iconPadding away from the start padding, clamped at zero. For
            // example, 16 less 12 leaves 4, while 16 less 20 gives -4, which becomes 0. The
            // trailing branch does the same for the end padding.
            if (leading != null) {
                startPadding -= iconPadding;
                if (startPadding < 0.0F) {
                    startPadding = 0.0F;
                }
            }
            if (trailing != null) {
                endPadding -= iconPadding;
                if (endPadding < 0.0F) {
                    endPadding = 0.0F;
                }
            }
            if (prefix != null) {
                composer.startReplaceGroup(2146868920);
                // The prefix is at least 24 high, wraps its content height, and is padded with
                // startPadding and 2.0F.
                Modifier3 prefixModifier = ComposeHelpers.paddingValuesWithMask(SizeModifiers.wrapContentHeight(SizeModifiers.minHeight(ExtensionsHelper.tagged(base, "Prefix"), 24.0F, 2), 3), startPadding, 0.0F, 2.0F, 0.0F, 10);
                SpacerPainter boxPolicy = PathBuilder2Helper.layoutFor(topStart, false);
                int childHash = CompositeKeys.currentHash(composer);
                SlotTable childSlotTable = composer.getSlotTable();
                Modifier3 childModifier = ComposeExtensions.materializeModifier(composer, prefixModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeStateSetter.set(setMeasurePolicy, composer, boxPolicy);
                ComposeStateSetter.set(setLocalMap, composer, childSlotTable);
                if (composer.inserting || !ExtensionsHelper.valuesEqual(composer.rememberedValue(), childHash)) {
                    ComposeKeyValue.setIntKey(childHash, composer, childHash, setKeyHash);
                }
                ComposeStateSetter.set(setModifier, composer, childModifier);
                prefix.invoke(composer, dirty >> 18 & 0xe);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2147196621);
                composer.endGroup(false);
            }
            if (suffix != null) {
                composer.startReplaceGroup(2147239866);
                // The suffix mirrors the prefix: 2.0F on the side next to the field and endPadding
                // on the outer side.
                Modifier3 suffixModifier = ComposeHelpers.paddingValuesWithMask(SizeModifiers.wrapContentHeight(SizeModifiers.minHeight(ExtensionsHelper.tagged(base, "Suffix"), 24.0F, 2), 3), 2.0F, 0.0F, endPadding, 0.0F, 10);
                SpacerPainter boxPolicy = PathBuilder2Helper.layoutFor(topStart, false);
                int childHash = CompositeKeys.currentHash(composer);
                SlotTable childSlotTable = composer.getSlotTable();
                Modifier3 childModifier = ComposeExtensions.materializeModifier(composer, suffixModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeStateSetter.set(setMeasurePolicy, composer, boxPolicy);
                ComposeStateSetter.set(setLocalMap, composer, childSlotTable);
                if (composer.inserting || !ExtensionsHelper.valuesEqual(composer.rememberedValue(), childHash)) {
                    ComposeKeyValue.setIntKey(childHash, composer, childHash, setKeyHash);
                }
                ComposeStateSetter.set(setModifier, composer, childModifier);
                suffix.invoke(composer, dirty >> 21 & 0xe);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2147401651);
                composer.endGroup(false);
            }
            // The placeholder and text field get the start padding only when there is no prefix,
            // and the end padding only when there is no suffix, because an affix already carries
            // that padding. With a prefix present, the start value here is 0.
            Modifier3 fieldPadding = ComposeHelpers.paddingValuesWithMask(SizeModifiers.wrapContentHeight(SizeModifiers.minHeight(base, 24.0F, 2), 3), prefix == null ? startPadding : 0.0F, 0.0F, suffix == null ? endPadding : 0.0F, 0.0F, 10);
            if (placeholder != null) {
                composer.startReplaceGroup(-2147031666);
                // Unlike the other slots, placeholder takes a modifier argument, tagged "Hint" and
                // carrying fieldPadding, so it sits where the text would.
                placeholder.invoke(ExtensionsHelper.tagged(base, "Hint").then(fieldPadding), composer, dirty >> 3 & 0x70);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2146940371);
                composer.endGroup(false);
            }
            // The text field child is always emitted and is the only one whose box policy is built
            // with true.
            Modifier3 textFieldModifier = ExtensionsHelper.tagged(base, "TextField").then(fieldPadding);
            SpacerPainter textFieldPolicy = PathBuilder2Helper.layoutFor(topStart, true);
            int textFieldHash = CompositeKeys.currentHash(composer);
            SlotTable textFieldSlotTable = composer.getSlotTable();
            Modifier3 textFieldMaterialized = ComposeExtensions.materializeModifier(composer, textFieldModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeStateSetter.set(setMeasurePolicy, composer, textFieldPolicy);
            ComposeStateSetter.set(setLocalMap, composer, textFieldSlotTable);
            if (composer.inserting || !ExtensionsHelper.valuesEqual(composer.rememberedValue(), textFieldHash)) {
                ComposeKeyValue.setIntKey(textFieldHash, composer, textFieldHash, setKeyHash);
            }
            ComposeStateSetter.set(setModifier, composer, textFieldMaterialized);
            // The flags for textField and placeholder come from the same source field, shifted by
            // different amounts to fit each slot's parameter layout.
            textField.invoke(composer, dirty >> 3 & 0xe);
            composer.endGroup(true);
            if (label != null) {
                composer.startReplaceGroup(-2146287790);
                // The label position block is rebuilt only when labelState changed, judged by the
                // same rule as in the measure-policy check, or when nothing is remembered yet.
                int labelStateChanged = labelStateBits != 4 && ((dirty1 & 8) == 0 || !composer.changedInstance(labelState)) ? 0 : 1;
                Object rememberedPosition = composer.rememberedValue();
                if (labelStateChanged != 0 || rememberedPosition == empty) {
                    rememberedPosition = new LabelPositionLambda(labelState, 0);
                    composer.updateRememberedValue(rememberedPosition);
                }
                BlockFunction0 labelPositionBlock = (BlockFunction0) rememberedPosition;
                // The label wraps its content height and gets a layout step built from the
                // remembered position block; its tag is "Label".
                Modifier3 labelModifier = ExtensionsHelper.tagged(SizeModifiers.wrapContentHeight(ElementFactory.layout(base, new WelcomeScreenContent(16, labelPositionBlock)), 3), "Label").then(base);
                SpacerPainter labelPolicy = PathBuilder2Helper.layoutFor(topStart, false);
                int labelHash = CompositeKeys.currentHash(composer);
                SlotTable labelSlotTable = composer.getSlotTable();
                Modifier3 labelMaterialized = ComposeExtensions.materializeModifier(composer, labelModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeStateSetter.set(setMeasurePolicy, composer, labelPolicy);
                ComposeStateSetter.set(setLocalMap, composer, labelSlotTable);
                if (composer.inserting || !ExtensionsHelper.valuesEqual(composer.rememberedValue(), labelHash)) {
                    ComposeKeyValue.setIntKey(labelHash, composer, labelHash, setKeyHash);
                }
                ComposeStateSetter.set(setModifier, composer, labelMaterialized);
                label.invoke(composer, dirty >> 9 & 0xe);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2145892819);
                composer.endGroup(false);
            }
            if (supporting != null) {
                composer.startReplaceGroup(-2145844304);
                // Supporting content sits under a fixed inset of 16 at the sides and 4 on top,
                // with a minimum height of 16.
                Modifier3 supportingModifier = ComposeHelpers.padding(SizeModifiers.wrapContentHeight(SizeModifiers.minHeight(ExtensionsHelper.tagged(base, "Supporting"), 16.0F, 2), 3), new PaddingValuesImpl(16.0F, 4.0F, 16.0F, 0.0F));
                SpacerPainter supportingPolicy = PathBuilder2Helper.layoutFor(topStart, false);
                int supportingHash = CompositeKeys.currentHash(composer);
                SlotTable supportingSlotTable = composer.getSlotTable();
                Modifier3 supportingMaterialized = ComposeExtensions.materializeModifier(composer, supportingModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeStateSetter.set(setMeasurePolicy, composer, supportingPolicy);
                ComposeStateSetter.set(setLocalMap, composer, supportingSlotTable);
                if (composer.inserting || !ExtensionsHelper.valuesEqual(composer.rememberedValue(), supportingHash)) {
                    ComposeKeyValue.setIntKey(supportingHash, composer, supportingHash, setKeyHash);
                }
                ComposeStateSetter.set(setModifier, composer, supportingMaterialized);
                supporting.invoke(composer, dirty1 >> 9 & 0xe);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2145508915);
                composer.endGroup(false);
            }
            // Closes the parent node opened before container was invoked; every child node was
            // closed inside its own branch.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextFieldLayoutRestarter(textField, placeholder, label, leading, trailing, prefix, suffix, singleLine,
                    labelPosition, labelState, onLabelMeasured, container, supporting, contentPadding, changed, changed1);
        }
    }

    /**
     * Draws a 60-high icon button whose background color depends on selection and on whether the
     * button is hovered, focused or pressed. Clicks go through a remembered ToggleAction holding
     * the focus manager and onClick.
     */
    public static final void drawIndicator(boolean selected, BlockFunction0 onClick, Composer composer, int changed) {
        // Throws up front if onClick is null, before any group is opened.
        onClick.getClass();
        composer.startRestartGroup(-1460649885);
        int dirty = (composer.changed(selected) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The interaction source and the hovered and pressed states are each remembered once.
            // Their collectors are launched as effects keyed on the interaction source, so they
            // restart only if that source changes.
            Object rememberedSource = composer.rememberedValue();
            EmptyValue empty = EmptyKey.EMPTY;
            if (rememberedSource == empty) {
                rememberedSource = new ValueHolder();
                composer.updateRememberedValue(rememberedSource);
            }
            ValueHolder interactionSource = (ValueHolder) rememberedSource;
            Object rememberedHovered = composer.rememberedValue();
            if (rememberedHovered == empty) {
                rememberedHovered = ComposeUtils.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedHovered);
            }
            MutableState hovered = (MutableState) rememberedHovered;
            // The hover and press collectors are both ProviderCollector instances on the same
            // source. They differ only in the state they write and the final argument, 2 for hover
            // and 1 for press.
            Object rememberedHoverCollector = composer.rememberedValue();
            if (rememberedHoverCollector == empty) {
                rememberedHoverCollector = new ProviderCollector(interactionSource, hovered, null, 2);
                composer.updateRememberedValue(rememberedHoverCollector);
            }
            EffectUtils.launchedEffect((BlockFunction2) rememberedHoverCollector, composer, interactionSource);
            // Focus is read as observed state straight from the interaction source, with no
            // collector of its own.
            StateFlowOfValueList focused = ExtensionsHelper.observeState(interactionSource, composer, 6);
            Object rememberedPressed = composer.rememberedValue();
            if (rememberedPressed == empty) {
                rememberedPressed = ComposeUtils.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedPressed);
            }
            MutableState pressed = (MutableState) rememberedPressed;
            Object rememberedPressCollector = composer.rememberedValue();
            if (rememberedPressCollector == empty) {
                rememberedPressCollector = new ProviderCollector(interactionSource, pressed, null, 1);
                composer.updateRememberedValue(rememberedPressCollector);
            }
            EffectUtils.launchedEffect((BlockFunction2) rememberedPressCollector, composer, interactionSource);
            WallpaperManagerHelper focusManager = (WallpaperManagerHelper) composer.consume(CompositionLocals.FOCUS_MANAGER);
            long color;
            // Four colors apply: selected with no hover, focus or press uses selectedColor;
            // selected with any of them uses selectedActiveColor; unselected uses idleColor or
            // idleActiveColor by the same rule.
            if (selected) {
                composer.startReplaceGroup(-1906622007);
                if (!(Boolean) hovered.getValue() && !(Boolean) focused.getValue() && !(Boolean) pressed.getValue()) {
                    composer.startReplaceGroup(-1906491497);
                    color = ((TextColor) composer.consume(BlackColor.COLORS)).selectedColor;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1906575600);
                    color = ((TextColor) composer.consume(BlackColor.COLORS)).selectedActiveColor;
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1906403705);
                if (!(Boolean) hovered.getValue() && !(Boolean) focused.getValue() && !(Boolean) pressed.getValue()) {
                    composer.startReplaceGroup(-1906272234);
                    color = ((TextColor) composer.consume(BlackColor.COLORS)).idleColor;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1906357329);
                    color = ((TextColor) composer.consume(BlackColor.COLORS)).idleActiveColor;
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            // The background draw block is rebuilt only when the chosen color changes, so hovering
            // between the same two states rebuilds it just once per color switch.
            Modifier3 sized = SizeModifiers.height(Modifier2.INSTANCE, 60.0F);
            boolean colorChanged = composer.changed(color);
            Object rememberedDraw = composer.rememberedValue();
            if (colorChanged || rememberedDraw == empty) {
                rememberedDraw = new ActionFunction(6, color);
                composer.updateRememberedValue(rememberedDraw);
            }
            Modifier3 background = ScrollModifiers.drawBehind(sized, (BlockFunction) rememberedDraw);
            // The click action is rebuilt when the focus manager instance changes or when
            // onClick's field holds the "changed" value 32.
            boolean clickChanged = composer.changedInstance(focusManager) | ((dirty & 0x70) == 32);
            Object rememberedClick = composer.rememberedValue();
            if (clickChanged || rememberedClick == empty) {
                rememberedClick = new ToggleAction(1, focusManager, onClick);
                composer.updateRememberedValue(rememberedClick);
            }
            // The button's content is IndicatorContent, which receives selected; the interaction
            // source passed here is the one the collectors listen to.
            ComposeSupport.iconButton((BlockFunction0) rememberedClick, background, false, null, interactionSource, null,
                    ComposeHelpers.composableLambda(533329537, new IndicatorContent(selected), composer), composer, 1597440, 44);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter stores only selected, onClick and the original changed bits.
            scope.block = new IndicatorRestarter(selected, onClick, changed, 2);
        }
    }

    // drawPieceProgress moved to PiecesPage, where the details' pieces page calls it.

    // drawTorrentSubtitle moved to TorrentListItems, where the torrent list row calls it.

    // drawTorrentListItem (as torrentItem) moved to TorrentListItems, where the torrent list row calls it.

    // drawTransferSizes moved to TorrentListItems, where the torrent list row calls it.

    public static final void addOpenWithItems(OpenWithMenuBuilder openWithMenuBuilder, Context context, boolean z, String str, long j) {
        // Nothing is added when the selection j is collapsed or the text is empty. When the query
        // returns no activities, no separators are added either.
        if (!TextRange.isCollapsed(j) && str.length() != 0) {
            PackageManager packageManager = context.getPackageManager();
            // Each ResolveInfo in the query result becomes one menu item.
            List list = (List) EffectUtils.RESOLVE_INFO_LIST.query(context);
            if (!list.isEmpty()) {
                MenuBuilderSink menuBuilderSink = openWithMenuBuilder.sink;
                MenuBuilderSink menuBuilderSink2 = openWithMenuBuilder.sink;
                SeparatorItem separatorItem = SeparatorItem.SEPARATOR;
                menuBuilderSink.add(separatorItem);
                // The sink receives a separator, then one item per activity, then another
                // separator. Three activities therefore add five entries.
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ResolveInfo resolveInfo = (ResolveInfo) list.get(i);
                    // Each item's ValueBox holds its position in the list. Its listener captures
                    // context, the activity, z, the text and the selection so the click can act on
                    // them later.
                    ValueBox valueBox = new ValueBox(i);
                    String label = resolveInfo.loadLabel(packageManager).toString();
                    OpenWithClickListener listener = new OpenWithClickListener(context, resolveInfo, z, str, j);
                    menuBuilderSink2.add(new MenuItemHolder(valueBox, label, 0, listener));
                }
                menuBuilderSink2.add(separatorItem);
            }
        }
    }

    /**
     * Returns the index of the column named str, or -1. Up to three passes run in order: an exact
     * name match, a backtick-quoted match such as "`id`", and on API level 25 or lower a
     * qualified-name suffix match.
     */
    public static final int findColumnIndex(SqlStatement sqlStatement, String str) {
        // Throws up front if sqlStatement is null.
        sqlStatement.getClass();
        int columnCount = sqlStatement.getColumnCount();
        // The loop ends either on a match, leaving i at that index, or after the last column,
        // setting i to -1.
        int i = 0;
        while (true) {
            if (i < columnCount) {
                if (str.equals(sqlStatement.getColumnName(i))) {
                    break;
                }
                i++;
            } else {
                i = -1;
                break;
            }
        }
        if (i >= 0) {
            return i;
        }
        String str2 = "`" + str + "`";
        int columnCount2 = sqlStatement.getColumnCount();
        int i2 = 0;
        while (true) {
            if (i2 >= columnCount2) {
                i2 = -1;
                break;
            }
            if (str2.equals(sqlStatement.getColumnName(i2))) {
                break;
            }
            i2++;
        }
        if (i2 >= 0) {
            return i2;
        }
        // The suffix pass runs only on SDK 25 or lower and only for a non-empty name. For "id",
        // the column "t.id" matches through ".id", and "`t.id`" matches because it starts with a
        // backtick and ends with ".id`".
        if (Build.VERSION.SDK_INT <= 25 && str.length() != 0) {
            int columnCount3 = sqlStatement.getColumnCount();
            String str3 = "." + str;
            String str4 = "." + str + "`";
            for (int i3 = 0; i3 < columnCount3; i3++) {
                String columnName = sqlStatement.getColumnName(i3);
                // The length check requires at least two characters before the name, which also
                // keeps charAt(0) in range. For "id", a column must be at least 4 long, so ".id"
                // alone does not match.
                if (columnName.length() >= str.length() + 2 && (columnName.endsWith(str3) || (columnName.charAt(0) == '`' && columnName.endsWith(str4)))) {
                    return i3;
                }
            }
        }
        return -1;
    }

    /**
     * Maps the whole file behind uri into memory read-only, starting at offset 0 and covering the
     * channel's size at the time of the call. A null descriptor or any IOException yields null.
     */
    public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        // The descriptor and the stream are both closed by try-with-resources. A MappedByteBuffer
        // stays valid after its channel is closed, so the returned buffer can be used afterwards.
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            // A missing file surfaces as FileNotFoundException, an IOException, and so also yields
            // null. Other exceptions are not caught here.
            return null;
        }
    }

    /**
     * Copies a raw resource into destFile through copyStreamToFile and returns its result. The
     * resource stream is always closed, and failures while closing are ignored.
     */
    public static boolean copyRawResourceToFile(File destFile, Resources r, int id) {
        InputStream inputStreamOpenRawResource = null;
        try {
            // A missing resource id throws from openRawResource before any file is written.
            inputStreamOpenRawResource = r.openRawResource(id);
            return copyStreamToFile(destFile, inputStreamOpenRawResource);
        } finally {
            if (inputStreamOpenRawResource != null) {
                try {
                    inputStreamOpenRawResource.close();
                } catch (IOException unused) {
                }
            }
        }
    }

    /**
     * Overwrites file with the whole of inputStream, reading 1024 bytes at a time. Returns true at
     * end of stream and false after logging any IOException. inputStream is left open for the
     * caller to close.
     */
    public static boolean copyStreamToFile(File file, InputStream inputStream) {
        // allowThreadDiskWrites returns the policy in force before the call; the finally block
        // restores it, so the relaxed policy never outlives this method.
        StrictMode.ThreadPolicy threadPolicyAllowThreadDiskWrites = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            // Opening with append set to false truncates any existing content before writing.
            fileOutputStream = new FileOutputStream(file, false);
            byte[] bArr = new byte[1024];
            while (true) {
                int i = inputStream.read(bArr);
                if (i == -1) {
                    return true;
                }
                fileOutputStream.write(bArr, 0, i);
            }
        } catch (IOException e) {
            // The message text is logged; the exception itself is not passed to Log.e.
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException unused) {
                }
            }
            StrictMode.setThreadPolicy(threadPolicyAllowThreadDiskWrites);
        }
    }

    /**
     * Returns true when str equals str2. It also returns true when str is wrapped in one outer
     * pair of parentheses whose trimmed inside equals str2. For example, "( foo )" matches "foo",
     * while "(a)(b)" and "(a" never reach the comparison.
     */
    public static final boolean matchesMethodDescriptor(String str, String str2) {
        // Throws up front if str is null; str2 may be null and then only valuesEqual decides.
        str.getClass();
        if (str.equals(str2)) {
            return true;
        }
        // An empty str that did not equal str2 fails at once.
        if (str.length() != 0) {
            int index = 0;
            int depth = 0;
            int position = 0;
            while (index < str.length()) {
                char charAt = str.charAt(index);
                int nextPosition = position + 1;
                // position always equals index, so this rejects any str whose first character is
                // not '('.
                if (position == 0 && charAt != '(') {
                    return false;
                }
                if (charAt != '(') {
                    // depth is decremented only for ')'. A close that brings depth back to zero
                    // must be the last character, so for "(a)(b)" the close at index 2 returns
                    // false.
                    if (charAt == ')' && --depth == 0 && position != str.length() - 1) {
                        return false;
                    }
                } else {
                    depth++;
                }
                index++;
                position = nextPosition;
            }
            // Unbalanced input such as "((a)" leaves depth at 1 and returns false.
            if (depth == 0) {
                // Only the outermost pair is removed and the inside trimmed, so "((a))" is
                // compared as "(a)".
                return ExtensionsHelper.valuesEqual(StringSplitUtils.trim(str.substring(1, str.length() - 1)).toString(), str2);
            }
            return false;
        }
        return false;
    }

    /**
     * Turns each byte into printable ASCII. Common control characters and the quote and backslash
     * characters get backslash escapes, bytes 32 to 126 are kept, and every other byte becomes a
     * backslash and three octal digits.
     */
    public static String escapeByteString(ByteStringView byteString) {
        // The initial capacity equals the byte count; every escape adds characters, so the builder
        // may grow beyond it.
        StringBuilder sb = new StringBuilder(byteString.size());
        for (int i = 0; i < byteString.size(); i++) {
            byte bByteAt = byteString.byteAt(i);
            switch (bByteAt) {
                case 7:
                    sb.append("\\a");
                    break;
                case 8:
                    sb.append("\\b");
                    break;
                case 9:
                    sb.append("\\t");
                    break;
                case 10:
                    sb.append("\\n");
                    break;
                case 11:
                    sb.append("\\v");
                    break;
                case 12:
                    sb.append("\\f");
                    break;
                case 13:
                    sb.append("\\r");
                    break;
                case 34:
                    sb.append("\\\"");
                    break;
                case 39:
                    sb.append("\\'");
                    break;
                case 92:
                    sb.append("\\\\");
                    break;
                default:
                    // Java bytes are signed, so values 128 to 255 arrive as negative numbers and
                    // always take the octal branch.
                    if (bByteAt >= 32 && bByteAt <= 126) {
                        sb.append((char) bByteAt);
                    } else {
                        // Non-printable bytes become three-digit octal escapes.
                        sb.append('\\');
                        // The unsigned shift acts on the sign-extended int, but the masks keep
                        // only the low eight bits. So byte -1 prints as "\377" and byte 0 as
                        // "\000".
                        sb.append((char) (((bByteAt >>> 6) & 3) + 48));
                        sb.append((char) (((bByteAt >>> 3) & 7) + 48));
                        sb.append((char) ((bByteAt & 7) + 48));
                    }
                    break;
            }
        }
        return sb.toString();
    }

    /**
     * Resolves the position of key obj, treating i as a hint. If i already holds obj, i is
     * returned without a search; otherwise indexOfKey is tried and i is returned when the key is
     * absent.
     */
    public static final int findKeyIndex(int i, KeyIndexable keyIndexable, Object obj) {
        // A null key or an empty container skips the search. An i at or past the end always
        // triggers it; for example, with keys [a, b, c], i = 5 and obj c, the result is 2.
        if (obj != null && keyIndexable.size() != 0 && (i >= keyIndexable.size() || !obj.equals(keyIndexable.keyAt(i)))) {
            int iIndexOfKey = keyIndexable.indexOfKey(obj);
            if (iIndexOfKey != -1) {
                return iIndexOfKey;
            }
        }
        // When the search finds nothing, the hint comes back unchanged even if it is out of range.
        return i;
    }

    /**
     * Joins the elements with ",\n" and passes "\n" as both of the next two arguments to
     * joinToString. The joined text is then followed by "},", and an empty collection yields " }".
     */
    public static final String joinMultilineBraced(Collection collection) {
        // Throws up front if collection is null.
        collection.getClass();
        if (!collection.isEmpty()) {
            return TextUtils.asString(CollectionHelpers.joinToString(collection, ",\n", "\n", "\n", null, 56)).concat("},");
        }
        return " }";
    }

    /**
     * Treats the long as two floats packed side by side, the first in the high 32 bits and the
     * second in the low 32, and halves each one. For example, (4.0f, 10.0f) becomes (2.0f, 5.0f).
     */
    public static final long halveFloatPair(long j) {
        float first = Float.intBitsToFloat((int) (j >> 32)) / 2.0F;
        float second = Float.intBitsToFloat((int) (j & 0xffffffffL)) / 2.0F;
        // Masking the second value to 32 bits stops its sign extension from overwriting the high
        // half when the two parts are ORed.
        long firstBits = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | firstBits << 32;
    }

    /**
     * Joins with "," like joinToBracedString but appends " }" in place of "},".
     */
    public static final String joinWithBraces(Collection collection) {
        return TextUtils.asString(CollectionHelpers.joinToString(collection, ",", null, null, null, 62)).concat(TextUtils.asString(" }"));
    }

    /**
     * Returns the same index as findColumnIndex when one is found. Otherwise it builds an
     * IllegalArgument error naming the missing column and listing every column name.
     */
    public static final int getColumnIndexOrThrow(SqlStatement sqlStatement, String str) {
        int iFindColumnIndex = findColumnIndex(sqlStatement, str);
        if (iFindColumnIndex >= 0) {
            return iFindColumnIndex;
        }
        // The list of names is collected only on this failure path, so successful lookups cost no
        // more than findColumnIndex.
        int columnCount = sqlStatement.getColumnCount();
        ArrayList arrayList = new ArrayList(columnCount);
        for (int i = 0; i < columnCount; i++) {
            arrayList.add(sqlStatement.getColumnName(i));
        }
        ErrorHelpers.throwIllegalArgument("Column '", str, "' does not exist. Available columns: [", CollectionHelpers.joinToString(arrayList, null, null, null, null, 63), 93);
        return 0;
    }

    /**
     * Builds a 24 by 24 vector for the rounded search icon, filled with a black brush, on the
     * first call, and stores it in searchIconCache for reuse.
     */
    public static final ImageVectorCache getRoundedSearchIcon() {
        ImageVectorCache imageVectorCache = searchIconCache;
        if (imageVectorCache != null) {
            return imageVectorCache;
        }
        // The first two sizes and the viewport sizes are all 24, so path coordinates map one to
        // one onto the icon's size units.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = PathDefaults.FILL_TYPE;
        SolidBrush brush = new SolidBrush(ColorConstants.BLACK);
        PathBuilder2 pathBuilder2 = new PathBuilder2(19);
        pathBuilder2.moveTo(15.5f, 14.0f);
        pathBuilder2.horizontalLineToRelative(-0.79f);
        pathBuilder2.lineToRelative(-0.28f, -0.27f);
        pathBuilder2.curveToRelative(1.2f, -1.4f, 1.82f, -3.31f, 1.48f, -5.34f);
        pathBuilder2.curveToRelative(-0.47f, -2.78f, -2.79f, -5.0f, -5.59f, -5.34f);
        pathBuilder2.curveToRelative(-4.23f, -0.52f, -7.79f, 3.04f, -7.27f, 7.27f);
        pathBuilder2.curveToRelative(0.34f, 2.8f, 2.56f, 5.12f, 5.34f, 5.59f);
        pathBuilder2.curveToRelative(2.03f, 0.34f, 3.94f, -0.28f, 5.34f, -1.48f);
        pathBuilder2.lineToRelative(0.27f, 0.28f);
        pathBuilder2.verticalLineToRelative(0.79f);
        pathBuilder2.lineToRelative(4.25f, 4.25f);
        pathBuilder2.curveToRelative(0.41f, 0.41f, 1.08f, 0.41f, 1.49f, 0.0f);
        pathBuilder2.curveToRelative(0.41f, -0.41f, 0.41f, -1.08f, 0.0f, -1.49f);
        pathBuilder2.lineTo(15.5f, 14.0f);
        pathBuilder2.close();
        // The second subpath traces a circle centred at (9.5, 9.5) with radius 4.5, using one
        // explicit curve and three reflective curves.
        pathBuilder2.moveTo(9.5f, 14.0f);
        pathBuilder2.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
        pathBuilder2.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f);
        pathBuilder2.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f);
        pathBuilder2.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f);
        pathBuilder2.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder2.nodes, brush);
        // The assignment stores the built icon and returns it in one step, so later calls take the
        // early return.
        return searchIconCache = imageVectorBuilder.build();
    }

    /**
     * Runs block and returns its result. A false result logs str. The three reflection lookup
     * exceptions are logged with a prefix and give false, while any other exception passes to the
     * caller.
     */
    public static final boolean checkReflectionAccess(String str, BlockFunction0 block) {
        try {
            // The block may throw these checked exceptions without declaring them; the dead throws let them be caught.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            if (false) {
                throw (NoSuchMethodException) null;
            }
            if (false) {
                throw (NoSuchFieldException) null;
            }
            // The block must return a Boolean; the result is unboxed here.
            boolean booleanValue = (Boolean) block.invoke();
            if (!booleanValue) {
                Log.e("ReflectionGuard", str);
            }
            return booleanValue;
        } catch (ClassNotFoundException unused) {
            // The log line names the failure kind followed by str, such as "NoSuchMethod: " then
            // the message.
            Log.e("ReflectionGuard", "ClassNotFound: ".concat(str));
        } catch (NoSuchMethodException unused2) {
            Log.e("ReflectionGuard", "NoSuchMethod: ".concat(str));
        } catch (NoSuchFieldException unused3) {
            Log.e("ReflectionGuard", "NoSuchField: ".concat(str));
        }
        return false;
    }

    /**
     * Creates an empty, uniquely named file in the app's cache directory. The name is ".font", the
     * process id, "-", the thread id, "-", then a counter from 0 to 99. The first file that did
     * not exist yet is returned.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        // getCacheDir can return null, and then no file is attempted.
        if (cacheDir == null) {
            return null;
        }
        // For process 1234 and thread 1240 the first candidate is ".font1234-1240-0". Including
        // both ids keeps names from different threads apart.
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                // createNewFile returns false when the name is already taken. That case and an
                // IOException both move on to the next counter, and null is returned after 100
                // misses.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException unused) {
            }
        }
        return null;
    }

    /**
     * Reads in to its end and returns all bytes read. A pooled buffer is used for each read and a
     * PooledByteOutputStream, created with bufferSize, collects the data. The stream is closed and
     * the pooled buffer returned even when reading fails.
     */
    public static byte[] readStreamToByteArray(InputStream in, int bufferSize, ByteArrayPool bytePool) throws IOException {
        PooledByteOutputStream outputStream = new PooledByteOutputStream(bytePool, bufferSize);
        byte[] buffer = null;
        try {
            // The read buffer is borrowed from bytePool with a requested size of 1024 and goes
            // back to the pool in the finally block.
            buffer = bytePool.get(1024);
            while (true) {
                int read = in.read(buffer);
                if (read == -1) {
                    // The result is copied out before the finally block closes outputStream.
                    return outputStream.toByteArray();
                }
                outputStream.write(buffer, 0, read);
            }
        } finally {
            // A failure to close in is only logged, so it does not replace the returned array or
            // an exception already in flight.
            try {
                in.close();
            } catch (IOException unused) {
                Logger.warn("Error occurred when closing InputStream");
            }
            bytePool.put(buffer);
            outputStream.close();
        }
    }

    /**
     * The seven values are the Character.getType constants for connector, dash, end, final-quote,
     * initial-quote, start and other punctuation, which together form Unicode's punctuation
     * categories. '(' and '!' return true, and '$', a currency symbol, returns false.
     */
    public static boolean isPunctuation(int i) {
        int type = Character.getType(i);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Creates a BoxHolder and sets its continuation from ComposeUtils.createContinuation, passing
     * the holder twice along with block. The continuation is therefore stored on the holder before
     * the holder is returned.
     */
    public static BoxHolder createStateHolder(BlockFunction2 block) {
        BoxHolder boxHolder = new BoxHolder();
        boxHolder.continuation = ComposeUtils.createContinuation(boxHolder, boxHolder, block);
        return boxHolder;
    }
}
