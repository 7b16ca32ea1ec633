/*
 * Composable body for a rate-limit row, where id 0 gives download and any other id gives upload.
 * Each run reads the limit from limitState and formats it as a rate. It then shows it in a dialog
 * row whose click handler is built from rateField. The handler is remembered across recompositions
 * and rebuilt only when rateField changes or nothing is stored yet. When the change flags say
 * nothing changed, the body is skipped.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.welvano.flud.paid.R;
import com.welvano.libtorrent.TorrentInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The bandwidth screen's rows of the download (id 0) and upload rate limits; a tap opens the limit's dialog. */
@SuppressWarnings("rawtypes")
public final class RateLimitAction implements Function3 {
    public final Context context;
    public final int id;
    public final State limitState;
    public final MutableState rateField;

    /**
     * The parameter order differs from the fields: editableState becomes rateField, which the
     * click handler receives, and readableState becomes limitState, which is read for the shown
     * value.
     */
    public RateLimitAction(Context context, MutableState editableState, State readableState, int id) {
        this.id = id;
        this.context = context;
        this.rateField = editableState;
        this.limitState = readableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The body runs unless the flags have the 16 bit set and the 1 bit clear. For
                // example, flags 16 skip, while 0 or 17 run.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    String title = StringResources.stringResource(R.string.pref_max_dl_rate, composer);
                    // The limit is multiplied by 1024, so a stored 500 is passed as 512000. The
                    // 1024L makes the product long, so large limits don't overflow int. The flag
                    // is true here and false on the upload row.
                    String formatRate = TorrentInfo.formatRate(this.context, ((Number) this.limitState.getValue()).intValue() * 1024L, true);
                    boolean changed = composer.changed(this.rateField);
                    MutableState editableState = this.rateField;
                    Object remembered = composer.rememberedValue();
                    // Reuses the stored handler unless rateField changed or the remembered slot is
                    // still empty.
                    if (changed || remembered == ComposerConstants.EMPTY) {
                        remembered = new DialogStateLambda(editableState, 17);
                        composer.updateRememberedValue(remembered);
                    }
                    AlertDialogs.show(title, null, formatRate, null, false, (Function0) remembered, composer, 0, 26);
                    return Unit.INSTANCE;
                }
                // When skipped, Compose keeps this group's previous output.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Every id other than 0 lands here. It takes the same steps with the upload title and
            // a false rate flag.
            default: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    String title = StringResources.stringResource(R.string.pref_max_ul_rate, composer);
                    String formatRate = TorrentInfo.formatRate(this.context, ((Number) this.limitState.getValue()).intValue() * 1024L, false);
                    boolean changed = composer.changed(this.rateField);
                    MutableState editableState = this.rateField;
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerConstants.EMPTY) {
                        remembered = new DialogStateLambda(editableState, 19);
                        composer.updateRememberedValue(remembered);
                    }
                    AlertDialogs.show(title, null, formatRate, null, false, (Function0) remembered, composer, 0, 26);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
