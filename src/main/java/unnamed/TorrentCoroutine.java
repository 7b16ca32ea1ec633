/*
 * Java form of a Kotlin suspend lambda. invoke builds a fresh copy through create, carrying the
 * same fields and the caller's continuation, runs invokeSuspend on that copy once with Unit, and
 * returns Unit. No branch of invokeSuspend suspends; each does its work straight through and
 * returns Unit. Any variant not matched as 1, 3, 4 or 5 takes the default branch in create and
 * invokeSuspend, which builds and runs variant 6.
 */
package unnamed;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProduceStateScope;
import androidx.compose.ui.focus.FocusRequester;
import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.Lifecycle;

import com.welvano.flud.MainActivity;
import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.database.entities.TorrentDatabaseInfo;
import com.welvano.flud.storage.StorageInterface;
import com.welvano.flud.preferences.MainPreferenceActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.EnumSet;
import java.util.regex.Pattern;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.CharsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * One coroutine body serving seven jobs, chosen by variant 0 to 6. What target, first, second and
 * third hold depends on the variant, so each constructor, each create case and each invokeSuspend
 * case must agree on that layout. In the build are variants 1 (the kinds of file of a details
 * screen's tree), 3, 4, 5 (the producer of the details' action menu's status) and 6 (the copy of
 * an added torrent's .torrent file into copy_torrent_location, which the service launches in its
 * scope when it stores a torrent's .torrent file); the others are in TorrentCoroutineCases.
 */
public final class TorrentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    /**
     * Not final, because variant 5's create assigns it after construction with the scope passed to
     * create.
     */
    public Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public TorrentCoroutine(Object target, Object first, Object second, Object third, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Constructor without a target, used for variant 5. target stays null until create sets it.
     */
    public TorrentCoroutine(Object first, Object second, Object third, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int i = this.variant;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 1:
                return new TorrentCoroutine((PreferenceStore) this.target, (Application) first, (TorrentStateInactive) second, (EnumSet) third, continuation, 1);
            case 3:
                // Variant 3 goes through its own constructor, whose parameters come as activity,
                // Context, FocusRequester, state. second is therefore passed before first, and the
                // constructor puts each back into the same slot.
                return new TorrentCoroutine((MainActivity) this.target, (Context) second, (FocusRequester) first, (MutableState) third, continuation);
            case 4:
                return new TorrentCoroutine((File) this.target, (MainPreferenceActivity) first, (SharedPreferences) second, (MutableState) third, continuation, 4);
            case 5:
                TorrentCoroutine torrentCoroutine3 = new TorrentCoroutine((Lifecycle) first, (StateFlow) second, (BlockFunction) third, continuation, 5);
                // Variant 5's invokeSuspend reads its ProduceStateScope from target, so the scope
                // given to create is stored there.
                torrentCoroutine3.target = value;
                return torrentCoroutine3;
            default:
                return new TorrentCoroutine((TorrentDatabaseInfo) this.target, (File) first, (SharedPreferences) second, (TorrentDownloaderService) third, continuation, 6);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) completion;
        // Every case casts the incoming scope, builds a new instance through create and runs it
        // once. The return of invokeSuspend is dropped and Unit is returned.
        switch (i) {
            case 1:
                CoroutineScope contextHolder = (CoroutineScope) value;
                TorrentCoroutine torrentCoroutine2 = (TorrentCoroutine) create(contextHolder, continuation);
                torrentCoroutine2.invokeSuspend(unit);
                return unit;
            case 3:
                CoroutineScope contextHolder3 = (CoroutineScope) value;
                TorrentCoroutine torrentCoroutine4 = (TorrentCoroutine) create(contextHolder3, continuation);
                torrentCoroutine4.invokeSuspend(unit);
                return unit;
            case 4:
                CoroutineScope contextHolder4 = (CoroutineScope) value;
                TorrentCoroutine torrentCoroutine5 = (TorrentCoroutine) create(contextHolder4, continuation);
                torrentCoroutine5.invokeSuspend(unit);
                return unit;
            case 5:
                ProduceStateScope torrentItem2 = (ProduceStateScope) value;
                TorrentCoroutine torrentCoroutine6 = (TorrentCoroutine) create(torrentItem2, continuation);
                torrentCoroutine6.invokeSuspend(unit);
                return unit;
            default:
                CoroutineScope contextHolder5 = (CoroutineScope) value;
                TorrentCoroutine torrentCoroutine7 = (TorrentCoroutine) create(contextHolder5, continuation);
                torrentCoroutine7.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.variant;
        int start = 0;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 1:
                // Rethrows if the resumed result holds a failure, as every branch does before its
                // work.
                ResultKt.throwOnFailure(result);
                PreferenceStore preferenceStore = (PreferenceStore) this.target;
                Application application = (Application) first;
                TorrentStateInactive torrentStateInactive = (TorrentStateInactive) second;
                EnumSet enumSet = (EnumSet) third;
                enumSet.getClass();
                // The PreferenceStore is only null-checked; update is called statically with the
                // application, state and enum set.
                preferenceStore.getClass();
                PreferenceStore.update(application, torrentStateInactive, enumSet);
                return unit;
            case 3:
                MutableState mutableState = (MutableState) third;
                ResultKt.throwOnFailure(result);
                MainActivity mainActivity = (MainActivity) this.target;
                Object systemService = mainActivity.getSystemService("clipboard");
                systemService.getClass();
                ClipboardManager clipboardManager = (ClipboardManager) systemService;
                if (clipboardManager.hasPrimaryClip()) {
                    ClipData primaryClip = clipboardManager.getPrimaryClip();
                    if (primaryClip != null) {
                        // Only the first clip item is read, coerced to text with the Context held
                        // in second.
                        String clipText = primaryClip.getItemAt(0).coerceToText((Context) second).toString();
                        // Empty clip text, or clipboardCheckEnabled off, skips all matching.
                        // TorrentSelection.finish still runs below.
                        if (clipText.length() > 0 && mainActivity.clipboardCheckEnabled) {
                            // Trims whitespace from both ends. start advances over leading
                            // whitespace until a non-whitespace character sets startFound, then
                            // end moves back over trailing whitespace. " ab " ends with start 1
                            // and end 2, giving "ab". All-whitespace text ends with start past
                            // end, giving "".
                            int end = clipText.length() - 1;
                            int trimStart = 0;
                            boolean startFound = false;
                            while (start <= end) {
                                boolean isWhitespace = CoroutineChecks.isWhitespace(clipText.charAt(!startFound ? start : end));
                                if (!startFound) {
                                    if (!isWhitespace) {
                                        startFound = true;
                                    } else {
                                        start++;
                                    }
                                } else if (!isWhitespace) {
                                    break;
                                } else {
                                    end--;
                                }
                                trimStart = start;
                            }
                            String trimmed = clipText.subSequence(trimStart, end + 1).toString();
                            trimmed.getClass();
                            // Accepts exactly 40 hex digits in either case; a string of forty
                            // zeros is rejected.
                            Pattern compile = Pattern.compile("^[a-fA-F0-9]{40}$");
                            compile.getClass();
                            if (compile.matcher(trimmed).matches() && !trimmed.equals("0000000000000000000000000000000000000000")) {
                                mutableState.setValue(trimmed);
                            } else {
                                TorrentDownloaderService torrentDownloaderService = mainActivity.torrentService;
                                // A null torrentService throws NullPointerException here.
                                torrentDownloaderService.getClass();
                                if (torrentDownloaderService.getLibtorrent().isMagnetUriValid(trimmed)) {
                                    mutableState.setValue(trimmed);
                                } else {
                                    try {
                                        // Text that is neither hex nor a valid magnet link is
                                        // stored only if it parses as a URI with scheme http or
                                        // https. A parse error is swallowed and leaves the state
                                        // unchanged.
                                        String scheme = new URI(trimmed).getScheme();
                                        if (scheme != null && (scheme.equals("http") || scheme.equals("https"))) {
                                            mutableState.setValue(trimmed);
                                        }
                                    } catch (URISyntaxException unused) {
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs on every path through this case, whether or not anything was stored.
                TorrentSelection.finish((FocusRequester) first);
                return unit;
            case 4:
                ResultKt.throwOnFailure(result);
                String absolutePath = ((File) this.target).getAbsolutePath();
                ((MainPreferenceActivity) first).dispatch(new PathUpdate(absolutePath, null, 2));
                MutableState mutableState2 = (MutableState) third;
                absolutePath.getClass();
                mutableState2.setValue(absolutePath);
                SharedPreferences sharedPreferences = (SharedPreferences) second;
                sharedPreferences.getClass();
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("ip_filter_path", absolutePath);
                edit.apply();
                return unit;
            case 5:
                ProduceStateScope torrentItem2 = (ProduceStateScope) this.target;
                ResultKt.throwOnFailure(result);
                // Two TorrentSourceCoroutine jobs are launched in the same scope with identical
                // inputs, differing only in their final variant 0 or 1.
                CoroutineLauncher.launch(torrentItem2, null, new TorrentSourceCoroutine((Lifecycle) first, (StateFlow) second, torrentItem2, (BlockFunction) third, null, 0), 3);
                CoroutineLauncher.launch(torrentItem2, null, new TorrentSourceCoroutine((Lifecycle) first, (StateFlow) second, torrentItem2, (BlockFunction) third, null, 1), 3);
                return unit;
            default:
                File file = (File) first;
                // The hash is read before throwOnFailure, so a failed result still needs a
                // non-null target.
                String hash = ((TorrentDatabaseInfo) this.target).sha1;
                ResultKt.throwOnFailure(result);
                TorrentDownloaderService downloaderService = (TorrentDownloaderService) third;
                // One ServiceAction serves as the callback target for both outcomes: code 0 after
                // a copy, code 1 on FileNotFoundException.
                ServiceAction serviceAction = new ServiceAction(downloaderService, 2);
                try {
                    // Keeps the catch clause below legal for javac.
                    if (false) {
                        throw (FileNotFoundException) null;
                    }
                    // Trims surrounding whitespace from the torrent name.
                    String name = ((TorrentDatabaseInfo) this.target).name;
                    // Same two-ended trim as above. An all-whitespace name trims to "".
                    int nameEnd = name.length() - 1;
                    int nameStart = 0;
                    boolean nameStartFound = false;
                    while (nameStart <= nameEnd) {
                        boolean whitespace = CharsKt.isWhitespace(name.charAt(!nameStartFound ? nameStart : nameEnd));
                        if (!nameStartFound) {
                            if (!whitespace) {
                                nameStartFound = true;
                            } else {
                                nameStart++;
                            }
                        } else if (!whitespace) {
                            break;
                        } else {
                            nameEnd--;
                        }
                    }
                    String trim = name.subSequence(nameStart, nameEnd + 1).toString();
                    // Name is sanitized trimmed name, underscore, first 10 characters of the hash,
                    // ".torrent". For example " My Show " with hash "abcdef0123..." gives "My
                    // Show_abcdef0123.torrent" if sanitizing keeps the name. A hash shorter than
                    // 10 characters throws StringIndexOutOfBoundsException.
                    String fileName = FileNameUtils.sanitizeFileName(trim) + "_" + hash.substring(0, 10) + ".torrent";
                    if (fileName.length() == 0) {
                        fileName = hash + ".torrent";
                    }
                    DocumentFile source = DocumentFile.fromFile(file);
                    // The destination folder comes from preferences, defaulting to
                    // TorrentDownloaderService.defaultSavePath. The scoped storage is then looked
                    // up by that folder string.
                    String string = ((SharedPreferences) second).getString("copy_torrent_location", TorrentDownloaderService.defaultSavePath);
                    string.getClass();
                    File targetFile = new File(string, fileName);
                    StorageInterface storageInterface = downloaderService.getScopedStorage().get(string);
                    String targetPath = targetFile.getAbsolutePath();
                    targetPath.getClass();
                    DocumentFile documentFile = storageInterface.getDocumentFile(targetPath);
                    if (documentFile == null || !documentFile.exists()) {
                        storageInterface.createFile(targetPath);
                        documentFile = storageInterface.getDocumentFile(targetPath); // the file just made is the copy's target
                    }
                    String sourcePath = file.getAbsolutePath();
                    sourcePath.getClass();
                    // A non-zero return from recursiveCopy launches the callback with code 0. A
                    // zero return launches nothing.
                    if (storageInterface.recursiveCopy(sourcePath, source, documentFile, false) != 0) {
                        downloaderService.launchAction(new ServiceCallback(serviceAction, null, 0));
                    }
                    return unit;
                } catch (FileNotFoundException e) {
                    // A FileNotFoundException raised in the block is reported with code 1 and
                    // still ends in Unit. Other exceptions propagate to the caller.
                    downloaderService.launchAction(new ServiceCallback(serviceAction, null, 1));
                    return unit;
                }
        }
    }

    /**
     * Variant 3 constructor: the Context goes to second and the FocusRequester to first, matching
     * how invokeSuspend reads them.
     */
    public TorrentCoroutine(MainActivity mainActivity, Context context, FocusRequester torrentSelection, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.variant = 3;
        this.target = mainActivity;
        this.second = context;
        this.first = torrentSelection;
        this.third = mutableState;
    }
}
