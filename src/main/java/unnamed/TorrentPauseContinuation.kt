/*
 * Suspend block that drives a torrent service through a PreferenceStore, with two bodies chosen by
 * kind. Kind 0 submits one service task, waits 100 ms and emits a refresh event. Kind 1 checks
 * whether the big torrent is paused and submits a matching task plus an alert poll delayed by 50
 * ms. It then sets pauseState to Optional.of(false) after prepareResume, or to Optional.of(true)
 * otherwise, emits a refresh, waits 1500 ms and clears pauseState to an empty Optional. call
 * copies the block with the service as argument, and step records the resume point across
 * suspensions.
 */
package unnamed

import com.welvano.flud.Libtorrent
import com.welvano.flud.TorrentDownloaderService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Optional
import java.util.concurrent.TimeUnit

class TorrentPauseContinuation(
    @JvmField val controller: PreferenceStore,
    x: Continuation<*>?,
    @JvmField val kind: Int // which of the two bodies this instance runs
    ) : SuspendBlock(2, x) {
    @JvmField var step = 0
    /**
     * Holds the service passed to call until the first step. It is cleared before each suspension,
     * so the frame no longer keeps the service while waiting.
     */
    @JvmField var argument: Any? = null

    /**
     * Each kind copies itself with the same controller and stores l, the service, as argument.
     */
    override fun createCopy(x: Continuation<*>?, l: Any?): Continuation<*> {
        when (kind) {
            0 -> {
                val yr1 = TorrentPauseContinuation(
                    controller,
                    x,
                    0
                )
                yr1.argument = l
                return yr1
            }
            else -> {
                val yr1 = TorrentPauseContinuation(
                    controller,
                    x,
                    1
                )
                yr1.argument = l
                return yr1
            }
        }
    }

    override fun call(p1: Any?, p2: Any?): Any? {
        val done = UnitValue.instance
        val service = p1 as TorrentDownloaderService?
        val continuation = p2 as Continuation<*>
        return when (kind) {
            0 -> (createCopy(continuation, service) as TorrentPauseContinuation).runBody(done)
            else -> (createCopy(continuation, service) as TorrentPauseContinuation).runBody(done)
        }
    }

    override fun runBody(o: Any?): Any? {
        val aVar: Any = SuspendMarker.COROUTINE_SUSPENDED
        val done = UnitValue.instance
        when (kind) {
            0 -> {
                val service = argument as TorrentDownloaderService?
                when (step) {
                    0 -> {
                        ResultChecks.throwIfFailure(o)
                        // The service must be non-null here, or the !! throws a
                        // NullPointerException. A missing worker executor only skips the task
                        // submission.
                        val executor = service!!.workerExecutor
                        if (executor != null) {
                            executor.submit(TorrentServiceTask(service, 10))
                        }
                        argument = null
                        step = 1
                        // step is advanced before the delay, so a resume after the 100 ms lands on
                        // step 1 and falls through to the refresh send.
                        if (Delays.delayMillis(100L, this) === aVar) {
                            return aVar
                        }
                    }
                    1 -> ResultChecks.throwIfFailure(o)
                    2 -> {
                        ResultChecks.throwIfFailure(o)
                        return done
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val events: MutableSharedFlow<Unit> = controller.refreshEvents
                argument = null
                step = 2
                // Setting step 2 first means a resume after a suspended send returns Unit
                // directly.
                if (EventChannels.send(events, done, this) === aVar) {
                    return aVar
                }
                return done
            }
            else -> {
                val events: MutableSharedFlow<Unit> = controller.refreshEvents
                val pauseState: MutableStateFlow<Optional<Boolean>?> = controller.pauseState
                val service = argument as TorrentDownloaderService?

                // stage 0 sends the refresh event, stage 1 waits, stage 2 clears the pause state;
                // base shifts the labels of the resume path past those of the pause path
                var stage: Int
                var base: Int
                when (step) {
                    0 -> {
                        ResultChecks.throwIfFailure(o)
                        // The service must be non-null. The paused check picks the branch and also
                        // the step range its later resumes use: 1 to 3 when paused, 4 to 6
                        // otherwise.
                        val bigTorrentPaused = service!!.getLibtorrent().isBigTorrentPaused
                        val millis = TimeUnit.MILLISECONDS
                        if (bigTorrentPaused) {
                            service.prepareResume()
                            val executor = service.workerExecutor
                            if (executor != null) {
                                executor.submit(TorrentServiceTask(service, 8))
                            }
                            val scheduler = service.workerExecutor
                            val libtorrent: Libtorrent = service.getLibtorrent()
                            // The alert poller runs 50 ms after the task is submitted, on the same
                            // worker executor.
                            Tasks.scheduleOn(scheduler, AlertPoller(libtorrent, 8), 50L, millis)
                            // The compare-and-set loop rereads the value until the swap succeeds,
                            // so a concurrent write in between is replaced rather than blocking
                            // the update.
                            do {
                                val oldTorrentCtx = pauseState.value
                            } while (!pauseState.compareAndSet(oldTorrentCtx, Optional.of(false)))

                            argument = null
                            step = 1
                            if (Delays.delayMillis(100L, this) === aVar) {
                                return aVar
                            }
                            // Reached only when the delay did not suspend, which matches a later
                            // resume at step 1.
                            stage = 0
                            base = 0
                        } else {
                            val executor = service.workerExecutor
                            if (executor != null) {
                                executor.submit(TorrentServiceTask(service, 9))
                            }
                            val scheduler = service.workerExecutor
                            val libtorrent: Libtorrent = service.getLibtorrent()
                            Tasks.scheduleOn(scheduler, AlertPoller(libtorrent, 9), 50L, millis)
                            do {
                                val oldTorrentCtx = pauseState.value
                            } while (!pauseState.compareAndSet(oldTorrentCtx, Optional.of(true)))

                            argument = null
                            step = 4
                            if (Delays.delayMillis(100L, this) === aVar) {
                                return aVar
                            }
                            stage = 0
                            base = 3
                        }
                    }
                    1 -> {
                        ResultChecks.throwIfFailure(o)
                        stage = 0
                        base = 0
                    }
                    2 -> {
                        ResultChecks.throwIfFailure(o)
                        stage = 1
                        base = 0
                    }
                    3 -> {
                        ResultChecks.throwIfFailure(o)
                        stage = 2
                        base = 0
                    }
                    4 -> {
                        ResultChecks.throwIfFailure(o)
                        stage = 0
                        base = 3
                    }
                    5 -> {
                        ResultChecks.throwIfFailure(o)
                        stage = 1
                        base = 3
                    }
                    6 -> {
                        ResultChecks.throwIfFailure(o)
                        stage = 2
                        base = 3
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // base + 2 and base + 3 record the next resume point. For example, if the
                // non-paused branch suspends in the 1500 ms wait, it stores step 6, which resumes
                // with stage 2 and goes straight to clearing pauseState.
                if (stage == 0) {
                    argument = null
                    step = base + 2
                    if (EventChannels.send(events, done, this) === aVar) {
                        return aVar
                    }
                    stage = 1
                }

                if (stage == 1) {
                    argument = null
                    step = base + 3
                    if (Delays.delayMillis(1500L, this) === aVar) {
                        return aVar
                    }
                }

                // Both branches end here, after the refresh and the wait, by resetting pauseState
                // to an empty Optional.
                do {
                    val oldTorrentCtx = pauseState.value
                } while (!pauseState.compareAndSet(oldTorrentCtx, Optional.empty<Boolean>()))
                return done
            }
        }
    }
}
