package unnamed;

/*
 * The kind of FileUriResolver (an R8-merged coroutine class) whose screen is not built yet (0: a
 * file's content URI, to open it), moved out of it as it is while the add screen's free space (1)
 * is in the build. It goes back into the class when its screen comes in. Kept out of the build
 * (README).
 */
final class FileUriResolverCases {
    // FileUriResolver.java, first-commit lines 6-6
import android.os.Build;
    // FileUriResolver.java, first-commit lines 12-12
import androidx.core.content.FileProvider;
    // FileUriResolver.java, first-commit lines 15-15
import java.io.FileNotFoundException;
    // FileUriResolver.java, first-commit lines 16-16
import java.util.Objects;
    // FileUriResolver.java, first-commit lines 35-40
    public FileUriResolver(String str, Context context, StateSetter stateSetter) {
        super(2, stateSetter);
        this.kind = 0;
        this.path = str;
        this.context = context;
    }
    // FileUriResolver.java, first-commit lines 48-49
            case 0:
                return ((FileUriResolver) create((StateSetter) obj2, holder)).invokeSuspend(unit);
    // FileUriResolver.java, first-commit lines 61-62
            case 0:
                return new FileUriResolver(str, context, stateSetter);
    // FileUriResolver.java, first-commit lines 74-133
                case 0: {
                    // Resolves a content Uri for the file, falling back to the document tree of its volume
                    Results.throwOnFailure(result);
                    File file = new File(path);
                    Uri uri;
                    try {
                        uri = FileProvider.d(context, file);
                        Objects.toString(uri);
                    } catch (IllegalArgumentException e) {
                        uri = null;
                    }
                    // From API 29 on, or when there is no provider Uri, the document tree of the
                    // volume is tried.
                    if (Build.VERSION.SDK_INT >= 29 || uri == null) {
                        // A lone separator is left as it is; otherwise one trailing separator is
                        // dropped.
                        if (path.length() > 1) {
                            String separator = File.separator;
                            if (path.endsWith(separator)) {
                                path = path.substring(0, path.length() - separator.length());
                            }
                        }
                        String separator = File.separator;
                        String[] parts = (String[]) StringSplitter.split(path, new String[]{separator}).toArray(new String[0]);
                        Pair pair = Sizes.findVolume(context, path);
                        // With no known volume, the provider Uri is returned if there is one;
                        // otherwise lookup fails.
                        if (pair == null) {
                            if (uri == null) {
                                throw new FileNotFoundException();
                            }
                        } else {
                            DocumentNode node = DocumentNode.fromTreeUri(context, (Uri) pair.second);
                            // Skips as many parts as the volume root path has, then walks the rest
                            // one child at a time.
                            int partIndex = StringSplitter.split((CharSequence) pair.first, new String[]{separator}).size();
                            int length = parts.length;
                            for (; partIndex < length; partIndex++) {
                                // Empty parts, such as those from doubled separators, are skipped.
                                if (parts[partIndex].length() != 0) {
                                    node = ExtensionsHelper.findChild(context, node, parts[partIndex]);
                                    if (node == null) {
                                        throw new FileNotFoundException();
                                    }
                                }
                            }
                            Uri documentUri = node.getUri();
                            // A tree node without a Uri falls back to the provider Uri, when there
                            // is one.
                            if (documentUri == null) {
                                if (uri == null) {
                                    throw new FileNotFoundException();
                                }
                            } else {
                                uri = documentUri;
                            }
                        }
                    }
                    return uri;
                }
}
