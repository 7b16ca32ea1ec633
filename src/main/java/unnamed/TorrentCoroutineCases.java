package unnamed;

/*
 * The variants of TorrentCoroutine (an R8-merged suspend lambda) not in the build, moved out of it
 * as they are while variants 1 (the details' file kinds), 3 (the link dialog's clipboard check) and 4
 * (the IP filter's new path)
 * are: 0 the add screen's add task (TorrentAddCoroutine, which exists nowhere; the add screen in the
 * build adds through its own task), 2 a gesture's two jobs (library code,
 * which stays here), 5 the producer of a details' state that TorrentUiUtils.createTextStyleState
 * remembers, 6 the copy of a .torrent into copy_torrent_location (ServiceAction, LocalDocumentFile,
 * which exist nowhere; nothing in the tree starts it). Kept out of the build (README).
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
    // TorrentCoroutine.java, first-commit lines 81-87
            case 5:
                TorrentCoroutine torrentCoroutine3 = new TorrentCoroutine((TorrentDataSource) first, (TorrentFlowSource) second, (BlockFunction) third, continuation, 5);
                torrentCoroutine3.target = value;
                return torrentCoroutine3;
            default:
                // Also taken by any variant number above 5.
                return new TorrentCoroutine((TorrentDatabaseInfo) this.target, (File) first, (SharedPreferences) second, (TorrentDownloaderService) third, continuation, 6);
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
    // TorrentCoroutine.java, first-commit lines 122-131
            case 5:
                TorrentItem torrentItem2 = (TorrentItem) value;
                TorrentCoroutine torrentCoroutine6 = (TorrentCoroutine) create(continuation, torrentItem2);
                torrentCoroutine6.invokeSuspend(unit);
                return unit;
            default:
                ContextHolder contextHolder5 = (ContextHolder) value;
                TorrentCoroutine torrentCoroutine7 = (TorrentCoroutine) create(continuation, contextHolder5);
                torrentCoroutine7.invokeSuspend(unit);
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
    // TorrentCoroutine.java, first-commit lines 259-332
            case 5:
                TorrentItem torrentItem2 = (TorrentItem) this.target;
                CompatHelper.rethrowWrapped(result);
                CoroutineLauncher.launch(torrentItem2, null, new TorrentSourceCoroutine((TorrentDataSource) first, (TorrentFlowSource) second, torrentItem2, (BlockFunction) third, null, 0), 3);
                CoroutineLauncher.launch(torrentItem2, null, new TorrentSourceCoroutine((TorrentDataSource) first, (TorrentFlowSource) second, torrentItem2, (BlockFunction) third, null, 1), 3);
                return unit;
            default:
                // Variant 6 copies the given file into the folder named by
                // "copy_torrent_location", which defaults to defaultSavePath. The outcome is
                // reported through ServiceAction callbacks.
                File file = (File) first;
                String hash = ((TorrentDatabaseInfo) this.target).hash;
                CompatHelper.rethrowWrapped(result);
                TorrentDownloaderService downloaderService = (TorrentDownloaderService) third;
                ServiceAction serviceAction = new ServiceAction(downloaderService, 2);
                try {
                    // Keeps the catch clause below legal for javac.
                    if (false) {
                        throw (FileNotFoundException) null;
                    }
                    // Trims surrounding whitespace from the torrent name.
                    String name = ((TorrentDatabaseInfo) this.target).name;
                    int nameEnd = name.length() - 1;
                    int nameStart = 0;
                    boolean nameStartFound = false;
                    while (nameStart <= nameEnd) {
                        boolean whitespace = CoroutineChecks.isWhitespace(name.charAt(!nameStartFound ? nameStart : nameEnd));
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
                    // For example, name " My Show " with a hash starting "0123456789" gives
                    // sanitize("My Show") + "_0123456789.torrent". The hash must have at least 10
                    // characters, or substring throws.
                    String fileName = FileNameUtils.sanitize(trim) + "_" + hash.substring(0, 10) + ".torrent";
                    if (fileName.length() == 0) {
                        fileName = hash + ".torrent";
                    }
                    LocalDocumentFile source = new LocalDocumentFile(file);
                    String string = ((SharedPreferences) second).getString("copy_torrent_location", TorrentDownloaderService.defaultSavePath);
                    // Throws NullPointerException if a null is stored under the key. The default
                    // applies only when the key is absent.
                    string.getClass();
                    File targetFile = new File(string, fileName);
                    // Scoped storage is looked up by the folder string, not by the full target
                    // path.
                    StorageInterface storageInterface = downloaderService.getScopedStorage().get(string);
                    String targetPath = targetFile.getAbsolutePath();
                    targetPath.getClass();
                    DocumentEntry documentFile = storageInterface.getDocumentFile(targetPath);
                    if (documentFile == null || !documentFile.exists()) {
                        storageInterface.createFile(targetPath);
                    }
                    String sourcePath = file.getAbsolutePath();
                    sourcePath.getClass();
                    // A nonzero copy result launches the callback built with 0. A
                    // FileNotFoundException launches the one built with 1.
                    if (storageInterface.recursiveCopy(sourcePath, source, documentFile, false) != 0) {
                        downloaderService.launchAction(new ServiceCallback(serviceAction, null, 0));
                    }
                    return unit;
                } catch (FileNotFoundException e) {
                    downloaderService.launchAction(new ServiceCallback(serviceAction, null, 1));
                    return unit;
                }
}
