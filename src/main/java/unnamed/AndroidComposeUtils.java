/*
 * Collects unrelated static helpers for a Compose-based Android UI, together with a small abstract
 * API whose getItemAt resolves items through the intervals returned by getComplexColor. The
 * Compose helpers (rememberAnimationState, BackHandlerEffect, BackHandlerImpl, createAnimation)
 * read remembered slots from the Composer in a fixed order, create their objects on the first
 * pass, and hand a restart block to endRestartGroup so a recomposition replays the same arguments.
 * The key-event helpers reproduce newer dispatch behaviour below API 28 and keep reflective
 * lookups in static fields, so a failed lookup is not retried. The remaining helpers parse
 * versions, check permissions and app ops, resolve themed colors from XML attributes, walk
 * semantics trees and do small geometry and string work, and they share no state.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.SQLException;
import android.os.Binder;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.welvano.flud.paid.R;
import com.welvano.libtorrent.TorrentDetails;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;

public abstract class AndroidComposeUtils {

    /**
     * Set once the reflective lookup of onMenuKeyEvent has been tried, whether or not it
     * succeeded, so dispatchKeyEventCompat does not repeat the lookup on every menu key press.
     */
    public static boolean menuKeyMethodResolved;
    /**
     * Cached result of that lookup; stays null when the action bar class has no such method, and
     * the menu-key shortcut is then skipped.
     */
    public static Method onMenuKeyEventMethod;
    /**
     * Set once the reflective lookup of the dialog's key listener field has been tried, success or
     * not.
     */
    public static boolean dialogKeyListenerResolved;
    /**
     * Cached field handle, made accessible when found; null means dialogs go straight to window
     * dispatch.
     */
    public static Field dialogKeyListenerField;
    public static final int TOP_SPACING_UNITS = 9;
    public static final int START_SPACING_UNITS = 6;
    public static final int END_SPACING_UNITS = 10;
    public static final int BOTTOM_SPACING_UNITS = 5;
    public static final int CENTER_SPACING_UNITS = 15;

    public abstract AndroidComposeUtils createNode(String namespace, ChangeHandler stateBlock);

    public abstract Object getCurrentState();

    public abstract ExecutionContext getBounds();

    /**
     * getItemAt relies on this returning an object whose intervalAt maps a global index to the
     * interval holding it.
     */
    public abstract TokenRequest getComplexColor();

    /**
     * Converts the global index into an index local to its interval before asking that interval's
     * key function; for example an interval starting at 10 receives 3 for index 13. When the
     * interval has no key function, or that function returns null, a DefaultOffsetProvider built
     * from the global index is returned instead, so the result is never null.
     */
    public Object getItemAt(int index) {
        ListHolderEntry entry = getComplexColor().intervalAt(index);
        int local = index - entry.startIndex;
        ChangeHandler block = entry.source.getKey();
        if (block != null) {
            Object result = block.invoke(local);
            if (result != null) {
                return result;
            }
        }
        return new DefaultOffsetProvider(index);
    }

    /**
     * Returns false when the tracker has no layout node or the node has no coordinates yet. The
     * position is a packed long: the high 32 bits hold the float bits of x and the low 32 bits
     * those of y. Both edges are inclusive, so a point lying exactly on the right or bottom edge
     * of the root-relative bounds still counts as inside.
     */
    public static final boolean isPositionInBounds(PointerTracker tracker, boolean useCurrent) {
        LayoutNodeRef layoutNode = tracker.layoutNode;
        if (layoutNode != null) {
            LayoutCoordinatesRef coordinates = layoutNode.coordinates();
            if (coordinates != null) {
                ExecutionContext bounds = GeometryUtils.boundsInRoot(coordinates);
                long position = tracker.position(useCurrent);
                float left = bounds.left;
                float right = bounds.right;
                float x = Float.intBitsToFloat((int) (position >> 32));
                if (left <= x && x <= right) {
                    float top = bounds.top;
                    float bottom = bounds.bottom;
                    float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Without a theme, attributes come from the resources alone, so theme attribute references in
     * the set stay unresolved. With a theme, no default style attribute or style resource is
     * applied (both 0).
     */
    public static TypedArray obtainThemedAttributes(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
        if (theme == null) {
            return resources.obtainAttributes(set, attrs);
        }
        return theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    // Accepts "major.minor.patch" with an optional "-suffix"
    public static SemanticVersion parseVersion(final String input) {
        // Blank or null input gives null before any regex work is done.
        if (input == null || StringSplitUtils.isBlank(input)) {
            return null;
        }
        final Pattern versionPattern = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?");
        final Matcher matcher = versionPattern.matcher(input);
        if (!matcher.matches()) {
            return null;
        }
        final String majorGroup = matcher.group(1);
        if (majorGroup != null) {
            // A numeric part too large for an int makes parseInt throw NumberFormatException
            // instead of returning null.
            final int major = Integer.parseInt(majorGroup);
            final String minorGroup = matcher.group(2);
            if (minorGroup != null) {
                final int minor = Integer.parseInt(minorGroup);
                final String patchGroup = matcher.group(3);
                if (patchGroup != null) {
                    final int patch = Integer.parseInt(patchGroup);
                    // A missing suffix becomes an empty string, so SemanticVersion always receives
                    // a non-null suffix.
                    final String suffix = matcher.group(4) != null
                            ? matcher.group(4)
                            : "";
                    return new SemanticVersion(major, minor, patch, Objects.requireNonNull(suffix));
                }
            }
        }
        return null;
    }

    /**
     * The state object is created only on the first composition of this call site and reused
     * afterwards, but run is called on every pass, including recompositions.
     */
    public static final AnimationState rememberAnimationState(int $changed, Composer $composer) {
        Object remembered = $composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new AnimationState();
            $composer.updateRememberedValue(remembered);
        }
        AnimationState state = (AnimationState) remembered;
        state.run(0, $composer);
        return state;
    }

    /**
     * Clears the half-open range from startIndex up to but not including endIndex; nothing happens
     * when startIndex is not below endIndex, and an index outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final void fillWithNulls(Object[] array, int startIndex, int endIndex) {
        for (; startIndex < endIndex; startIndex++) {
            array[startIndex] = null;
        }
    }

    /**
     * Linear scan over the registry's map; the first entry whose key id equals id wins, so with
     * duplicate ids the map's iteration order decides. When no key matches the loop leaves
     * candidate null and the method returns null.
     */
    public static final ViewHolderEntry findViewHolder(ViewHolderRegistry registry, int id) {
        Iterator iterator = registry.getLayoutNodeToHolder().entrySet().iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (((LayoutNodeHandle) ((Map.Entry) candidate).getKey()).id != id);
        Map.Entry entry = (Map.Entry) candidate;
        if (entry != null) {
            return (ViewHolderEntry) entry.getValue();
        }
        return null;
    }

    /**
     * Never returns normally. The concat call binds to the literal before the + chain, so code 5
     * with message "busy" gives "Error code: 5, message: busy", and a null message fails inside
     * concat with NullPointerException before the SQLException is built.
     */
    public static final void throwSqlError(int code, String message) {
        final String formatted = "Error code: " + code + ", message: ".concat(message);
        throw new SQLException(formatted);
    }

    /**
     * Only the six listed codes map to class names; any other value, including 2 and 4, yields
     * null, so callers must handle a missing name.
     */
    public static final String widgetClassName(int w) {
        if (w == 0) return "android.widget.Button";
        if (w == 1) return "android.widget.CheckBox";
        if (w == 3) return "android.widget.RadioButton";
        if (w == 5) return "android.widget.ImageView";
        if (w == 6) return "android.widget.Spinner";
        if (w == 7) return "android.widget.NumberPicker";
        return null;
    }

    /**
     * The separator goes only between entries: appending "a" then "b" to an empty builder gives
     * "a+b", and text already in the builder counts as a previous entry.
     */
    public static final void appendWithSeparator(final StringBuilder builder, final String value) {
        if (builder.length() > 0)
            builder.append('+');
        builder.append(value);
    }

    // Depth-first walk that reports every visible node with a positive scroll range
    public static final void collectScrollableNodes(final SemanticsTreeNode root, final int nestingDepth, final SemanticsSink sink) {
        // The queue is used as a stack: items are taken from its end, so the most recently pushed
        // child is visited first. The root itself is never reported, only its descendants.
        final ArrayQueue queue = new ArrayQueue(new SemanticsTreeNode[16]);
        List children = root.getChildren(false, false);
        while (true) {
            queue.addAllAt(queue.size, children);
            while (true) {
                int size = queue.size;
                if (size == 0) {
                    return;
                }
                // Pops the last element; when the stack is empty the whole walk, including this
                // recursion level, ends.
                size--;
                final SemanticsTreeNode node = (SemanticsTreeNode) queue.removeAt(size);
                final boolean hidden = MaterialButtonHelpers.isHidden(node);
                final SemanticsNode semantics = node.semantics;
                final SemanticsConfiguration config = semantics.config;
                // A hidden or disabled node is dropped together with its whole subtree, because
                // its children are never pushed.
                if (!hidden && !config.contains(SemanticsKeys.Disabled)) {
                    final LayoutCoordinatesHolder coords = node.coordinator();
                    if (coords == null) {
                        // Every enabled and visible semantics node is expected to have a
                        // coordinator, so a missing one is treated as a broken tree and aborts the
                        // walk.
                        throw ComposeKeyValue.illegalState("Expected semantics node to have a coordinator.");
                    }
                    final FloatRect visibleRect = ComposeStateSetter.toRect(StringResources.boundsOf(coords, true));
                    // A node whose visible bounds are empty in either direction is dropped with
                    // its subtree, like a hidden one.
                    if (visibleRect.left < visibleRect.right && visibleRect.top < visibleRect.bottom) {
                        final SemanticsKey propScrollBy = SemanticsProperties.ScrollBy;
                        final Function2 scrollBy = (Function2) semantics.config.get(propScrollBy);
                        final ScrollAxisRange range = (ScrollAxisRange) config.get(SemanticsKeys.ScrollRange);
                        // Reported only when the node has both a scroll action and a range whose
                        // current maximum is above zero; a range with maximum 0 counts as not
                        // scrollable.
                        if (scrollBy != null && range != null && ((Number) range.maxValue.invoke()).floatValue() > 0.0F) {
                            final int depth = 1 + nestingDepth;
                            sink.add(new SemanticsEntry(node, depth, visibleRect, coords));
                            // A scrollable node's subtree is walked by the recursive call at depth
                            // one greater, and continue skips pushing its children here, so each
                            // descendant is visited once.
                            collectScrollableNodes(node, depth, sink);
                            continue;
                        }
                        // A visible node that is not scrollable is passed through: its children
                        // are pushed on the next outer iteration at the current depth.
                        children = node.getChildren(false, false);
                        break;
                    }
                }
            }
        }
    }

    // ShowConnectivityStatus moved to TorrentList, where ShowTorrentScreen calls it.

    public static final void BackHandlerEffect(final FocusZone zone, final boolean enabled, final Function0 onCancel, final Function0 onBack, final Composer $composer, final int $changed) {
        // The restart group key, like the ones in the other composable helpers here, must stay
        // stable between compositions.
        $composer.startRestartGroup(1220469155);
        // Combines the caller's change flags with a change check for each argument; shouldExecute
        // uses the result to choose between running the body and skipping to the end of the group.
        final int $dirty = ($composer.changed(zone) ? 4 : 2) | $changed | ($composer.changed(enabled) ? 32 : 16) | 0x180 | ($composer.changedInstance(onBack) ? 2048 : 1024);
        Function0 cancelCallback;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            // The three remembered slots are read in a fixed order on every pass; the Composer
            // matches remembered values by position, so reordering or making one conditional would
            // hand back the wrong objects.
            Object remembered = $composer.rememberedValue();
            final EmptyKey empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = new ZeroFunctionHolder(21);
                $composer.updateRememberedValue(remembered);
            }
            cancelCallback = (Function0) remembered;
            Object rememberedStart = $composer.rememberedValue();
            if (rememberedStart == empty) {
                rememberedStart = new ZeroFunctionHolder(21);
                $composer.updateRememberedValue(rememberedStart);
            }
            final Function0 startCallback = (Function0) rememberedStart;
            Object rememberedProgress = $composer.rememberedValue();
            if (rememberedProgress == empty) {
                rememberedProgress = new ZeroFunctionHolder(21);
                $composer.updateRememberedValue(rememberedProgress);
            }
            final Function0 progressCallback = (Function0) rememberedProgress;
            final int shifted = $dirty << 9;
            // The showing-dialog flag is always false here, and the flag bits are shifted into the
            // positions that BackHandlerImpl expects for its own parameters.
            BackHandlerImpl(zone, false, startCallback, progressCallback, enabled, cancelCallback, onBack, $composer, shifted & 0x380000 | ($dirty & 0xe | 0xdb0 | 0xe000 & shifted | 0x30000));
        }
        else {
            $composer.skipToGroupEnd();
            // On a skipped pass nothing is remembered anew, so the caller's onCancel is forwarded
            // to the restart block instead.
            cancelCallback = onCancel;
        }
        final ScopeUpdater endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers how this call is replayed on recomposition, using the same arguments and
            // the caller's original flags.
            endRestartGroup.block = new BackHandlerScope(zone, enabled, cancelCallback, onBack, $changed);
        }
    }

    public static final void BackHandlerImpl(final FocusZone zone, final boolean showingDialog, final Function0 onStart, final Function0 onProgress, final boolean enabled, final Function0 onCancel, final Function0 onBack, final Composer $composer, final int $changed) {
        $composer.startRestartGroup(898330592);
        int $dirty;
        // Each block asks the Composer about one argument only when the caller's flags carry no
        // state for it yet, so known stability is not rechecked.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(zone) ? 4 : 2) | $changed;
        }
        else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(showingDialog) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onStart) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onProgress) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onCancel) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= $composer.changedInstance(onBack) ? 1048576 : 524288;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x92493) != 599186)) {
            // When the composition local says so, the helper ends its group early and registers a
            // restart with variant 0, leaving no back callback, side effect or disposable effect
            // registered on this pass.
            if ((Boolean) $composer.consume(BackEnabledLocal.LOCAL)) {
                final ScopeUpdater endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new SwitchScopeUpdate(zone, showingDialog, onStart, onProgress, enabled, onCancel, onBack, $changed, 0);
                    return;
                }
                return;
            }
            final NavigationEventDispatcherOwner owner = NavigationDispatcherLocal.current($composer);
            // Fails when no dispatcher owner is provided in the composition; the early return
            // follows that failure.
            if (owner == null) {
                ComponentFactory.throwIllegalStateMessage("No NavigationEventDispatcher was provided via LocalNavigationEventDispatcherOwner");
                return;
            }
            final BackDispatcher eventDispatcher = owner.getDispatcher();
            final int zoneDirty = $dirty & 0xe;
            // The zone counts as changed when its flag bits show a differing value, which forces a
            // new callback holder.
            final boolean zoneChanged = zoneDirty == 4;
            Object remembered = $composer.rememberedValue();
            final EmptyKey empty = ComposerConstants.EMPTY;
            // The holder captures the zone's current state value only when it is created, so it is
            // rebuilt whenever the zone changes.
            if (zoneChanged || remembered == empty) {
                remembered = new DismissCallbackHolder((SwitchHolder) zone.zoneState.getValue(), new ZoneCallback(23, zone));
                $composer.updateRememberedValue(remembered);
            }
            final DismissCallbackHolder backCallback = (DismissCallbackHolder) remembered;
            // Recomputes whether any input changed: the callback holder identity, the zone, or any
            // of the six other arguments; any change rebuilds the updater so it captures the new
            // values.
            final boolean callbackChanged = ($dirty & 0x380000) == 1048576 | ($composer.changedInstance(backCallback) | ($dirty & 0x70) == 32 | ($dirty & 0x380) == 256
                    | ($dirty & 0x1c00) == 2048 | (0xe000 & $dirty) == 16384 | (0x70000 & $dirty) == 131072) | zoneDirty == 4;
            Object updater = $composer.rememberedValue();
            if (callbackChanged || updater == empty) {
                final BackCallbackUpdater callbackUpdater = new BackCallbackUpdater(backCallback, showingDialog, onStart, onProgress, enabled, onCancel, onBack, zone);
                $composer.updateRememberedValue(callbackUpdater);
                updater = callbackUpdater;
            }
            // The updater runs as a side effect after each successful composition, pushing the
            // latest flags and callbacks into the holder.
            EffectUtils.sideEffect((Function0) updater, $composer);
            final boolean disposeChanged = zoneDirty == 4 | $composer.changedInstance(backCallback) | $composer.changedInstance(eventDispatcher);
            Object disposer = $composer.rememberedValue();
            // The disposer is keyed on the zone, the holder and the dispatcher; the disposable
            // effect keyed on the zone runs it to register the callback and clean it up when the
            // zone changes or the call leaves the composition.
            if (disposeChanged || disposer == empty) {
                disposer = new ClickLambda(zone, backCallback, eventDispatcher, 16);
                $composer.updateRememberedValue(disposer);
            }
            EffectUtils.disposableEffect(zone, (ChangeHandler) disposer, $composer);
        }
        else {
            $composer.skipToGroupEnd();
        }
        final ScopeUpdater endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SwitchScopeUpdate(zone, showingDialog, onStart, onProgress, enabled, onCancel, onBack, $changed, 1);
        }
    }

    public static final ExecutionContext rectFromOffsetAndSize(final long offset, final long size) {
        // Both longs are packed float pairs, high 32 bits first. The rectangle is built from x, y,
        // x plus width and y plus height, so offset (10, 20) with size (30, 40) gives 10, 20, 40,
        // 60.
        return new ExecutionContext(Float.intBitsToFloat((int)(offset >> 32)), Float.intBitsToFloat((int)(offset & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(offset >> 32)) + Float.intBitsToFloat((int)(size >> 32)), Float.intBitsToFloat((int)(offset & 0xFFFFFFFFL)) + Float.intBitsToFloat((int)(size & 0xFFFFFFFFL)));
    }

    // ShowEmptyPlaceholder moved to TorrentList, where the torrent list's pages call it.

    // ShowTorrentScreen moved to TorrentList, where MainActivity's layout (ComposableSlot 2) calls it.

    // ShowTorrentDetailsHeader moved to TorrentDetailsPages, where the add screen calls it.

    public static final String contentToStringCollection(final Object[] array, final int n, final int n2, final ZeroCollection collection) {
        // Formats the slice of n2 elements starting at n, with capacity as a size hint only. An
        // element that is the collection itself prints as "(this Collection)" instead of recursing
        // into its own toString, and n2 of 0 gives "[]".
        final StringBuilder sb = new StringBuilder(n2 * 3 + 2);
        sb.append("[");
        for (int i = 0; i < n2; ++i) {
            if (i > 0) {
                sb.append(", ");
            }
            final Object o = array[n + i];
            if (o == collection) {
                sb.append("(this Collection)");
            }
            else {
                sb.append(o);
            }
        }
        sb.append("]");
        return sb.toString();
    }

    public static final FloatAnimation createFloatAnimation(final AnimationState animationState, final float initialValue, final float targetValue, final AnimationSpec animationSpec, final Composer composer) {
        // Delegates with the float converter, a fixed label and fixed change flags, so the flag
        // checks in createAnimation decide from those bits and the Composer.
        return createAnimation(animationState, initialValue, targetValue, EffectUtils.FLOAT_CONVERTER, animationSpec, "FloatAnimation", composer, 33208);
    }

    public static final FloatAnimation createAnimation(final AnimationState value, final Object target, final Object targetValue, final Easing easing, final AnimationSpec animationSpec, final String label, final Composer $composer, final int changed) {
        // The animation object is created once per call site and then reused; later passes only
        // refresh its inputs through the updater.
        Object nextSlot = $composer.rememberedValue();
        final EmptyKey a = ComposerConstants.EMPTY;
        if (nextSlot == a) {
            final FloatAnimation created = new FloatAnimation(value, target, targetValue, easing, animationSpec);
            $composer.updateRememberedValue(created);
            nextSlot = created;
        }
        final FloatAnimation anim = (FloatAnimation) nextSlot;
        // Each term is 1 when its argument is known to have changed from the flags, or the flags
        // leave it uncertain and the Composer reports a different instance; the first covers
        // target, the second targetValue and the third animationSpec.
        final int inputsChanged = ((((changed & 0x70) ^ 0x30) > 32 && $composer.changedInstance(target)) || (changed & 0x30) == 32 ? 1 : 0)
                | ((((changed & 0x380) ^ 0x180) > 256 && $composer.changedInstance(targetValue)) || (changed & 0x180) == 256 ? 1 : 0)
                | ((((0xe000 & changed) ^ 0x6000) <= 16384 || !$composer.changedInstance(animationSpec)) && (changed & 0x6000) != 16384 ? 0 : 1);
        Object props = $composer.rememberedValue();
        // Rebuilding the updater on any change lets the side effect push the new target, value and
        // spec into the existing animation.
        if (inputsChanged != 0 || props == a) {
            final AnimationUpdater updater = new AnimationUpdater(target, anim, targetValue, animationSpec, 6);
            $composer.updateRememberedValue(updater);
            props = updater;
        }
        EffectUtils.sideEffect((Function0) props, $composer);
        final boolean stateChanged = $composer.changedInstance(value);
        Object disposer = $composer.rememberedValue();
        // The disposer is rebuilt when the animation state instance changes, and the disposable
        // effect is keyed on the animation itself.
        if (stateChanged || disposer == a) {
            disposer = new DisposeCallback(21, value, anim);
            $composer.updateRememberedValue(disposer);
        }
        EffectUtils.disposableEffect(anim, (ChangeHandler) disposer, $composer);
        return anim;
    }

    /**
     * Returns -1 when the process lacks the permission or no package can be found for the uid, -2
     * when the permission's app op is not in mode 0, and 0 otherwise. Permissions with no app op
     * stop after the plain check.
     */
    public static int checkOpPermission(final Context context, final String permission) {
        final int pid = android.os.Process.myPid();
        final int uid = android.os.Process.myUid();
        String opPackageName = context.getPackageName();
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        final String opToPublicName = AppOpsManager.permissionToOp(permission);
        if (opToPublicName != null) {
            if (opPackageName == null) {
                // Falls back to the first package of this uid when the context has no package
                // name.
                final String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
                if (packagesForUid == null || packagesForUid.length <= 0) {
                    return -1;
                }
                opPackageName = packagesForUid[0];
            }
            final int currentUid = android.os.Process.myUid();
            final String currentPackageName = context.getPackageName();
            int mode;
            // Both uids come from myUid, so the branch turns on whether the context's package
            // matches the one chosen above.
            if (currentUid == uid && Objects.equals(currentPackageName, opPackageName)) {
                if (Build.VERSION.SDK_INT >= 29) {
                    final AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
                    final int callingUid = Binder.getCallingUid();
                    final int modeIgnored = 1;
                    if (appOpsManager == null) {
                        mode = 1;
                    }
                    else {
                        mode = appOpsManager.checkOpNoThrow(opToPublicName, callingUid, opPackageName);
                    }
                    // On API 29 and later a mode-0 result for the calling uid is checked again for
                    // this process's uid and the package name from ContentCaptureHelper; without
                    // an AppOpsManager the mode is taken as 1, which the caller treats as denied.
                    if (mode == 0) {
                        final String ownPackageName = ContentCaptureHelper.getOpPackageName(context);
                        mode = appOpsManager != null ? appOpsManager.checkOpNoThrow(opToPublicName, uid, ownPackageName) : modeIgnored;
                    }
                }
                else {
                    mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(opToPublicName, opPackageName);
                }
            }
            else {
                mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(opToPublicName, opPackageName);
            }
            // Any mode other than 0 is reported as an app-op denial, distinct from a missing
            // permission.
            if (mode != 0) {
                return -2;
            }
        }
        return 0;
    }

    // dimenToDp moved to TorrentDetailsPages, where the add screen calls it.

    // Pre-P fallback for unhandled key event listeners
    public static boolean dispatchUnhandledKeyEvent(final View view, final KeyEvent keyEvent) {
        final WeakHashMap viewStates = KeyEventCompat.VIEW_STATES;
        // On API 28 and later nothing is done here and the method returns false.
        if (Build.VERSION.SDK_INT < 28) {
            final ArrayList viewsWithListeners = UnhandledKeyState.VIEWS_WITH_LISTENERS;
            UnhandledKeyState manager = (UnhandledKeyState) view.getTag(R.id.tag_unhandled_key_event_manager);
            Reference receiver = null;
            // The per-view state lives in a view tag, so it is created on the first event and
            // survives for as long as the view does.
            if (manager == null) {
                manager = new UnhandledKeyState();
                manager.viewsWithListeners = null;
                manager.capturedKeys = null;
                manager.lastDispatchedEvent = null;
                view.setTag(R.id.tag_unhandled_key_event_manager, manager);
            }
            final Reference lastEvent = manager.lastDispatchedEvent;
            // The last event is held weakly; the same event object arriving again is ignored, so
            // each event is handled once per view even when dispatch reaches this method twice.
            if (lastEvent == null || lastEvent.get() != keyEvent) {
                manager.lastDispatchedEvent = new WeakReference<>(keyEvent);
                if (manager.capturedKeys == null) {
                    manager.capturedKeys = new SparseArray<>();
                }
                final SparseArray capturedKeys = manager.capturedKeys;
                // On a key release the captured receiver for that key code is taken and removed,
                // so the capture ends with the release; for other actions it is only read.
                if (keyEvent.getAction() == 1) {
                    final int indexOfKey = capturedKeys.indexOfKey(keyEvent.getKeyCode());
                    if (indexOfKey >= 0) {
                        receiver = (WeakReference) capturedKeys.valueAt(indexOfKey);
                        capturedKeys.removeAt(indexOfKey);
                    }
                }
                if (receiver == null) {
                    receiver = (WeakReference) capturedKeys.get(keyEvent.getKeyCode());
                }
                if (receiver != null) {
                    final View target = (View) receiver.get();
                    if (target != null && target.isAttachedToWindow()) {
                        final ArrayList listeners = (ArrayList) target.getTag(R.id.tag_unhandled_key_listeners);
                        if (listeners != null) {
                            final int last = listeners.size() - 1;
                            if (last >= 0) {
                                listeners.get(last).getClass();
                                ListenerStubs.unsupportedCall();
                                return false;
                            }
                        }
                    }
                    // A captured receiver consumes the event even when its view is gone, detached
                    // or has no listeners left.
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean dispatchKeyEventCompat(final KeyEventDispatcher keyEventDispatcher, final View view, final Window.Callback callback, final KeyEvent keyEvent) {
        boolean handledByActionBar = false;
        // A null dispatcher means nothing can handle the event, so false is returned.
        if (keyEventDispatcher != null) {
            // From API 28 the dispatcher's own super dispatch is used directly and none of the
            // emulation below runs.
            if (Build.VERSION.SDK_INT >= 28) {
                return keyEventDispatcher.superDispatchKeyEvent(keyEvent);
            }
            final KeyEvent.DispatcherState noState = null;
            boolean handled = true;
            if (callback instanceof Activity) {
                final Activity activity = (Activity) callback;
                activity.onUserInteraction();
                final Window window = activity.getWindow();
                // The menu-key shortcut applies only when the window has the action bar feature
                // and the key is the menu key; the action bar's result decides whether dispatch
                // stops there.
                if (window.hasFeature(8)) {
                    final ActionBar actionBar = activity.getActionBar();
                    if (keyEvent.getKeyCode() == 82 && actionBar != null) {
                        if (!menuKeyMethodResolved) {
                            try {
                                onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                            }
                            catch (NoSuchMethodException ex) {}
                            // Marked resolved even when the method is missing, so the lookup is
                            // tried only once.
                            menuKeyMethodResolved = true;
                        }
                        final Method menuKeyMethod = onMenuKeyEventMethod;
                        if (menuKeyMethod != null) {
                            try {
                                final Object invoke = menuKeyMethod.invoke(actionBar, keyEvent);
                                if (invoke != null) {
                                    // A null return from the reflective call, or an access or
                                    // invocation failure, leaves the event unhandled by the action
                                    // bar.
                                    handledByActionBar = (Boolean) invoke;
                                }
                            }
                            catch (IllegalAccessException | InvocationTargetException ex) {}
                        }
                        if (handledByActionBar) {
                            return handled;
                        }
                    }
                }
                // The window's view hierarchy gets the event first, then the unhandled-key hook on
                // the decor view, and only then KeyEvent.dispatch back into the activity, which
                // returns its own result.
                if (!window.superDispatchKeyEvent(keyEvent)) {
                    final View decorView = window.getDecorView();
                    if (!KeyEventCompat.dispatchBeforeCallback(decorView, keyEvent)) {
                        handled = keyEvent.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : noState, activity);
                    }
                }
                return handled;
            }
            if (callback instanceof Dialog) {
                final Dialog dialog = (Dialog) callback;
                if (!dialogKeyListenerResolved) {
                    try {
                        (dialogKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener")).setAccessible(true);
                    }
                    catch (NoSuchFieldException ex) {}
                    // Like the menu method, a missing field is cached as absent so the lookup is
                    // not repeated.
                    dialogKeyListenerResolved = true;
                }
                final Field keyListenerField = dialogKeyListenerField;
                DialogInterface.OnKeyListener onKeyListener;
                if (keyListenerField != null) {
                    try {
                        onKeyListener = (DialogInterface.OnKeyListener) keyListenerField.get(dialog);
                    }
                    catch (IllegalAccessException ex) {
                        onKeyListener = null;
                    }
                }
                else {
                    onKeyListener = null;
                }
                // The dialog's own key listener runs first; only when it is missing or returns
                // false does the event go through window, decor view and KeyEvent.dispatch, in the
                // same order as for activities.
                if (onKeyListener == null || !onKeyListener.onKey(dialog, keyEvent.getKeyCode(), keyEvent)) {
                    final Window window = dialog.getWindow();
                    if (!window.superDispatchKeyEvent(keyEvent)) {
                        final View decorView = window.getDecorView();
                        if (!KeyEventCompat.dispatchBeforeCallback(decorView, keyEvent)) {
                            handled = keyEvent.dispatch(dialog, decorView != null ? decorView.getKeyDispatcherState() : noState, dialog);
                        }
                    }
                }
                return handled;
            }
            // For any other callback the view's unhandled-key hook is tried first, then the
            // dispatcher's super dispatch.
            if (view != null && KeyEventCompat.dispatchBeforeCallback(view, keyEvent) || keyEventDispatcher.superDispatchKeyEvent(keyEvent)) {
                return true;
            }
        }
        return false;
    }

    public static final void runWithResource(final ResourceHolder resourceHolder, final String s) {
        // Prepares and steps the statement once, then closes it whether or not the step throws; on
        // failure the original throwable is rethrown after closeFinally receives it.
        final SqlStatement prepare = resourceHolder.prepare(s);
        try {
            prepare.step();
        }
        catch (Throwable t) {
            try {
                throw t;
            }
            finally {
                CoroutineLauncher.closeFinally(prepare, t);
            }
        }
        CoroutineLauncher.closeFinally(prepare, null);
    }

    /**
     * Returns the attribute id itself, not the resource it resolves to, when the theme maps it to
     * a resource id; otherwise the fallback. For example an attribute missing from the theme
     * leaves resourceId at 0 and yields n2.
     */
    public static int resolveAttributeOrDefault(final Context context, final int n, final int n2) {
        final TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(n, typedValue, true);
        return (typedValue.resourceId != 0) ? n : n2;
    }

    // fetchWithContext moved to TorrentDetailsPages, where the add screen's free space calls it.

    public static ColorStateList getColorStateListCompat(final TypedArray typedArray, final XmlPullParser parser, final Resources.Theme theme) {
        // Reads only when the XML declares android:tint, and then always from index 1 of the typed
        // array, so the caller's attribute array must place tint there.
        if (hasAndroidAttribute(parser, "tint")) {
            final TypedValue typedValue = new TypedValue();
            typedArray.getValue(1, typedValue);
            final int type = typedValue.type;
            // An attribute reference that the theme could not resolve is reported as an error
            // instead of returning null.
            if (type == 2) {
                throw new UnsupportedOperationException("Failed to resolve attribute at index 1: " + typedValue);
            }
            // A literal color value, in TypedValue's color integer range, becomes a single-color
            // list with no XML inflation.
            if (type >= 28 && type <= 31) {
                return ColorStateList.valueOf(typedValue.data);
            }
            final Resources resources = typedArray.getResources();
            final int resourceId = typedArray.getResourceId(1, 0);
            final ThreadLocal tempValues = ColorStateListInflater.TEMP_VALUES;
            try {
                // Anything else is taken as a color-state-list resource and inflated against the
                // theme; an inflation failure is logged and gives null.
                return ColorStateListInflater.inflate(resources, resources.getXml(resourceId), theme);
            }
            catch (Exception ex) {
                Log.e("CSLCompat", "Failed to inflate ColorStateList.", ex);
                return null;
            }
        }
        return null;
    }

    /**
     * Unlike getColorStateListCompat, this never returns null: a missing attribute or a failed
     * inflation yields a request with color 0.
     */
    public static TokenRequest getComplexColorCompat(final TypedArray typedArray, final XmlPullParser parser, final Resources.Theme theme, final String s, final int index) {
        if (hasAndroidAttribute(parser, s)) {
            final TypedValue typedValue = new TypedValue();
            typedArray.getValue(index, typedValue);
            final int type = typedValue.type;
            // A literal color integer is wrapped directly, without reading a resource.
            if (type >= 28 && type <= 31) {
                return new TokenRequest(null, null, typedValue.data);
            }
            final Resources resources = typedArray.getResources();
            final int resourceId = typedArray.getResourceId(index, 0);
            TokenRequest tokenRequest;
            try {
                tokenRequest = TokenRequest.fromResource(resources, resourceId, theme);
            }
            catch (Exception ex) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", ex);
                tokenRequest = null;
            }
            if (tokenRequest != null) {
                return tokenRequest;
            }
        }
        return new TokenRequest(null, null, 0);
    }

    /**
     * The text layout action fills the empty list it is given and returns whether it succeeded;
     * only then is the first entry returned. A success that leaves the list empty would throw
     * IndexOutOfBoundsException.
     */
    public static final StateValue findFirstSemanticsItem(final SemanticsNode semanticsNode) {
        final ArrayList list = new ArrayList<>();
        final SemanticsKey key = SemanticsProperties.GetTextLayoutResult;
        final Object value = semanticsNode.config.get(key);
        final SemanticsValue semanticsValue = (SemanticsValue) value;
        if (semanticsValue != null) {
            final ChangeHandler action = (ChangeHandler) semanticsValue.action;
            if (action != null && (Boolean) action.invoke(list)) {
                return (StateValue) list.get(0);
            }
        }
        return null;
    }

    public static boolean hasAndroidAttribute(final XmlPullParser xmlPullParser, final String s) {
        // Only the presence of the attribute in the Android namespace matters, so an empty value
        // still counts as present.
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", s) != null;
    }

    public static final boolean isIdentityMatrix(final float[] array) {
        // Compares the first 16 entries of a 4x4 matrix with exact float equality: ones at indices
        // 0, 5, 10 and 15 and zeros elsewhere. Shorter arrays return false, entries past index 15
        // are ignored, and -0.0 counts as zero.
        return array.length >= 16 && array[0] == 1.0f && array[1] == 0.0f && array[2] == 0.0f && array[3] == 0.0f && array[4] == 0.0f && array[5] == 1.0f && array[6] == 0.0f && array[7] == 0.0f && array[8] == 0.0f && array[9] == 0.0f && array[10] == 1.0f && array[11] == 0.0f && array[12] == 0.0f && array[13] == 0.0f && array[14] == 0.0f && array[15] == 1.0f;
    }
}
