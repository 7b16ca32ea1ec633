package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/**
 * The coroutine builders as the app's Java code calls them. In launch, bit 0 of defaults means
 * the context was left out and bit 1 the start mode (an explicit start is UNDISPATCHED).
 */
public final class CoroutineLauncher {
    /** The About screen's text styles (ScreenBodyLambda 6), written in AboutPieces.kt. */
    public static final androidx.compose.ui.text.TextStyle titleStyle = AboutPiecesKt.getAboutTitleStyle();
    public static final androidx.compose.ui.text.TextStyle subtitleStyle = AboutPiecesKt.getAboutSubtitleStyle();
    public static final androidx.compose.ui.text.TextStyle creditTitleStyle = AboutPiecesKt.getCreditTitleStyle();
    public static final androidx.compose.ui.text.TextStyle creditTextStyle = AboutPiecesKt.getCreditTextStyle();

    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        CoroutineContext ctx = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart start = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
        return BuildersKt.launch(scope, ctx, start, block);
    }

    /** A job that belongs to no screen or service, such as a database update from the engine. */
    public static Job launch(Function2 block) {
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
    }

    public static Object runBlocking(CoroutineContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }

    public static Object run(CoroutineContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }

    /** The feed clean's next run, period from now; the clean (DispatchRunnable 9) schedules each later run itself. */
    public static ScheduledFuture scheduleRepeating(ScheduledExecutorService executor, Runnable runnable, long period, TimeUnit unit) {
        return executor != null && !executor.isShutdown() ? executor.schedule(runnable, period, unit) : null;
    }

    /** The settings' section title (SettingsScreens' SectionTitle), as the theme dialog calls it. */
    public static void sectionHeader(String title, androidx.compose.runtime.Composer composer, int changed) {
        SettingsScreensKt.SectionTitle(title, composer, changed);
    }
}
