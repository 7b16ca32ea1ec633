package unnamed

import android.app.Application
import android.util.Log
import com.welvano.libtorrent.TorrentDataFile
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch

/**
 * One collector whose behaviour is chosen by kind; the types of upstream and target depend on kind
 * and are cast on every dispatch, so a mismatched pair fails with ClassCastException.
 */
class TaskContinuation(
    val kind: Int,
    val upstream: Any,
    val target: Any
) : FlowCollectorScope {

    constructor(
        ignored: DistinctSource,
        holder: TimeoutHolder,
        upstream: FlowCollectorScope
    ) : this(2, upstream, holder)

    constructor(guard: StartGuard, upstream: FlowCollectorScope) : this(8, upstream, guard)

    /**
     * Sends START at most once: the guard flag is set before dispatching, and zero or negative
     * values are ignored.
     */
    suspend fun runChildren(i: Int) {
        if (i > 0) {
            val guard = target as StartGuard
            if (!guard.started) {
                guard.started = true
                (upstream as FlowCollectorScope).dispatch(FlowCommand.START)
            }
        }
    }

    override suspend fun dispatch(value: Any?) {
        when (kind) {
            0 -> {
                val collector = upstream as FlowCollectorScope
                val state = value as TorrentInfoState
                var root: TorrentStateInactive? = null
                if (state is TorrentInfoLoaded) {
                    val info = state.info
                    // The counter starts at -1, so the first next() gives the root its id and file
                    // nodes get the following ids.
                    val counter = CounterRef().apply { count = -1 }
                    val provider = IntProvider(counter, 0)
                    val id = (provider.next() as Number).toInt()
                    val tree = TorrentStateInactive("/", null, 0, id)
                    val files = info.o
                    try {
                        for (i in files.indices) {
                            // Pad files are left out of the tree but keep their index i, so node
                            // indices still match positions in the original file array.
                            if (!files[i].padFile) {
                                val ctx: Application = (target as TorrentDetailViewModel).application
                                val path = files[i].path
                                tree.addFileNode(ctx, path, 0, files[i].size, files[i].priority, i, provider)
                            }
                            // The path is cleared on every entry, pad files included, and only
                            // after addFileNode has read it.
                            files[i].path = null
                        }
                        root = tree
                    } catch (e: Exception) {
                        Log.e("AddTorrentViewModel", "Error in addchild", e)
                    }
                }
                // Null is also sent when the state is not loaded, so downstream must handle null.
                collector.dispatch(root)
            }

            1 -> {
                val collector = upstream as FlowCollectorScope
                // A null array skips building and also sends null.
                val files = value as Array<TorrentDataFile>?
                var root: TorrentStateInactive? = null
                if (files != null) {
                    val counter = CounterRef().apply { count = -1 }
                    val provider = IntProvider(counter, 1)
                    val id = (provider.next() as Number).toInt()
                    val tree = TorrentStateInactive("/", null, 0, id)
                    try {
                        for (i in files.indices) {
                            if (!files[i].padFile) {
                                val ctx = target as Application
                                val path = files[i].path
                                tree.addFileNode(ctx, path, 0, files[i].size, files[i].priority, i, provider)
                            }
                            files[i].path = null
                        }
                        root = tree
                    } catch (e: Exception) {
                        Log.e("BigTorrentStatusViewModel", "Error in addchild", e)
                    }
                }
                collector.dispatch(root)
            }

            2 -> {
                val holder = target as TimeoutHolder
                val current = holder.value
                // NO_VALUE makes the first value always pass; after that, a value is forwarded
                // only when it is not equal to the last one stored.
                if (current === CoroutineChecks.NO_VALUE || current != value) {
                    holder.value = value
                    (upstream as FlowCollectorScope).dispatch(value)
                }
            }

            3 -> {
                val predicate = upstream as suspend (Any?) -> Boolean
                // The first matching value is stored before the abort, so the holder has it when
                // collection stops.
                if (predicate(value)) {
                    (target as TimeoutHolder).value = value
                    throw AbortFlowException(this)
                }
            }

            4 -> {
                val event = value as UpdateEvent
                val list = upstream as ArrayList<Any?>
                if (event is ItemAddedEvent) {
                    list.add(event)
                } else if (event is ItemRemovedEvent) {
                    // Removal looks for the start event, not the removal event itself.
                    list.remove(event.startEvent)
                }
                val hasItems = list.isNotEmpty()
                val state = target as TorrentListState
                // The refresh runs only when the list changes between empty and non-empty.
                if (hasItems != state.hasItems) {
                    state.hasItems = hasItems
                    state.refreshState()
                }
            }

            5 -> {
                val event = value as UpdateEvent
                val sink = target as EventSink
                val buffer = upstream as EventBuffer
                if (event is PendingEvent || event is ItemAddedEvent || event is ProgressValue) {
                    buffer.push(event)
                } else if (event is FailedEvent) {
                    buffer.addItem(event.startEvent)
                } else if (event is ItemRemovedEvent) {
                    buffer.addItem(event.startEvent)
                } else if (event is SuccessEvent) {
                    buffer.addItem(event.startEvent)
                } else if (event is FailureEvent) {
                    buffer.addItem(event.startEvent)
                }
                val items = buffer.content
                val count = buffer.size
                // Bits are PendingEvent 2, ItemAddedEvent 1, ProgressValue 4; a buffer holding an
                // ItemAddedEvent and a ProgressValue gives 5. The value is emitted after every
                // event, even if it has not changed.
                var flags = 0
                for (i in 0 until count) {
                    val item = items[i] as UpdateEvent
                    if (item is PendingEvent) {
                        flags = flags or 2
                    } else if (item is ItemAddedEvent) {
                        flags = flags or 1
                    } else if (item is ProgressValue) {
                        flags = flags or 4
                    }
                }
                sink.target.emit(flags)
            }

            6 -> {
                val event = value as UpdateEvent
                val isShow = event is ShowEvent
                val channelState = upstream as ChannelState
                // Show events bypass the pending list: handled directly when ready, otherwise
                // queued on the channel.
                if (isShow) {
                    if (channelState.ready) {
                        channelState.handleImmediate(event as ShowEvent)
                    } else {
                        channelState.channel.send(event)
                    }
                } else {
                    val scope = target as CoroutineScope
                    var pending = channelState.pending
                    var flagVal = 0.0f
                    // The pending state is created on first use and keeps the active value and
                    // scroll controller current at that moment.
                    if (pending == null) {
                        val active = channelState.active
                        val controller = channelState.scrollController
                        pending = PendingState()
                        pending.active = active
                        pending.controller = controller
                        pending.animatable = AnimatableFloat.createValue(0.0f)
                        pending.events = ArrayList<Any?>()
                        CoroutineChecks.ensureActive(channelState)
                        channelState.pending = pending
                    }
                    val list = pending.events as ArrayList<Any?>
                    when (event) {
                        is PendingEvent -> list.add(event)
                        is FailedEvent -> list.remove(event.startEvent)
                        is ItemAddedEvent -> list.add(event)
                        is ItemRemovedEvent -> list.remove(event.startEvent)
                        is ProgressAddedEvent -> list.add(event)
                        is ProgressRemovedEvent -> list.remove(event.startEvent)
                        is CancelRemovedEvent -> list.remove(event.startEvent)
                        else -> return
                    }
                    // An animation starts only when the newest event in the list changes.
                    val newLast = list.lastOrNull() as UpdateEvent?
                    if (pending.lastEvent as UpdateEvent? == newLast) return
                    if (newLast != null) {
                        (pending.controller as ScrollController).update()
                        val isPending = newLast is PendingEvent
                        if (isPending) {
                            flagVal = 0.08f
                        } else if (newLast is ItemAddedEvent) {
                            flagVal = 0.1f
                        } else if (newLast is ProgressAddedEvent) {
                            flagVal = 0.16f
                        }
                        val scrollSpec = if (isPending) AnimationDefaults.defaultSpec
                            else if (newLast is ItemAddedEvent) TimedEasingSpec(45, 0, Easings.standard)
                            else if (newLast is ProgressAddedEvent) TimedEasingSpec(45, 0, Easings.standard)
                            else AnimationDefaults.defaultSpec
                        scope.launch(block = ScrollAnimation(pending, flagVal, scrollSpec, null, 1))
                    } else {
                        val oldLast = pending.lastEvent as UpdateEvent
                        val isOldPending = oldLast is PendingEvent
                        val settleSpec = if (isOldPending || oldLast is ItemAddedEvent) AnimationDefaults.defaultSpec
                            else if (oldLast is ProgressAddedEvent) TimedEasingSpec(150, 0, Easings.standard)
                            else AnimationDefaults.defaultSpec
                        scope.launch(block = SettleAnimation(pending, settleSpec, null, 16))
                    }
                    pending.lastEvent = newLast
                }
            }

            7 -> {
                val position = (value as PointerPosition).packed
                val tracker = upstream as PointerTracker
                // 0x7FC00000_7FC00000 (both halves NaN) marks an unspecified position
                if (((tracker.currentPosition() as PointerPosition).packed and 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L &&
                    (position and 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L &&
                    Float.fromBits(((tracker.currentPosition() as PointerPosition).packed and 0xFFFFFFFFL).toInt()) !=
                    Float.fromBits((position and 0xFFFFFFFFL).toInt())) {
                    (target as CoroutineScope).launch(block = PointerTimeout(tracker, position, null))
                } else {
                    // An unspecified position on either side, or equal low floats, moves the
                    // tracker at once without starting a timeout.
                    tracker.moveTo(PointerPosition(position))
                }
            }

            8 -> {
                runChildren((value as Number).toInt())
            }

            else -> {
                val event = value as UpdateEvent
                val counter = upstream as CounterRef
                // Progress events increment the counter, and success or failure events decrement
                // it, so the flag is true while more have started than finished.
                if (event is ProgressValue) {
                    counter.count++
                } else if (event is SuccessEvent) {
                    counter.count--
                } else if (event is FailureEvent) {
                    counter.count--
                }
                val flag = counter.count > 0
                val measure = target as MeasureNode
                // Invalidation happens only when the flag changes.
                if (measure.rtl != flag) {
                    measure.rtl = flag
                    ComposeUtils.invalidate(measure)
                }
            }
        }
    }

}
