/*
 * Builds the click handler for the parent entry and draws the row with it. In each branch the body
 * is skipped when nothing forces recomposition. Otherwise a ParentFolderAction is taken from the
 * composer's remembered slot. It captures the stack, coroutine scope, list state and callback, and
 * is rebuilt when any of these changed or none is stored yet. Branches differ only in the action
 * kind and the receiving composable.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import java.util.Stack;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Renders the ".." parent entry inside a box. Kind 0 uses ParentItem, any other kind uses
 * ParentActionItem, each with the matching ParentFolderAction kind. Kind 0 is the in-app .torrent
 * browser's (MainListDialogs; its row is the browser's file row, FileBrowserComponents.fileRow),
 * kind 1 the folder chooser's (DirectoryListContent).
 */
public final class ParentNavigator implements ScopedComposable {
    public final int kind;
    public final Stack stack;
    public final CoroutineScope contextHolder;
    public final LazyListState selectionState;
    public final Function0 action;

    /**
     * Parameters arrive in a different order from the fields: kind, scope, callback, list state,
     * stack.
     */
    public ParentNavigator(int i, CoroutineScope contextHolder, Function0 function0, LazyListState selectionState, Stack stack) {
        this.kind = i;
        this.stack = stack;
        this.contextHolder = contextHolder;
        this.selectionState = selectionState;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obs = ComposerConstants.EMPTY;
        boolean shouldRecompute = false;
        BoxScope boxScope = (BoxScope) obj;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj2;
                int i2 = (Integer) obj3;
                boxScope.getClass();
                // shouldRecompute stays false, so the first argument is simply (i2 & 17) != 16:
                // the body is skipped only when the masked flags equal 16 and the composer permits
                // it.
                if (composer.shouldExecute((i2 & 17) != 16 ? true : shouldRecompute, i2 & 1)) {
                    Stack stack = this.stack;
                    boolean changed = composer.changed(stack);
                    CoroutineScope contextHolder = this.contextHolder;
                    // The changed() results are joined with non-short-circuit | so every call runs
                    // on each composition, keeping the composer's recorded comparisons in the same
                    // order; with || an early true would skip later calls.
                    boolean changedValue = changed | composer.changed(contextHolder);
                    LazyListState selectionState = this.selectionState;
                    boolean changedValue2 = changedValue | composer.changed(selectionState);
                    Function0 function0 = this.action;
                    boolean shouldRecompute2 = changedValue2 | composer.changed(function0);
                    Object persistentBackStack = composer.rememberedValue();
                    // Rebuilt when any of the four captured values changed or nothing is
                    // remembered yet (ComposerConstants.EMPTY); otherwise the cached
                    // ParentFolderAction is reused, so the row receives the same instance.
                    if (shouldRecompute2 || persistentBackStack == obs) {
                        ParentFolderAction parentFolderAction = new ParentFolderAction(0, contextHolder, function0, selectionState, stack);
                        composer.updateRememberedValue(parentFolderAction);
                        persistentBackStack = parentFolderAction;
                    }
                    // The row shows ".." and receives the remembered handler as its Function0
                    // argument.
                    FileBrowserComponents.fileRow("..", true, false, (Function0) persistentBackStack, composer, 438);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj2;
                int i3 = (Integer) obj3;
                boxScope.getClass();
                // Same skip test and caching as kind 0; only the ParentFolderAction kind (1) and
                // the target composable differ.
                if (composer2.shouldExecute((i3 & 17) != 16 ? true : shouldRecompute, i3 & 1)) {
                    Stack stack2 = this.stack;
                    boolean changed2 = composer2.changed(stack2);
                    CoroutineScope contextHolder2 = this.contextHolder;
                    boolean changedValue3 = changed2 | composer2.changed(contextHolder2);
                    LazyListState selectionState2 = this.selectionState;
                    boolean changedValue4 = changedValue3 | composer2.changed(selectionState2);
                    Function0 function02 = this.action;
                    boolean shouldRecompute3 = changedValue4 | composer2.changed(function02);
                    Object persistentBackStack2 = composer2.rememberedValue();
                    if (shouldRecompute3 || persistentBackStack2 == obs) {
                        ParentFolderAction parentFolderAction2 = new ParentFolderAction(1, contextHolder2, function02, selectionState2, stack2);
                        composer2.updateRememberedValue(parentFolderAction2);
                        persistentBackStack2 = parentFolderAction2;
                    }
                    ActionButtonRenderer.ParentActionItem("..", true, (Function0) persistentBackStack2, composer2, 54);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
