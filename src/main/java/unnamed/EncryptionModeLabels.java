package unnamed;

import androidx.compose.runtime.Composer;

/** The encryption mode's label (PrivacySettings' encryptionLabel) under the name EncryptionPrompt calls it by. */
public final class EncryptionModeLabels {
    private EncryptionModeLabels() {
    }

    public static String labelFor(EncryptionMode mode, Composer composer) {
        return PrivacySettingsKt.encryptionLabel(mode, (Composer) composer);
    }
}
