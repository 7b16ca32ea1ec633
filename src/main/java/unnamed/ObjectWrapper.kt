/*
 * Wraps one untyped target object and offers, behind several interfaces, operations that each cast
 * that target to the type they need, so which methods work depends on what the constructor stored.
 * The kind constructor builds the target itself: a path-node list, an API-level helper, a
 * long-keyed map, a state holder, a Region, or an installed ValuesStore. The other constructors
 * take the target from the caller or leave it null. Methods share no state but target: path
 * builders append to the list, scroll callbacks read and move an OverscrollState's controller, and
 * pointer tracking rewrites the map between events.
 */
package unnamed

import android.graphics.Region
import android.os.Build
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import androidx.profileinstaller.ProfileInstallReceiver
import com.welvano.flud.TorrentDownloaderService
import java.io.File
import java.lang.Float.floatToRawIntBits
import java.lang.Float.intBitsToFloat
import java.nio.charset.CharsetEncoder
import java.util.ArrayList
import java.util.TreeMap

@Suppress("UNCHECKED_CAST")
class ObjectWrapper : NestedScrollHandler, EscapePolicy, DelegateHolder, DataStoreAccess, ProfileDiagnostics {
    @JvmField
    var target: Any? = null

    // The kind selects which object this wrapper creates and holds.
    constructor(kind: Int) {
        when (kind) {
            19 -> target = ArrayList<Any?>(32)
            // Kind 22 picks ApiLevelHelper on API 28 and above and LegacyApiHelper below, passing
            // 28 to either.
            22 -> target = if (Build.VERSION.SDK_INT >= 28) ApiLevelHelper(28) else LegacyApiHelper(28)
            23 -> target = LongKeyMap(null)
            28 -> target = StateHolders.create(false)
            29 -> target = Region()
            else -> {
                // Any unlisted kind builds a ValuesStore and installs it unless it is released. A
                // store already flagged installed is reported through RuntimeErrors first, and
                // installed is set only after install() returns.
                val store = ValuesStore(1)
                target = store
                if (!store.released) {
                    if (store.installed) {
                        RuntimeErrors.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.install()
                    store.installed = true
                }
            }
        }
    }

    constructor(any: Any?) {
        target = any
    }

    constructor()

    /**
     * Maps a profile-install result code to its name, logs it, and stores the code on the
     * ProfileInstallReceiver held in target. Code 9 and any unlisted code log an empty string.
     */
    override fun onResult(i: Int, o: Any?) {
        val string = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // Codes 6, 7 and 8 go to the error log with o cast to a nullable Throwable, so for those
        // codes o must be a Throwable or null. Every other code goes to the debug log and o is
        // ignored.
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", string)
        } else {
            Log.e("ProfileInstaller", string, o as Throwable?)
        }
        val pr = target as ProfileInstallReceiver
        pr.resultCode = i
    }

    override fun onCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Nodes are appended in call order, so commands must be issued in path order. For example,
     * addMove(0f, 0f), addLine(10f, 0f) and addClose() leave three nodes in that order. Every add
     * method needs the ArrayList that kind 19 creates.
     */
    fun addRelativeReflectiveCurve(x1: Float, y1: Float, x2: Float, y2: Float) {
        (this.target as ArrayList<Any?>).add(RelativeReflectiveCurveNode(x1, y1, x2, y2))
    }
    /**
     * Sets the Region built by kind 29 to the rectangle of bounds, replacing its previous shape.
     */
    fun setRegion(bounds: IntBounds) { (target as Region).set(bounds.left, bounds.top, bounds.right, bounds.bottom) }

    fun addCurve(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        (this.target as ArrayList<Any?>).add(CurveNode(x1, y1, x2, y2, x3, y3))
    }
    fun addRelativeLine(x: Float, y: Float) { (this.target as ArrayList<Any?>).add(RelativeLineNode(x, y)) }
    fun addMove(x: Float, y: Float) { (this.target as ArrayList<Any?>).add(MoveNode(x, y)) }
    fun addLine(x: Float, y: Float) { (this.target as ArrayList<Any?>).add(LineNode(x, y)) }
    fun addRelativeHorizontal(value: Float) { (this.target as ArrayList<Any?>).add(RelativeHorizontalNode(value)) }
    fun addHorizontal(value: Float) { (this.target as ArrayList<Any?>).add(HorizontalNode(value)) }
    fun addRelativeVertical(value: Float) { (this.target as ArrayList<Any?>).add(RelativeVerticalNode(value)) }
    fun addVertical(value: Float) { (this.target as ArrayList<Any?>).add(VerticalNode(value)) }
    fun addReflectiveCurve(x1: Float, y1: Float, x2: Float, y2: Float) {
        (this.target as ArrayList<Any?>).add(ReflectiveCurveNode(x1, y1, x2, y2))
    }
    fun addRelativeCurve(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        (this.target as ArrayList<Any?>).add(RelativeCurveNode(x1, y1, x2, y2, x3, y3))
    }

    /**
     * Appends the shared CloseNode.instance rather than a new node, so the list may hold the same
     * object several times.
     */
    fun addClose() { (this.target as ArrayList<Any?>).add(CloseNode.instance) }

    fun notifyVisibility(view: View, virtualId: Int, isVisible: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            // Notify Autofill only if SDK is equal or newer than 27.
            return
        }
        (target as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
    }

    /**
     * Marks the request delivered under its own lock before the post-response marker and the
     * DeliveryTask are issued, so code checking delivered under that lock sees it set before
     * delivery is scheduled.
     */
    fun postResponse(xp: NetRequest, response: PairHolder) {
        synchronized(xp.lock) {
            xp.delivered = true
        }
        xp.mark("post-response")
        (target as DeliveryExecutor).execute(DeliveryTask(5, xp, response, false))
    }

    /**
     * Both data-store calls forward to the DataStoreAccess in target; update wraps transform in a
     * TransformWrapper before passing it on.
     */
    override fun getData(): DataFlow { return (target as DataStoreAccess).getData() }
    override fun update(transform: BinaryFunction, frame: CallbackFrame): Any? =
        (target as DataStoreAccess).update(TransformWrapper(transform, null, 0), frame)

    /**
     * Reserved characters are always escaped; other characters are escaped only when the
     * CharsetEncoder in target cannot encode them.
     */
    override fun shouldEscape(c: Char): Boolean {
        return if (TextChars.isReserved(c)) true else !(target as CharsetEncoder).canEncode(c)
    }

    /**
     * The low 32 bits of l carry a float delta. Only a delta that is not positive (zero, negative
     * or NaN) is offered to the controller, and only while enabled evaluates to true.
     */
    override fun beforeScroll(i: Int, l: Long): Long {
        val bp: OverscrollState = target as OverscrollState
        val layoutCoordinates = bp.controller
        if ((bp.enabled.evaluate() as Boolean)) {
            val dyBits = (0xffffffffL and l).toInt()
            if (!(intBitsToFloat(dyBits) > 0F)) {
                // before and current are read back to back and hold the same value. The position
                // is moved by the delta, then compared with before to learn whether the controller
                // took any of it.
                val before: Float = layoutCoordinates.position.read()
                val current: Float = layoutCoordinates.position.read()
                layoutCoordinates.moveTo(intBitsToFloat(dyBits) + current)
                if (before != layoutCoordinates.position.read()) {
                    return OffsetValue.copyWithDefaults(l, 0f, 2)
                }
            }
        }
        // 0L packs two 0f floats, because floatToRawIntBits(0f) is 0, so nothing is reported
        // consumed.
        return 0L
    }

    /**
     * Suspending post-fling handler built as a label state machine. Label 0 zeroes the offset when
     * the y velocity is positive and asks the parent handler first, label 1 resumes from that
     * call, and label 2 resumes from Flings.settle.
     */
    override fun afterFling(l: Long, i: Long, x: ContinuationHandle): Any? {
        val bp: OverscrollState = target as OverscrollState
        val layoutCoordinates = bp.controller
        val cVar: PostFlingFrame
        // A frame whose label has the sign bit set is a resumption of this call, and clearing that
        // bit restores its stored label. Any other handle gets a fresh PostFlingFrame.
        if (x is PostFlingFrame && (x.label and Int.MIN_VALUE) != 0) {
            cVar = x
            cVar.label -= Int.MIN_VALUE
        } else {
            cVar = PostFlingFrame(this, x as ContinuationBase)
        }
        var obj = cVar.result
        val aVar = SuspendMarker.COROUTINE_SUSPENDED
        var available = i
        val parentConsumed: Long
        if (cVar.label == 2) {
            parentConsumed = cVar.saved
            ResultChecks.throwIfFailure(obj)
        } else {
            when (cVar.label) {
                0 -> {
                    ResultChecks.throwIfFailure(obj)
                    if (VelocityValue.y(i) > 0.0f) {
                        layoutCoordinates.offset.write(0.0f)
                    }
                    // saved keeps the incoming velocity across the parent call, so that label 1
                    // can restore it as available.
                    cVar.saved = i
                    cVar.label = 1
                    obj = super<NestedScrollHandler>.afterFling(l, i, cVar)
                    if (obj === aVar) {
                        return aVar
                    }
                }

                1 -> {
                    available = cVar.saved
                    ResultChecks.throwIfFailure(obj)
                }

                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // The parent's consumed velocity is kept in saved across settle. Settle receives the y
            // velocity of the available value from the first call.
            parentConsumed = (obj as VelocityValue).packed
            val velocityY = VelocityValue.y(available)
            val decay = bp.decay
            val spring = bp.spring
            cVar.saved = parentConsumed
            cVar.label = 2
            obj = Flings.settle(layoutCoordinates, velocityY, decay, spring, cVar)
            if (obj === aVar) {
                return aVar
            }
        }
        // The result sums the parent's consumption and the amount settle consumed, both as packed
        // VelocityValue longs.
        return VelocityValue(VelocityValue.plus(parentConsumed, (obj as VelocityValue).packed))
    }

    /**
     * While enabled, adds the consumed y delta (low 32 bits of l) to the controller's offset, then
     * moves the position by at most one delta and reports how far it actually moved.
     */
    override fun afterScroll(i: Int, l: Long, l2: Long): Long {
        val bp: OverscrollState = target as OverscrollState
        val layoutCoordinates = bp.controller
        if ((bp.enabled.evaluate() as Boolean)) {
            val offset = layoutCoordinates.offset.read()
            val consumedBits = (l and 4294967295L).toInt()
            layoutCoordinates.offset.write(intBitsToFloat(consumedBits) + offset)
            val availableBits = (l2 and 4294967295L).toInt()

            // A negative available or consumed delta moves the position by the consumed delta;
            // otherwise a positive available delta moves it by the available delta. For example,
            // with consumed 0f, available 12f and position 5f, springDy is 12f if the position
            // ends at 17f.
            if (intBitsToFloat(availableBits) < 0F || intBitsToFloat(consumedBits) < 0F) {
                val preSpringDy = layoutCoordinates.position.read()
                val current = layoutCoordinates.position.read()
                layoutCoordinates.moveTo(intBitsToFloat(consumedBits) + current)
                val springDy = layoutCoordinates.position.read() - preSpringDy

                // springDy goes in the low 32 bits and 0f in the high 32 bits; both returns build
                // the same packing, with the operands in a different order.
                return (floatToRawIntBits(springDy).toLong() and 0xFFFFFFFFL) or (floatToRawIntBits(0F).toLong() shl 32)
            }

            if (intBitsToFloat(availableBits) > 0f) {
                val preSpringDy = layoutCoordinates.position.read()
                val current = layoutCoordinates.position.read()
                layoutCoordinates.moveTo(intBitsToFloat(availableBits) + current)
                val springDy = layoutCoordinates.position.read() - preSpringDy

                return (floatToRawIntBits(0F).toLong() shl 32) or (floatToRawIntBits(springDy).toLong() and 0xFFFFFFFFL)
            }
        }
        return 0L
    }

    /**
     * Acts only when the manager has a host. It clears stateSaved and stopped, then calls
     * StateNotes.noteNotSaved once if the store has at least one non-null active item, returning
     * at the first such item.
     */
    fun noteStateNotSaved() {
        val nz: HostController = target as HostController
        val rc = nz.manager
        if (rc.host != null) {
            rc.stateSaved = false
            rc.stopped = false
            for (item in rc.store.activeItems()) {
                if (item == null) {
                    continue
                }
                StateNotes.noteNotSaved()
                return
            }
        }
    }

    fun handleFileResult(i: Int, id: String, fileLocation: String, file: Any?) {
        val bnT: PairHolder = target as PairHolder
        // Removes id from the pending TreeMap while holding that map's monitor, so other code
        // locking the same map sees the removal as one step.
        synchronized(bnT.first as TreeMap<Any?, Any?>) {
            (bnT.first as TreeMap<Any?, Any?>).remove(id)
        }
        // Result code 3 stops after the removal. Other codes hand the file to the service's work
        // executor, or delete the file at fileLocation when the service is stopping or destroyed.
        // A null service gets neither.
        if (i != 3) {
            val service = bnT.second as TorrentDownloaderService?
            if (service != null) {
                if (!service.stopping && !service.destroyed) {
                    Tasks.runOn(service.workExecutor, FileResultTask(fileLocation, i, service, file))
                } else {
                    File(fileLocation).delete()
                }
            }
        }
    }

    /**
     * Turns one raw event into per-pointer changes, using target as the memory of pointers that
     * were down in earlier events.
     */
    fun producePointerChanges(event: RawPointerEvent, calculator: PositionCalculator): TaggedTriple {
        val previous = target as LongKeyMap
        val pointers = event.changes as List<*>
        val changes = LongKeyMap(pointers.size)
        val size = pointers.size
        for (index in 0 until size) {
            val pointer = pointers[index] as RawPointer
            val id = pointer.id
            val old = previous.get(id) as PointerSnapshot?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer not remembered reports its own time and position as previous, with
            // previousDown false, so its first change shows no movement.
            if (old == null) {
                previousTime = pointer.uptime
                previousPosition = pointer.position
                previousDown = false
            } else {
                previousTime = old.uptime
                previousDown = old.down
                // The stored screen position is converted with the current calculator, so a layout
                // that moved since the last event still yields a local previous position.
                previousPosition = calculator.screenToLocal(old.screenPosition)
            }
            val changeId = pointer.id
            changes.put(
                changeId,
                PointerChange(
                    changeId, pointer.uptime, pointer.position, pointer.down, pointer.pressure,
                    previousTime, previousPosition, previousDown, pointer.type, pointer.hovering,
                    pointer.history, pointer.scrollDelta, pointer.originalPosition, pointer.classification
                )
            )
            val down = pointer.down
            // Only pointers still down are remembered. A released pointer is removed, so its next
            // press starts fresh through the branch above.
            if (down) {
                previous.put(id, PointerSnapshot(pointer.uptime, pointer.screenPosition, down))
            } else {
                previous.remove(id)
            }
        }
        return TaggedTriple(21, changes, event, false)
    }

    companion object {
        @JvmStatic
        fun itemContentAt(wrapper: ObjectWrapper, index: Int): ItemContent {
            val composition = wrapper.target as ItemProviderState
            val parentSnapshot = SnapshotOps.current()
            val readObserver = parentSnapshot?.readObserver()
            val previousSnapshot = SnapshotOps.makeCurrentUnobserved(parentSnapshot)
            val scopes: ItemsSnapshot
            try {
                scopes = composition.itemsState.getValue() as ItemsSnapshot
            } finally {
                SnapshotOps.restore(
                    parentSnapshot,
                    previousSnapshot,
                    readObserver
                )
            }

            // Content is taken from the cache for index, keyed by the snapshot's itemKey, with an
            // ItemContentBlock built from the index and the snapshot.
            return composition.contentCache.getOrCreate(index, scopes.itemKey, composition.itemScope, ItemContentBlock(index, scopes))
        }
    }
}
