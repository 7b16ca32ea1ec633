// The variants of DownloadStateCollector (an R8-merged flow collector) that are merged library
// collectors, moved out of it as they are while the add screen's free space (0) and the details
// page's (4) are in the build: 1 (kotlinx.coroutines' transformLatest), 2 (Compose's legacy text
// field input session), 3 (an indication's press, hover and focus counts) and 5 (Room's table
// invalidation flow: the names of the tables whose versions changed). The libraries stand built
// with their own; these stay here. Kept out of the build (README).
// DownloadStateCollector.kt, first-commit lines 5-8
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
// DownloadStateCollector.kt, first-commit lines 38-91
            1 -> {
                val target = sourceFlow as Ref.ObjectRef<Any?>
                val previous = target.element as Job?
                // Cancel the previous child and wait for it before launching the next one
                if (previous != null) {
                    previous.cancel(ChildCancelledException("Child of the scoped flow was cancelled"))
                    previous.join()
                }
                target.element = CoroutineBuilders.launch(
                    stateHolder as CoroutineScope,
                    null,
                    LatestTransformTask(sharedArgs as LatestTransformFlow, contextHolder as FlowCollector<Any?>, value, null),
                    1
                )
            }
            2 -> {
                val shouldStartAfter = value as Boolean
                val continuation = sharedArgs as InputRequest
                val tracker = sourceFlow as InputState
                when {
                    // A session starts only for true while the tracker is active; everything else
                    // stops it.
                    shouldStartAfter && tracker.isActive() -> InputSessions.start(
                        stateHolder as InputService, tracker, continuation.currentValue(), contextHolder as InputOptions, continuation.transform
                    )
                    else -> InputSessions.stop(tracker)
                }
            }
            3 -> {
                val counter = sharedArgs as Ref.IntRef
                val releaseCounter = stateHolder as Ref.IntRef
                val previewCounter = sourceFlow as Ref.IntRef
                // Each flag stays on while its counter is above zero. Two presses started and one
                // released leave the count at 1, so pressed stays true.
                when (value) {
                    is PressStarted -> previewCounter.element++
                    is PressReleased -> previewCounter.element--
                    is PressCancelled -> previewCounter.element--
                    is HoverEntered -> releaseCounter.element++
                    is HoverExited -> releaseCounter.element--
                    is FocusGained -> counter.element++
                    is FocusLost -> counter.element--
                }
                val canStream = previewCounter.element > 0
                val canRelease = releaseCounter.element > 0
                val canDelete = counter.element > 0
                val config = contextHolder as IndicationNode
                var changed = false
                if (config.pressed != canStream) { config.pressed = canStream; changed = true }
                if (config.hovered != canRelease) { config.hovered = canRelease; changed = true }
                if (config.focused != canDelete) { config.focused = canDelete; changed = true }
                // Redraws only when at least one flag actually changed.
                if (changed) RuntimeHelpers.redraw(config)
            }
// DownloadStateCollector.kt, first-commit line 93
            else -> notifyChangedFiles(value as IntArray)
// DownloadStateCollector.kt, first-commit lines 121-153
    /**
     * The first call emits every name. Later calls emit only names whose entry at tableIds[k]
     * differs from the previous array, and emit nothing if none differ.
     */
    private suspend fun notifyChangedFiles(changed: IntArray) {
        val all = this.sharedArgs as Array<String>
        val tracker = sourceFlow as Ref.ObjectRef<Any?>
        val previous = tracker.element

        if (previous == null) {
            val containing = all.toSet()
            (stateHolder as FlowCollector<Set<String>>).emit(containing)
        } else {
            val tableIds = contextHolder as IntArray
            val changedNames = ArrayList<String>()
            var expected = 0
            all.forEach { name ->
                val count = expected + 1
                val current = checkNotNull(tracker.element) as IntArray
                val id = tableIds[expected]
                if (current[id] != changed[id]) {
                    changedNames.add(name)
                }
                expected = count
            }
            if (changedNames.isNotEmpty()) {
                val existing = changedNames.toSet()
                (stateHolder as FlowCollector<Set<String>>).emit(existing)
            }
        }
        // Keeps this array as the baseline for the next comparison.
        tracker.element = changed
    }
