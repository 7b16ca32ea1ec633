package unnamed;

/*
 * The kinds of BackgroundAction (an R8-merged coroutine body) not in the build, moved out of it as
 * they are while kinds 1 (a torrent's details' remove), 2 and 3 (the add screen's page effect and
 * file kinds), 6 and 7 (removing the checked torrents) and 8 (reading the torrent list) are in it.
 * App kind of a screen not built: 4 (the in-app folder chooser's new folder,
 * StorageInterface.createDirectory: nothing in the tree launches it, and the folder chooser in the
 * build, StorageWarningContent's dialog, has no new-folder entry); kind 0, the About settings page's
 * licence texts, is in the build. Library code, which stays here: 5
 * (a gesture's two jobs) and the default, kind 9 (a callback's one-time result). Kept out of the
 * build (README).
 */
final class BackgroundActionCases {
    // BackgroundAction.java, first-commit lines 3-6
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
    // BackgroundAction.java, first-commit lines 9-9
import android.util.Log;
    // BackgroundAction.java, first-commit lines 13-13
import android.widget.Toast;
    // BackgroundAction.java, first-commit lines 15-15
import com.welvano.flud.ActivityTorrentStatus;
    // BackgroundAction.java, first-commit lines 19-19
import com.welvano.flud.storage.StorageInterface;
    // BackgroundAction.java, first-commit lines 22-24
import java.io.File;
import java.io.InputStream;
import java.nio.charset.Charset;
    // BackgroundAction.java, first-commit lines 26-26
import java.util.EnumSet;
    // BackgroundAction.java, first-commit lines 66-94
            // (kind 0, the About page's licence texts, is back in the class)
            case 4: {
                ContextHolder scope = (ContextHolder) input;
                ((BackgroundAction) create((StateSetter) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                ContextHolder scope = (ContextHolder) input;
                return ((BackgroundAction) create((StateSetter) continuation, scope)).invokeSuspend(unit);
            }
    // BackgroundAction.java, first-commit lines 109-113
            default: {
                ContextHolder scope = (ContextHolder) input;
                ((BackgroundAction) create((StateSetter) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
    // BackgroundAction.java, first-commit lines 123-140
            // (kind 0 is back in the class)
            case 4:
                return new BackgroundAction((StorageInterface) this.receiver, (File) firstArg, (Context) secondArg, continuation, 4);
            case 5: {
                BackgroundAction backgroundAction2 = new BackgroundAction((GestureScope) firstArg, (Payload) secondArg, continuation, 5);
                backgroundAction2.receiver = value;
                return backgroundAction2;
            }
    // BackgroundAction.java, first-commit lines 153-154
            default:
                return new BackgroundAction((FlagHolder) this.receiver, (Callback) firstArg, (ResultHolder) secondArg, continuation, 9);
    // BackgroundAction.java, first-commit lines 167-241
                // (kind 0 is back in the class)
                case 4: {
                    CompatHelper.rethrowWrapped(obj);
                    StorageInterface storageInterface = (StorageInterface) this.receiver;
                    String absolutePath = ((File) firstArg).getAbsolutePath();
                    // Any nonzero return counts as failure. It only shows a toast and does not
                    // throw.
                    if (storageInterface.createDirectory(absolutePath) != 0) {
                        Toast.makeText((Context) secondArg, R.string.error_create_dir, 1).show();
                    }
                    return unit;
                }
                case 5: {
                    CompatHelper.rethrowWrapped(obj);
                    ContextHolder scope = (ContextHolder) this.receiver;
                    GestureScope gestureScope = (GestureScope) firstArg;
                    Payload payload = (Payload) secondArg;
                    // Two independent blocks, variants 1 and 2, run in the same scope. Only the
                    // second job is returned.
                    CoroutineLauncher.launch(scope, null, new SuspendBlock(gestureScope, payload, null, 1), 1);
                    return CoroutineLauncher.launch(scope, null, new SuspendBlock(gestureScope, payload, null, 2), 1);
                }
    // BackgroundAction.java, first-commit lines 336-351
                default: {
                    // The first run only sets the flag. Once the flag is TRUE, each later run
                    // calls both onSuccess and onError with the holder's value and error.
                    ResultHolder resultHolder = (ResultHolder) secondArg;
                    Callback callback = (Callback) firstArg;
                    CompatHelper.rethrowWrapped(obj);
                    FlagHolder isProcessing = (FlagHolder) this.receiver;
                    Boolean flag = isProcessing.flag;
                    Boolean trueValue = Boolean.TRUE;
                    if (Intrinsics.areEqual(flag, trueValue)) {
                        callback.onSuccess(resultHolder.getValue());
                        callback.onError(resultHolder.getError());
                    }
                    isProcessing.flag = trueValue;
                    return unit;
                }
}
