/*
 * For each value emitted to it, runs one of five state updates on a TorrentDetailViewModel, chosen
 * by variant: record a selection and clear the file list, copy a loaded torrent's name, parse
 * torrent bytes into the torrent info state, publish hashes and a full loaded status, or save a
 * torrent name. invoke makes a fresh copy holding the emitted value and runs its body straight
 * away. Every flow write is a loop that reads the value and then calls compareAndSet, retrying
 * until no other writer has changed the value in between.
 */
package unnamed;

import com.welvano.flud.TorrentDownloaderService;
import com.welvano.libtorrent.TorrentHashes;
import com.welvano.libtorrent.TorrentInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TorrentStateUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted value; create stores it, and invokeSuspend casts it to the type its variant
     * expects.
     */
    public Object input;

    /**
     * Values 0 through 3 pick invokeSuspend's matching cases; any other value runs the default
     * case, and create turns it into 4.
     */
    public final int variant;

    public final TorrentDetailViewModel model;

    public TorrentStateUpdate(TorrentDetailViewModel torrentDetailViewModel, Continuation continuation, int i) {
        // The arity of 2 matches the two arguments invoke takes.
        super(2, continuation);
        this.variant = i;
        this.model = torrentDetailViewModel;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // Each copy keeps the variant and the model and receives the emitted value; the default
        // branch sets the variant to 4.
        switch (variant) {
            case 0:
                TorrentStateUpdate torrentStateUpdate = new TorrentStateUpdate(this.model, continuation, 0);
                torrentStateUpdate.input = obj;
                return torrentStateUpdate;
            case 1:
                TorrentStateUpdate torrentStateUpdate2 = new TorrentStateUpdate(this.model, continuation, 1);
                torrentStateUpdate2.input = obj;
                return torrentStateUpdate2;
            case 2:
                TorrentStateUpdate torrentStateUpdate3 = new TorrentStateUpdate(this.model, continuation, 2);
                torrentStateUpdate3.input = obj;
                return torrentStateUpdate3;
            case 3:
                TorrentStateUpdate torrentStateUpdate4 = new TorrentStateUpdate(this.model, continuation, 3);
                torrentStateUpdate4.input = obj;
                return torrentStateUpdate4;
            default:
                TorrentStateUpdate torrentStateUpdate5 = new TorrentStateUpdate(this.model, continuation, 4);
                torrentStateUpdate5.input = obj;
                return torrentStateUpdate5;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        // The first argument is cast per variant, so a value of the wrong type throws
        // ClassCastException before any state changes.
        switch (i) {
            case 0:
                TorrentStateInactive torrentStateInactive = (TorrentStateInactive) obj;
                TorrentStateUpdate torrentStateUpdate = (TorrentStateUpdate) create(torrentStateInactive, (Continuation) obj2);
                unit = Unit.INSTANCE;
                // The body runs synchronously and its result is discarded; the caller always gets
                // Unit.
                torrentStateUpdate.invokeSuspend(unit);
                return unit;
            case 1:
                TorrentInfoState torrentInfoState = (TorrentInfoState) obj;
                TorrentStateUpdate torrentStateUpdate2 = (TorrentStateUpdate) create(torrentInfoState, (Continuation) obj2);
                unit = Unit.INSTANCE;
                torrentStateUpdate2.invokeSuspend(unit);
                return unit;
            case 2:
                byte[] bArr = (byte[]) obj;
                TorrentStateUpdate torrentStateUpdate3 = (TorrentStateUpdate) create(bArr, (Continuation) obj2);
                unit = Unit.INSTANCE;
                torrentStateUpdate3.invokeSuspend(unit);
                return unit;
            case 3:
                TorrentInfoState torrentInfoState2 = (TorrentInfoState) obj;
                TorrentStateUpdate torrentStateUpdate4 = (TorrentStateUpdate) create(torrentInfoState2, (Continuation) obj2);
                unit = Unit.INSTANCE;
                torrentStateUpdate4.invokeSuspend(unit);
                return unit;
            default:
                String str = (String) obj;
                TorrentStateUpdate torrentStateUpdate5 = (TorrentStateUpdate) create(str, (Continuation) obj2);
                unit = Unit.INSTANCE;
                torrentStateUpdate5.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        Object obj2;
        TorrentDetailViewModel torrentDetailViewModel = this.model;
        switch (i) {
            case 0:
                TorrentStateInactive torrentStateInactive = (TorrentStateInactive) this.input;
                // throwOnFailure rethrows only when the resume value is a failed Result; when
                // invoke passes Unit, nothing is thrown.
                ResultKt.throwOnFailure(obj);
                MutableStateFlow stateFlowImpl = torrentDetailViewModel.selectionState;
                // The loop repeats until the value it read is still current at the moment the new
                // value is written.
                do {
                    obj2 = ((TorrentStateInactive) stateFlowImpl.getValue());
                } while (!stateFlowImpl.compareAndSet(obj2, torrentStateInactive));
                MutableStateFlow stateFlowImpl2 = torrentDetailViewModel.fileListState;
                do {
                    obj2 = ((List) stateFlowImpl2.getValue());
                } while (!stateFlowImpl2.compareAndSet(obj2, new ArrayList()));
                return unit;
            case 1:
                TorrentInfoState torrentInfoState = (TorrentInfoState) this.input;
                ResultKt.throwOnFailure(obj);
                // Any other info state leaves magnetNameState unchanged.
                if (torrentInfoState instanceof TorrentInfoLoaded) {
                    MutableStateFlow stateFlowImpl3 = torrentDetailViewModel.magnetNameState;
                    do {
                        obj2 = ((String) stateFlowImpl3.getValue());
                    } while (!stateFlowImpl3.compareAndSet(obj2, ((TorrentInfoLoaded) torrentInfoState).info.name));
                }
                return unit;
            case 2:
                byte[] bArr = (byte[]) this.input;
                ResultKt.throwOnFailure(obj);
                MutableStateFlow stateFlowImpl4 = torrentDetailViewModel.torrentInfoState;
                TorrentInfoState resolved;
                do {
                    obj2 = ((TorrentInfoState) stateFlowImpl4.getValue());
                    // Null bytes set the torrent info state to null.
                    if (bArr == null) {
                        resolved = null;
                    } else {
                        TorrentDownloaderService service = (TorrentDownloaderService) torrentDetailViewModel.serviceRef.get();
                        // If serviceRef gives no service, the state becomes a NOT_BOUND failure;
                        // if the service returns no info for the bytes, it becomes an INVALID_URL
                        // failure.
                        if (service == null) {
                            resolved = new TorrentInfoFailed(TorrentInfoError.NOT_BOUND);
                        } else {
                            // Parsing sits inside the retry loop, so each failed compareAndSet
                            // parses the bytes again.
                            TorrentInfo torrentInfo = service.getLibtorrent().getTorrentInfoBytes(bArr);
                            resolved = torrentInfo == null ? new TorrentInfoFailed(TorrentInfoError.INVALID_URL) : new TorrentInfoLoaded(torrentInfo);
                        }
                    }
                } while (!stateFlowImpl4.compareAndSet(obj2, resolved));
                return unit;
            case 3:
                TorrentInfoState torrentInfoState2 = (TorrentInfoState) this.input;
                ResultKt.throwOnFailure(obj);
                // Only a loaded info state updates hashesState and statusState.
                if (torrentInfoState2 instanceof TorrentInfoLoaded) {
                    MutableStateFlow stateFlowImpl5 = torrentDetailViewModel.hashesState;
                    do {
                        obj2 = ((TorrentHashes) stateFlowImpl5.getValue());
                    } while (!stateFlowImpl5.compareAndSet(obj2, ((TorrentInfoLoaded) torrentInfoState2).info.hashes));
                    // The loaded status is rebuilt from scratch on each retry, which re-reads
                    // every flow it draws on.
                    MutableStateFlow stateFlowImpl6 = torrentDetailViewModel.statusState;
                    Object value;
                    TorrentStateLoaded loadedState;
                    do {
                        value = stateFlowImpl6.getValue();
                        TorrentUiState torrentUiState = (TorrentUiState) value;
                        // A tab already selected in a loaded status is kept; otherwise the tab is
                        // INFO.
                        TorrentPriority torrentPriority = torrentUiState instanceof TorrentStateLoaded ? ((TorrentStateLoaded) torrentUiState).selectedTab : TorrentPriority.INFO;
                        String str = (String) torrentDetailViewModel.titleState.getValue();
                        String str2 = (String) torrentDetailViewModel.torrentName.getValue();
                        // A missing torrent name becomes an empty string.
                        if (str2 == null) {
                            str2 = "";
                        }
                        TorrentInfo torrentInfo = ((TorrentInfoLoaded) torrentInfoState2).info;
                        Long l = new Long(torrentInfo.totalSize);
                        Integer num = new Integer(torrentInfo.files.length);
                        String str3 = torrentInfo.comment;
                        Long l2 = new Long(torrentInfo.creationDate);
                        String str4 = torrentInfo.creator;
                        TorrentHashes torrentHashes = (TorrentHashes) torrentDetailViewModel.hashesFlow.getValue();
                        // This reads hashesFlow, not the hashesState written above; when
                        // hashesFlow holds null, a TorrentHashes built from an empty string and
                        // null is used instead.
                        if (torrentHashes == null) {
                            torrentHashes = new TorrentHashes("", null);
                        }
                        String str5 = (String) torrentDetailViewModel.savePath.getValue();
                        // Both values are unboxed, so a null in either flow throws
                        // NullPointerException.
                        boolean bool = (Boolean) torrentDetailViewModel.sequentialDownload.getValue();
                        boolean bool2 = (Boolean) torrentDetailViewModel.firstAndLastPiecesFirst.getValue();
                        String str6 = (String) torrentDetailViewModel.labelState.getValue();
                        // The loaded info supplies the total size, file count, comment, creation
                        // date and creator; the model supplies the save path, both download flags,
                        // the label and the settings.
                        loadedState = new TorrentStateLoaded(torrentPriority, str, str2, torrentHashes, l, num, str3, l2, str4, str5, bool, bool2, str6, (TorrentSettings) torrentDetailViewModel.settingsFlow.getValue());
                    } while (!stateFlowImpl6.compareAndSet(value, loadedState));
                }
                return unit;
            default:
                String str7 = (String) this.input;
                ResultKt.throwOnFailure(obj);
                // The name is written to savedState under "torrentName" only while torrentName's
                // value is null, so a name that is already present is kept.
                if (torrentDetailViewModel.torrentName.getValue() == null) {
                    torrentDetailViewModel.savedState.set("torrentName", str7);
                }
                return unit;
        }
    }
}
