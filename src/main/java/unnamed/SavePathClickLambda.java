package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The storage screen's save path row tapped (SettingsComposable 8), written from its caller: the
 * screen's folder chooser (saveTorrentFiles) opens with the row's title and the path shown; the
 * folder chosen is stored as save_path, the folder new torrents are saved in.
 */
public final class SavePathClickLambda implements Function0 {
    public final Function3 saveTorrentFiles;
    public final String title;
    public final State saveTorrentFilesPath;
    public final SharedPreferences preferences;
    public final int kind;

    public SavePathClickLambda(Function3 saveTorrentFiles, String title, State saveTorrentFilesPath, SharedPreferences preferences,
            int kind) {
        this.saveTorrentFiles = saveTorrentFiles;
        this.title = title;
        this.saveTorrentFilesPath = saveTorrentFilesPath;
        this.preferences = preferences;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return saveTorrentFiles.invoke(title, saveTorrentFilesPath.getValue(), (BlockFunction) path -> {
            preferences.edit().putString("save_path", (String) path).apply();
            return UnitResult.INSTANCE;
        });
    }
}
