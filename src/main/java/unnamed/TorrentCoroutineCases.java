package unnamed;

/*
 * The variants of TorrentCoroutine (an R8-merged suspend lambda) not in the build, moved out of it
 * as they are while variants 1 (the details' file kinds), 3 (the link dialog's clipboard check), 4
 * (the IP filter's new path) and 6 (the copy of an added torrent's .torrent into
 * copy_torrent_location, its default branch) are: 0 an add task (AppState, TorrentItem and
 * TorrentAddCoroutine exist nowhere and nothing in the tree starts it; the add screen in the build
 * adds through addTorrentFile), 2 a gesture's two jobs (library code, which stays here). Variant
 * 5 (the producer of the details' action menu's status) is back in the class. Kept out of the
 * build (README).
 */
final class TorrentCoroutineCases {
    // TorrentCoroutine.java, first-commit lines 65-74
            case 0:
                TorrentCoroutine torrentCoroutine = new TorrentCoroutine((AppState) first, (Context) second, (MutableState) third, continuation, 0);
                torrentCoroutine.target = value;
                return torrentCoroutine;
            case 2:
                TorrentCoroutine torrentCoroutine2 = new TorrentCoroutine((GestureScope) first, (StatusListener) second, (ToggleController) third, continuation, 2);
                torrentCoroutine2.target = value;
                return torrentCoroutine2;
    // TorrentCoroutine.java, first-commit lines 97-111
            case 0:
                TorrentItem torrentItem = (TorrentItem) value;
                TorrentCoroutine torrentCoroutine = (TorrentCoroutine) create(continuation, torrentItem);
                torrentCoroutine.invokeSuspend(unit);
                return unit;
            case 2:
                ContextHolder contextHolder2 = (ContextHolder) value;
                TorrentCoroutine torrentCoroutine3 = (TorrentCoroutine) create(continuation, contextHolder2);
                torrentCoroutine3.invokeSuspend(unit);
                return unit;
    // TorrentCoroutine.java, first-commit lines 144-169
            case 0:
                TorrentItem torrentItem = (TorrentItem) this.target;
                CompatHelper.rethrowWrapped(result);
                CoroutineLauncher.launch(torrentItem, null, new TorrentAddCoroutine((AppState) first, torrentItem, (Context) second, (MutableState) third, null, 1), 3);
                return unit;
            case 2:
                CompatHelper.rethrowWrapped(result);
                ContextHolder contextHolder = (ContextHolder) this.target;
                GestureScope gestureScope = (GestureScope) first;
                // Two child jobs are launched side by side in the same scope, and neither waits
                // for the other.
                CoroutineLauncher.launch(contextHolder, null, new GestureCoroutine(gestureScope, (StatusListener) second, null, 0), 1);
                CoroutineLauncher.launch(contextHolder, null, new ToggleCoroutine(gestureScope, (ToggleController) third, null, 17), 1);
                return unit;
}
