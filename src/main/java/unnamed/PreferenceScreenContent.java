/*
 * Holds the preferences, ten states and six callbacks that a padded settings-style screen needs,
 * and draws that screen when Compose invokes it with padding, a Composer and change flags. invoke
 * completes the flags, asks the composer whether to run, and then builds one PreferenceHandlers
 * from all the held values. It keeps that object in the composer's remembered slot and hands it to
 * lazyColumn as the list content. The object is rebuilt only when the preferences instance,
 * settingsState, allowStatsState or one of the callbacks changes.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

/**
 * Body of a padded screen: a lazy column whose items come from one PreferenceHandlers built from
 * the preferences, states and callbacks held here (the network screen's).
 */
@SuppressWarnings("rawtypes")
public final class PreferenceScreenContent implements ScopedComposable {
    public final MutableState allowStatsState;
    public final MutableState filterState;
    public final MutableState fileState;
    public final MutableState flagState;
    public final MutableState folderState;
    public final BlockFunction onFirstRun;
    public final BlockFunction onOpenFile;
    public final BlockFunction onOpenFolder;
    public final BlockFunction onSetupDone;
    public final BlockFunction onStartSession;
    public final BlockFunction onStopSession;
    public final MutableState pathState;
    public final State settingsState;
    public final SharedPreferences preferences;
    public final MutableState sortState;
    public final MutableState labelState;
    public final MutableState limitState;

    /**
     * Parameters arrive in a different order from the fields: the read-only State comes second,
     * the six callbacks next, then the eight remaining MutableStates, folder first and flag last.
     */
    public PreferenceScreenContent(SharedPreferences sharedPreferences, State mutableState, MutableState mutableState2, BlockFunction blockFunction, BlockFunction blockFunction2, BlockFunction blockFunction3, BlockFunction blockFunction4, BlockFunction blockFunction5, BlockFunction blockFunction6, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10) {
        this.preferences = sharedPreferences;
        this.settingsState = mutableState;
        this.allowStatsState = mutableState2;
        this.onFirstRun = blockFunction;
        this.onSetupDone = blockFunction2;
        this.onStartSession = blockFunction3;
        this.onStopSession = blockFunction4;
        this.onOpenFolder = blockFunction5;
        this.onOpenFile = blockFunction6;
        this.folderState = mutableState3;
        this.fileState = mutableState4;
        this.sortState = mutableState5;
        this.filterState = mutableState6;
        this.pathState = mutableState7;
        this.labelState = mutableState8;
        this.limitState = mutableState9;
        this.flagState = mutableState10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues contentPadding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Throws NullPointerException when the padding is null, before any composition work.
        contentPadding.getClass();
        // When the bits in mask 6 are unset, they are filled in from the padding: 4 if changed reports a
        // change, 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(contentPadding) ? 4 : 2;
        }
        // Example: flags 18 gives false as the first argument; any other value under mask 19
        // gives true.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            Modifier modifier = PaddingKt.padding(SizeModifiers.fillMax, contentPadding);
            // The single | does not short-circuit, so all nine changed calls run on every pass and
            // the composer sees the same sequence of checks each time. The eight states from
            // folderState to flagState are not compared, so a new instance of one of them alone
            // does not rebuild the handlers.
            boolean changed = composer.changedInstance(this.preferences) | composer.changed(this.settingsState) | composer.changed(this.allowStatsState) | composer.changed(this.onFirstRun) | composer.changed(this.onSetupDone) | composer.changed(this.onStartSession) | composer.changed(this.onStopSession) | composer.changed(this.onOpenFolder) | composer.changed(this.onOpenFile);
            Object cached = composer.rememberedValue();
            // The handlers are rebuilt on a reported change, or on first composition when the slot
            // still holds the EMPTY marker; otherwise the object from the previous pass is reused.
            if (changed || cached == ComposerEmptyValues.EMPTY) {
                // Arguments interleave states and callbacks in the order PreferenceHandlers takes
                // them, which differs from this class's constructor.
                PreferenceHandlers handlers = new PreferenceHandlers(this.preferences, this.folderState, this.allowStatsState, this.settingsState, this.onFirstRun, this.fileState, this.onSetupDone, this.sortState, this.onStartSession, this.filterState, this.onStopSession, this.pathState, this.labelState, this.onOpenFolder, this.limitState, this.onOpenFile, this.flagState);
                composer.updateRememberedValue(handlers);
                cached = handlers;
            }
            // The remembered handlers are cast to BlockFunction and passed as the list's content,
            // with the padded, max-filling modifier.
            NetworkPiecesKt.lazyColumn(modifier, (BlockFunction) cached, composer, 0);
        } else {
            // Skipping leaves the list emitted on the previous pass in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
