package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.welvano.flud.MainActivity;
import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.storage.ScopedStorageFactory;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Static members MainActivity calls under this name (foundation's background, runtime's
 * LaunchedEffect, the pane's .torrent saved), the details' move of a torrent's storage and the file browser's extension check.
 */
@SuppressWarnings("rawtypes")
public final class EffectUtils {
    /**
     * The items PreferenceBinder puts after each of the power screen's rows; their bodies exist
     * nowhere in the tree, a divider stands for each.
     */
    public static final kotlin.jvm.functions.Function3 itemAfterToggleOne = PowerPiecesKt.powerDivider;
    public static final kotlin.jvm.functions.Function3 itemAfterToggleTwo = PowerPiecesKt.powerDivider;
    public static final kotlin.jvm.functions.Function3 itemAfterToggleThree = PowerPiecesKt.powerDivider;
    public static final kotlin.jvm.functions.Function3 itemAfterToggleFour = PowerPiecesKt.powerDivider;
    public static final kotlin.jvm.functions.Function3 itemBeforeTargetFive = PowerPiecesKt.powerDivider;
    public static final kotlin.jvm.functions.Function3 itemAfterTargetFive = PowerPiecesKt.powerDivider;
    public static final kotlin.jvm.functions.Function3 itemAfterTargetSix = PowerPiecesKt.powerDivider;

    private EffectUtils() {
    }

    /**
     * Saves the .torrent file of the details pane's torrent (the engine's big torrent) in the folder
     * path, as the details screen saves it: the folder of the pane's save dialog (MainActivityAction
     * 2 through TorrentTaskContinuation 14) or of the system's folder picker (MultiLambda 1).
     */
    public static void applySavePath(MainActivity activity, ScopedStorageFactory storageFactory, String path) {
        activity.dispatchEffect((service, continuation) ->
                TorrentStatusTaskKt.saveTorrentFileIn(activity, (TorrentDownloaderService) service, storageFactory, path, (Continuation) continuation));
    }

    /**
     * Moves the storage of the torrent whose details the activity shows to path
     * (BigTorrentMoveCoroutine on the bound service): a folder chosen on its details page.
     */
    public static void updateStoragePath(com.welvano.flud.ActivityTorrentStatus activity, ScopedStorageFactory storageFactory, String path) {
        PreferenceStore store = activity.getViewModel();
        activity.dispatchEffect((service, continuation) ->
                new BigTorrentMoveCoroutine(store, path).invoke((TorrentDownloaderService) service, (Continuation) continuation));
    }

    /** Modifier.background(color, shape), the colour packed. */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ModifierValues.background(modifier, color, shape);
    }

    /**
     * LaunchedEffect(key, block): the shrinker moved block first and removed $changed, passed here
     * as 0 (the effect compares its key itself).
     */
    public static void runEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /**
     * FlowRow(modifier, horizontalArrangement, content) as the add screen's file-kind chips call it
     * (TorrentFilePage.FileTypeChooser); the arrangements and limits the shrinker left take the
     * library's defaults.
     */
    public static void h(Modifier modifier, ChainConfig arrangement, Object p2, Object p3, int p4, int p5, kotlin.jvm.functions.Function3 content,
            Composer composer, int changed, int defaults) {
        // handed on as a plain Function3: Kotlin's cast to the content's type checks the first
        // function arity it finds on Compose's lambda class, which is 2
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> body = (scope, c, changed1) -> content.invoke(scope, c, changed1);
        TorrentFilePageParts.flowRow(modifier, arrangement, body, composer, 0);
    }

    /** The same, under the name the add screen calls it by. */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /**
     * Whether a file name ends with extension, in any case ("A.TORRENT" has ".torrent"): the file
     * browser passes on only the files its extension names (SwitchLambda 16).
     */
    public static boolean hasExtension(String name, String extension) {
        return name.regionMatches(true, name.length() - extension.length(), extension, 0, extension.length());
    }
}
