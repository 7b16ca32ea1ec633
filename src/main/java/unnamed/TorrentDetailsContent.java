/*
 * Composable content for a details block. It always shows a save-path row whose contents come from
 * a LazyContent over the details and progress and an ActionContent over the context, actions and
 * navigator. showPath and showStats then decide the widths, the spacers, and whether a total-size
 * and file-count row appears. Each conditional branch opens and closes its own replace group with
 * a distinct key.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.welvano.flud.paid.R;
import com.welvano.libtorrent.TorrentDetails;
import com.welvano.libtorrent.TorrentInfo;

import java.text.NumberFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

@SuppressWarnings("rawtypes")
public final class TorrentDetailsContent
    implements Function3
{
    public final boolean showPath;

    public final boolean showStats;

    public final Context context;

    public final TorrentDetails details;

    public final NumberFormat sizeFormat;

    public final long progress;

    public final Function1 actions;

    public final MutableState navigator;

    public TorrentDetailsContent(boolean showPath, boolean showStats, Context context, TorrentDetails details, NumberFormat sizeFormat, long progress, Function1 actions, MutableState navigator)
    {
        this.showPath = showPath;
        this.showStats = showStats;
        this.context = context;
        this.details = details;
        this.sizeFormat = sizeFormat;
        this.progress = progress;
        this.actions = actions;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object o3)
    {
        Composer composer;
        composer = (Composer) object2;
        int i = (Integer)o3;
        // The first flag is false only when bit 4 is set and bit 0 is clear, e.g. i = 16.
        if(composer.shouldExecute((i & 0x11) != 16, i & 1))
        {
            String savePathLabel = StringResources.stringResource(R.string.save_path, composer);
            Modifier modifier27 = Modifier.Companion;
            boolean showPath = this.showPath;
            boolean showStats = this.showStats;
            TorrentDetails details = this.details;
            Context context = this.context;
            // Example: with showPath and showStats both true, this row gets a 49% width modifier
            // passed through ec0.R; any other combination makes it full width.
            ComposeStateSetter.labeledRow(showPath && showStats ? ec0.R(CoroutineDispatchers.fillMaxWidth(modifier27, 0.49f), 0.0f, 0.0f, 20.0f, 0.0f, 11) : CoroutineDispatchers.fillMaxWidth(modifier27, 1.0f), savePathLabel, "", 0.8f,
                    new LazyContent(details, this.progress),
                    new ActionContent(context, this.actions, details, this.navigator, 4), composer, 224640, 0);
            // Without showPath, a spacer follows the save-path row; with it, an empty group with
            // its own key is emitted instead.
            if(!showPath)
            {
                composer.startReplaceGroup(993630307);
                SpacerComposable.spacer(0, composer);
                composer.endReplaceGroup();
            }
            else
            {
                composer.startReplaceGroup(993691811);
                composer.endReplaceGroup();
            }
            if(showStats)
            {
                composer.startReplaceGroup(993763080);
                // The size is formatted by TorrentInfo.formatSize using the context, and the file
                // count by the stored NumberFormat.
                String totalSize = TorrentInfo.formatSize(context, details.getSize());
                long noOfFiles = details.getNumberOfFiles();
                String formattedFiles = this.sizeFormat.format(noOfFiles);
                String totalSizeLabel = StringResources.stringResource(R.string.total_size, composer);
                String filesLabel = StringResources.stringResource(R.string.number_of_files, composer);
                // Here only showPath decides the width: 49% through ec0.R when it is set, and full
                // width otherwise.
                ComposeStateSetter.labeledRow(showPath ? ec0.R(CoroutineDispatchers.fillMaxWidth(modifier27, 0.49f), 20.0f, 0.0f, 0.0f, 0.0f, 14) : CoroutineDispatchers.fillMaxWidth(modifier27, 1.0f), totalSizeLabel, filesLabel, 0.5f,
                        new TextContent(totalSize, 2), new TextContent(formattedFiles, 3), composer,
                        224256, 0);
                composer.endReplaceGroup();
            }
            else
            {
                composer.startReplaceGroup(994650083);
                composer.endReplaceGroup();
            }
            // A trailing spacer is added when at least one flag is set; when both are clear, an
            // empty group is emitted.
            if(!showStats && !showPath)
            {
                composer.startReplaceGroup(994773091);
                composer.endReplaceGroup();
            }
            else
            {
                composer.startReplaceGroup(994711587);
                SpacerComposable.spacer(0, composer);
                composer.endReplaceGroup();
            }
        }
        else
        {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
