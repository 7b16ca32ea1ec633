package unnamed

import android.view.ViewConfiguration
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * Coroutines R8 merged under one class, by kind. Kind 12: the app scrollbar's fade
 * (ComposableLambdaWrapper 13), with its scroll events (first) and the bar's alpha (second): each
 * scroll shows the bar at once, then it fades out; the first commit has no timings for it, so it
 * takes the platform's scrollbar ones (the default delay, then the fade duration). Kind 1, which
 * the torrent list activity launched in onCreate with the application and the activity, has no
 * body anywhere in the tree: its launch is dropped.
 */
@Suppress("UNCHECKED_CAST")
class ActivityTask(private val first: Any?, private val second: Any?, continuation: Continuation<*>?,
    private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 12) {
            val alpha = second as Animatable<Float, AnimationVector1D>
            (first as MutableSharedFlow<Unit>).collectLatest {
                alpha.snapTo(1f)
                alpha.animateTo(0f, tween(ViewConfiguration.getScrollBarFadeDuration(), ViewConfiguration.getScrollDefaultDelay()))
            }
        }
    }
}
