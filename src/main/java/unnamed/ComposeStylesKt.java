/*
 * Composable functions that each open a restart group under a constant key, merge the caller's
 * changed bits with the composer's own comparisons into a dirty mask, skip the body when that mask
 * shows nothing changed, and store a restart object built from their arguments in the returned
 * scope. Derived values such as resource ids, tint filters, popup providers and actions live in
 * the composer's remembered slots and are rebuilt only when an input is reported changed or the
 * slot still holds ComposerDefaults.EMPTY. Slots are read in a fixed order, so reordering
 * rememberedValue calls shifts which cached value each call sees.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public abstract class ComposeStylesKt {
    /**
     * The first argument evaluates to true, since 0x1e & 1 is 0.
     */
    public static final PopupOptions DEFAULT_POPUP_OPTIONS = new PopupOptions((0x1e & 1) == 0, SecurePolicy.Inherit, true, 0);

    /**
     * Resolves a theme attribute to a drawable resource and paints it, tinted with the given color
     * unless that color is unspecified.
     */
    public static final void styleAttribute(int androidViewStyle, long compOverlayColor, Composer composer, int changed) {
        composer.startRestartGroup(-1240244237);
        int dirty;
        // Empty bits 0x6 mean the caller gave no verdict on androidViewStyle, so the composer
        // compares it: 4 marks it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(androidViewStyle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // compOverlayColor uses the same scheme in bits 0x70, with 32 for changed and 16 for
        // unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(compOverlayColor) ? 32 : 16;
        }
        // With both parameters unchanged and the lowest bit clear, the masked value is 2 | 16 =
        // 18, so the second argument to shouldExecute is false.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            // The cached id is stale when androidViewStyle was reported changed (bits 0xe equal 4)
            // or the consumed Context differs.
            boolean invalid = (dirty & 0xe) == 4 | composer.changed(context);
            Object resource = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (invalid || resource == empty) {
                // getResourceId returns the default -1 when the attribute does not resolve to a
                // resource.
                resource = context.obtainStyledAttributes(new int[]{androidViewStyle}).getResourceId(0, -1);
                composer.updateRememberedValue(resource);
            }
            int id = ((Number) resource).intValue();
            if (id == -1) {
                // This early exit closes the restart group itself and returns before the tint slot
                // is read, so that slot exists only when an id was found.
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new AttributeRestart(androidViewStyle, changed, 1, compOverlayColor);
                    return;
                }
                return;
            }
            ImagePainter painter = PainterLoader.load(id, composer);
            boolean colorChanged = (dirty & 0x70) == 32;
            Object filter = composer.rememberedValue();
            if (colorChanged || filter == empty) {
                // The color 16L yields a null filter, so no TintFilter is built for it.
                if (compOverlayColor == 16L) {
                    filter = null;
                } else {
                    filter = new TintFilter(5, compOverlayColor);
                }
                composer.updateRememberedValue(filter);
            }
            TintFilter tint = (TintFilter) filter;
            BoxLayout.render(
                PaintModifiers.paint(
                    Sizing.withSize(ModifierRoot.EMPTY, Dimensions.iconSize), painter, 0.0F, tint, 22),
                composer,
                0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AttributeRestart(androidViewStyle, changed, 0, compOverlayColor);
        }
    }

    public static final void titledSection(ColorPalette palette, ComposableWrapper content, Composer composer, int changed) {
        composer.startRestartGroup(1392105195);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(palette) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Palette's bits stay at 0xe and content's bits shift six places from 0x70 to 0x1c00,
            // so a changed content (0x20) becomes 0x800; 0x1b0 is ORed in as fixed bits.
            AppTheme.apply(palette, TextStyles.DEFAULT, content, composer, dirty << 6 & 0x1c00 | (dirty & 0xe | 0x1b0));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRestart(palette, content, changed, 2);
        }
    }

    public static final void scaffoldLayout(ScreenState state, PopupModel popup, NullaryFunction onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-2040393164);
        int dirty;
        if ((changed & 6) == 0) {
            // With bit 8 set the state is compared through changedInstance, otherwise through
            // changed; bit 0x40 makes the same choice for popup.
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(popup) : composer.changedInstance(popup)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        // 146 is 2 | 16 | 128, the pattern for all three parameters unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean popupChanged = (dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changed(popup);
            Object provider = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (popupChanged || provider == empty) {
                // The provider wraps both popup and onDismiss but is rebuilt only when popup is
                // reported changed or the slot is empty.
                provider = new PositionProvider(new TypedWrapper(23, new SwitchTask(10, popup, onDismiss)));
                composer.updateRememberedValue(provider);
            }
            PositionProvider positionProvider = (PositionProvider) provider;
            boolean stateChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(state);
            Object dismiss = composer.rememberedValue();
            if (stateChanged || dismiss == empty) {
                dismiss = new DismissLambda(14, state);
                composer.updateRememberedValue(dismiss);
            }
            NullaryFunction onDismissRequest = (NullaryFunction) dismiss;
            ComposableWrapper content = ComposableLambdas.remember(1315155414, new SwitchLambda(12, popup, state), composer);
            Popups.show(positionProvider, onDismissRequest, ComposeStylesKt.DEFAULT_POPUP_OPTIONS, content, composer, 3456, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PopupRestart(state, popup, onDismiss, changed);
        }
    }

    public static final void ThemedContent(ScreenState state, ScreenActions actions, Composer composer, int changed) {
        composer.startRestartGroup(1904307118);
        // The composer's verdict on each parameter is ORed in without first checking the caller's
        // bits.
        int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changedInstance(actions) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context;
            // The context is only passed along on API 28 and above
            if (Build.VERSION.SDK_INT >= 28) {
                // Both branches open and close a replace group with distinct keys, keeping the
                // remembered action slot below at the same position.
                composer.startReplaceGroup(-1009482584);
                context = (Context) composer.consume(CompositionLocals.localContext);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1009433480);
                composer.end(false);
                context = null;
            }
            // Below API 28 the context is null on every pass, so only actions or state trigger a
            // rebuild.
            boolean invalid = composer.changedInstance(actions) | ((dirty & 0xe) == 4) | composer.changedInstance(context);
            Object action = composer.rememberedValue();
            if (invalid || action == ComposerDefaults.EMPTY) {
                action = new ContextAction(actions, context, state, 8);
                composer.updateRememberedValue(action);
            }
            EffectRunner.run(null, null, (UnaryFunction) action, composer, 0, 3);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchLambda(state, actions, changed, 13);
        }
    }
}
