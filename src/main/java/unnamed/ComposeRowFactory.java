/*
 * Two composable text-field entry points follow the same flow. Each opens a restart group, packs
 * per-parameter change results into dirty bit masks, and then either skips or builds a remembered
 * value callback and hands everything to TextFieldCore.content with its mask bits remapped.
 * valueTextField takes a FeedItemState directly. stringTextField takes a plain String, keeps a
 * remembered FeedItemState in a state holder, syncs it through a side effect and remembers the
 * last text. Both finish by giving the restart scope a FeedItemRowKtC that holds the same
 * arguments, tagged 0 or 1, so a later recomposition can call them again.
 */
package unnamed;

public abstract class ComposeRowFactory {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        ComposeExtensions.dpSize(40.0F, 40.0F);
    }

    /**
     * The changed mask comes from the caller. Its bit 0, together with getDefaultsInvalid, decides
     * whether the default onTextLayout step is skipped, and the mask is passed unchanged to the
     * restart block.
     */
    public static final void valueTextField(FeedItemState value, BlockFunction onValueChange, UiModifier modifier,
            boolean enabled, ShapeSpec shape, ColorSchemeSpec colorScheme, TypographyScheme typography,
            boolean singleLine, int maxLines, int minLines, SpacingSpec spacing, BlockFunction onTextLayout,
            LayoutSpec layout, PaintBrush brush, ComposableWrapper decorationBox, UiComposer composer, int changed) {
        composer.startRestartGroup(-971111025);
        // Each parameter gets a 3-bit slot holding 4 when the composer reports it changed and 2
        // when not. value starts at bit 1 and each later parameter sits three bits higher. The
        // slot at bits 13–15 is filled from a fixed false rather than from a parameter.
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128) | (composer.changedBoolean(enabled) ? 2048 : 1024)
                | (composer.changedBoolean(false) ? 16384 : 8192) | (composer.changed(shape) ? 131072 : 65536)
                | (composer.changed(colorScheme) ? 1048576 : 524288)
                | (composer.changed(typography) ? 8388608 : 4194304)
                | (composer.changedBoolean(singleLine) ? 67108864 : 33554432);
        int lines = maxLines;
        // maxLines takes bits 28–30, so the remaining parameters go into dirtyExtra. There, 0x180
        // and 0x30000 fill the onTextLayout slot (bits 7–9) and the decorationBox slot (bits
        // 16–18) without asking the composer.
        int dirtyWithLines = dirty | (composer.changedInt(maxLines) ? 536870912 : 268435456);
        int dirtyExtra = 0x30000 | (composer.changedInt(minLines) ? 4 : 2) | (composer.changed(spacing) ? 32 : 16)
                | 0x180 | (composer.changed(layout) ? 2048 : 1024) | (composer.changed(brush) ? 16384 : 8192);
        int changedFlag = 1;
        BlockFunction textLayout;
        // The body runs when bit 0 is set or any slot lacks its unchanged bit. For example, if
        // value changed, bits 1–3 hold 4 instead of 2, so dirtyWithLines & 0x12492493 loses bit 1
        // and no longer equals 0x12492492 (306783378). dirtyExtra gets the same test with 0x12493
        // against 0x12492.
        if (composer.shouldExecute(dirtyWithLines & 1,
                (dirtyWithLines & 0x12492493) != 306783378 || (0x12493 & dirtyExtra) != 74898)) {
            composer.startDefaults();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // With bit 0 of changed set and defaults still valid, the caller's onTextLayout is
            // kept. Otherwise textLayout becomes a DefaultBlockFunctions(5) created once and
            // reused from its slot on later passes, in place of the passed onTextLayout.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                textLayout = onTextLayout;
            } else {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultBlockFunctions(5);
                    composer.updateRememberedValue(remembered);
                }
                textLayout = (BlockFunction) remembered;
            }
            composer.endDefaults();
            OptionsState options = colorScheme.stateFor(singleLine);
            boolean multiLine = !singleLine;
            int minLineCount = singleLine ? 1 : minLines;
            if (singleLine) {
                lines = 1;
            }
            // The callback is rebuilt only when the value slot reads 4, the onValueChange slot
            // reads 32 (either reported changed), or the slot is still empty. Otherwise the same
            // TextValueLambdas instance is reused across passes.
            int callbackInvalid = ((dirtyWithLines & 0xe) == 4 ? 1 : 0)
                    | ((dirtyWithLines & 0x70) != 32 ? 0 : changedFlag);
            Object callback = composer.rememberedValue();
            if (callbackInvalid != 0 || callback == empty) {
                callback = new TextValueLambdas(7, value, onValueChange);
                composer.updateRememberedValue(callback);
            }
            BlockFunction valueCallback = (BlockFunction) callback;
            // The masks are repacked for TextFieldCore.content's parameter order. Shifting
            // dirtyExtra left by 9 moves spacing from bits 4–6 to 13–15, layout from 10–12 to
            // 19–21 and brush from 13–15 to 22–24. A right shift by 6 moves shape from 16–18 to
            // 10–12, and a right shift by 15 moves typography from 22–24 to 7–9. The onValueChange
            // slot (0x70) is dropped because the remembered callback is passed instead.
            int shifted = dirtyExtra << 9;
            TextFieldCore.content(value, valueCallback, modifier, shape, spacing, textLayout, layout, brush, multiLine,
                    lines, minLineCount, options, typography, enabled, decorationBox, composer,
                    dirtyWithLines & 0x38e | dirtyWithLines >> 6 & 0x1c00 | shifted & 0xe000 | 0x30000
                            | shifted & 0x380000 | shifted & 0x1c00000,
                    dirtyWithLines >> 15 & 0x380 | dirtyWithLines & 0x1c00 | dirtyWithLines & 0xe000 | 0x30000);
        } else {
            composer.skipToGroupEnd();
            textLayout = onTextLayout;
        }
        // When a scope comes back, it stores the original arguments and changed mask, tagged 0 for
        // this overload. It stores the textLayout used on this pass rather than the passed
        // onTextLayout.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FeedItemRowKtC(value, onValueChange, modifier, enabled, shape, colorScheme,
                    typography, singleLine, maxLines, minLines, spacing, textLayout, layout, brush, decorationBox,
                    changed, 0);
        }
    }

    public static final void stringTextField(String text, BlockFunction onValueChange, UiModifier modifier,
            boolean enabled, ShapeSpec shape, ColorSchemeSpec colorScheme, TypographyScheme typography,
            boolean singleLine, int maxLines, int minLines, SpacingSpec spacing, BlockFunction onTextLayout,
            LayoutSpec layout, PaintBrush brush, ComposableWrapper decorationBox, UiComposer composer, int changed) {
        composer.startRestartGroup(2026950908);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128) | (composer.changedBoolean(enabled) ? 2048 : 1024)
                | (composer.changedBoolean(false) ? 16384 : 8192) | (composer.changed(shape) ? 131072 : 65536)
                | (composer.changed(colorScheme) ? 1048576 : 524288)
                | (composer.changed(typography) ? 8388608 : 4194304)
                | (composer.changedBoolean(singleLine) ? 67108864 : 33554432)
                | (composer.changedInt(maxLines) ? 536870912 : 268435456);
        int dirtyExtra = 0x30000 | (composer.changedInt(minLines) ? 4 : 2) | (composer.changed(spacing) ? 32 : 16)
                | 0x180 | (composer.changed(layout) ? 2048 : 1024) | (composer.changed(brush) ? 16384 : 8192);
        BlockFunction textLayout;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x12493 & dirtyExtra) != 74898)) {
            composer.startDefaults();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                textLayout = onTextLayout;
            } else {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultBlockFunctions(5);
                    composer.updateRememberedValue(remembered);
                }
                textLayout = (BlockFunction) remembered;
            }
            composer.endDefaults();
            // A state holder seeded with FeedItemState(text, 0L, 6) is created once, and later
            // text changes do not reseed it. Only its id and size are read below; the text always
            // comes from the current argument.
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = ComposeUtils.stateOf(new FeedItemState(text, 0L, 6));
                composer.updateRememberedValue(rememberedState);
            }
            StateHolder state = (MutableStateHolder) rememberedState;
            FeedItemState current = (FeedItemState) state.getValue();
            long id = current.id;
            ItemRange size = current.size;
            // item pairs the current text with the remembered id and size and is rebuilt on every
            // pass. The SyncEffectLambda that receives item and the state holder is replaced only
            // when the composer reports item changed, and EffectUtils.sideEffect receives it on
            // each run of this body.
            FeedItemState item = new FeedItemState(new FileNameHolder(text), id, size);
            boolean itemChanged = composer.changed(item);
            Object effect = composer.rememberedValue();
            if (itemChanged || effect == empty) {
                effect = new SyncEffectLambda(7, item, state);
                composer.updateRememberedValue(effect);
            }
            EffectUtils.sideEffect((Callback) effect, composer);
            // lastText becomes a new state holder whenever the text slot reads 4, meaning text
            // changed. Otherwise it keeps the holder from the previous pass.
            int textInvalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object rememberedText = composer.rememberedValue();
            if (textInvalid != 0 || rememberedText == empty) {
                rememberedText = ComposeUtils.stateOf(text);
                composer.updateRememberedValue(rememberedText);
            }
            MutableStateHolder lastText = (MutableStateHolder) rememberedText;
            OptionsState options = colorScheme.stateFor(singleLine);
            boolean multiLine = !singleLine;
            int minLineCount = singleLine ? 1 : minLines;
            // This applies the same single-line clamp as valueTextField, written as one expression
            // instead of reassigning maxLines.
            int lines = singleLine ? 1 : maxLines;
            // The non-short-circuit | calls composer.changed(lastText) on every pass, even when
            // the onValueChange slot already reads 32. A freshly created lastText holder makes
            // this check true and rebuilds the StringValueLambdas callback.
            boolean callbackInvalid = composer.changed(lastText) | (dirty & 0x70) == 32;
            Object callback = composer.rememberedValue();
            if (callbackInvalid || callback == empty) {
                callback = new StringValueLambdas(onValueChange, state, lastText, 4);
                composer.updateRememberedValue(callback);
            }
            BlockFunction valueCallback = (BlockFunction) callback;
            int shifted = dirtyExtra << 9;
            // Unlike valueTextField, the first mask keeps only the modifier slot (0x380) from the
            // low bits. Both the text and onValueChange slots are dropped because item and the
            // remembered callback replace those arguments.
            TextFieldCore.content(item, valueCallback, modifier, shape, spacing, textLayout, layout, brush, multiLine,
                    lines, minLineCount, options, typography, enabled, decorationBox, composer,
                    dirty & 0x380 | dirty >> 6 & 0x1c00 | shifted & 0xe000 | 0x30000 | 0x380000 & shifted
                            | shifted & 0x1c00000,
                    dirty & 0xe000 | (dirty >> 15 & 0x380 | dirty & 0x1c00) | 0x30000);
        } else {
            composer.skipToGroupEnd();
            textLayout = onTextLayout;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FeedItemRowKtC(text, onValueChange, modifier, enabled, shape, colorScheme,
                    typography, singleLine, maxLines, minLines, spacing, textLayout, layout, brush, decorationBox,
                    changed, 1);
        }
    }
}
