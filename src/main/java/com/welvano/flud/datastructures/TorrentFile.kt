/*
 * Builds a file tree for a torrent from slash-separated paths, then keeps per-file priorities and
 * download progress consistent between leaves (files) and folders. Callers add each path to the
 * root with addChild, which splits off one name per level and counts leaves on the way down. Bulk
 * arrays for priorities and progress are read and written in depth-first leaf order, which is the
 * order files were added, while each leaf also carries its own index. A folder's priority is
 * either the shared priority of its children or MIXED_PRIORITY, and the setters push changes down
 * to children and re-derive folders up to the root.
 */
package com.welvano.flud.datastructures

import androidx.annotation.StringRes
import com.welvano.flud.R

open class TorrentFile(
        name: String,
        parent: TorrentFile?,
        priority: Byte = DONT_DOWNLOAD_PRIORITY,
        size: Long = 0L)
{
    val name: String
    val parent: TorrentFile?
    var index: Int = 0
    var size: Long = 0
    var progress: Float = 0.0f
    // written directly by internal updates so that they don't propagate to children or parents
    private var _priority: Byte = DONT_DOWNLOAD_PRIORITY
    /**
     * Setting a value pushes it to every descendant without having them notify back, then lets
     * each ancestor re-derive its own priority from its children; setting the current value does
     * nothing.
     */
    var priority: Byte
        get() = _priority
        set(value) {
            if (value==_priority) return
            _priority = value
            for (child in children) {
                child.setPriorityNoNotify(_priority)
            }
            parent?.updatePrioritiesRecursiveToRoot()
        }
    var children: ArrayList<TorrentFile> = ArrayList()

    /**
     * Number of leaves below this node; addChild raises it by one on every node the new path
     * passes through.
     */
    var totalLeafCount: Int = 0
        private set

    /**
     * Built fresh on each read, sized by totalLeafCount and filled depth-first, so position i
     * belongs to the i-th file added, while the first value of each pair is that file's index.
     */
    val priorities: Array<Pair<Int, Byte>>
        get() {
            val retArray: Array<Pair<Int, Byte>> = Array(totalLeafCount) {
                Pair(0, 0.toByte())
            }
            getPrioritiesInternal(retArray, 0)
            return retArray
        }

    val isFinished: Boolean
        get() = progress == 1.0f

    val isLeaf: Boolean
        get() = children.size == 0

    init {
        this.name = name
        this.parent = parent
        this._priority = priority
        this.size = size
    }

    /**
     * Takes entry from _start up to the next '/' as this level's name and recurses with the rest,
     * so "a/b.txt" from 0 yields folder "a" and then leaf "b.txt" holding fileSize and index. Only
     * the most recently added child is checked for a name match, so paths sharing a folder must be
     * added one after another, or a second folder of the same name is created. fileSize is added
     * to every folder on the path.
     */
    fun addChild(entry: String, _start: Int, fileSize: Long, priority: Byte, index: Int) {
        var start: Int? = _start
        val fileName: StringBuilder = StringBuilder()
        val len = entry.length
        //update folder size
        this.size += fileSize

        if (children.size > 0) {
            val existingChild = children[children.size - 1]
            val existingString = existingChild.name
            val existingLength = existingString.length

            var different = false
            var j = 0
            while (start!! < len) {
                val i = entry[start]
                // Mismatches are checked only within the existing name's length; longer names are
                // caught by the length check below. Example: existing "a" and entry "ab/x" show no
                // mismatching character, but j ends at 2, not 1, so a new child is made.
                if (j < existingLength && i != existingString[j]) {
                    different = true
                }
                if (i == '/') {
                    start++
                    break
                } else {
                    fileName.append(i)
                }

                start++
                j++
            }
            // a name that only shares a prefix with the existing one is still a different entry
            if (j != existingLength) {
                different = true
            }

            if (different) {
                val retval: TorrentFile

                // Characters remain after the '/', so this name is a folder created with size 0
                // that the recursive call fills; otherwise it is the file itself.
                if (start!! < len) {
                    retval = TorrentFile(fileName.toString(), this, priority)
                    retval.addChild(entry, start!!, fileSize, priority, index)
                } else {
                    retval = TorrentFile(fileName.toString(), this, priority, fileSize)
                    retval.index = index
                }
                children.add(retval)
            } else {
                existingChild.addChild(entry, start!!, fileSize, priority, index)
            }
        } else {

            while (start!! < len) {
                val i = entry[start]
                if (i == '/') {
                    start++
                    break
                } else {
                    fileName.append(i)
                }
                start++
            }

            val retval: TorrentFile
            if (start!! < len) {
                retval = TorrentFile(fileName.toString(), this, priority)
                retval.addChild(entry, start!!, fileSize, priority, index)
            } else {
                retval = TorrentFile(fileName.toString(), this, priority, fileSize)
                retval.index = index
            }
            children.add(retval)
        }

        if (this.priority!=MIXED_PRIORITY && children.last().priority!=this.priority){ //if the new file's priority is different than all other files in this folder, then the parent shouldn't have that priority, since it won't apply to all files
            this._priority = MIXED_PRIORITY
        }

        // Each call adds exactly one leaf somewhere below this node, whether under a new or an
        // existing child.
        totalLeafCount++
    }

    /**
     * progressesArray holds one value per leaf in the same depth-first order as priorities.
     */
    fun calculateProgresses(progressesArray: FloatArray) {
        innerCalculateProgresses(progressesArray, 0)
    }

    /**
     * Writes leaves at successive positions and returns the next free position, so each child
     * continues where the previous one stopped.
     */
    private fun getPrioritiesInternal(retArray: Array<Pair<Int, Byte>>, _counter: Int): Int {
        var counter: Int? = _counter

        if (isLeaf) {
            retArray[counter!!] = Pair(index, priority)
            counter = counter + 1
            return counter
        }

        for (child in children) {
            counter = child.getPrioritiesInternal(retArray, counter!!)
        }

        return counter!!
    }

    private fun innerCalculateProgresses(progressesArray: FloatArray, _counter: Int): Int
    {
        var counter: Int? = _counter

        if (isLeaf) {
            progress = progressesArray[counter!!]
            counter++
            return counter
        }

        var accFileSize = 0.0 //accumulate using doubles for precision

        for (child in children) {
            counter = child.innerCalculateProgresses(progressesArray, counter!!)

            if (child.priority != DONT_DOWNLOAD_PRIORITY) {
                val childProgress: Float = child.progress
                val childSize: Long = child.size
                accFileSize += (childProgress * childSize).toDouble()
            }

        }
        // Progress is weighted by size over this folder's whole size, counting only children not
        // set to DONT_DOWNLOAD_PRIORITY. Example: children of 100 bytes at 0.5 and 300 bytes at
        // 1.0 give (50 + 300) / 400 = 0.875; if the 300-byte child were not downloaded, 50 / 400 =
        // 0.125.
        val relativeProgress = accFileSize / size
        progress = relativeProgress.toFloat()

        return counter!!
    }

    /**
     * priorities must hold at least one byte per leaf, in depth-first order; folder values are
     * then derived bottom-up.
     */
    fun setPriorities(priorities: ByteArray) {
        innerSetPriorities(priorities, 0)
    }

    private fun innerSetPriorities(priorities: ByteArray, _counter: Int): Int
    {
        var counter: Int = _counter

        if (isLeaf) {
            _priority = priorities[counter]
            return counter+1
        }

        //find priorities of all children, set parent priority accordingly
        counter = children[0].innerSetPriorities(priorities, counter)
        // A non-leaf always has a first child, since isLeaf means an empty child list. The folder
        // takes the common value of its children, or MIXED_PRIORITY once two differ, so children
        // at 1 and 5 give -1.
        var commonPriority = children[0].priority
        for (i in 1 until children.size){
            counter = children[i].innerSetPriorities(priorities, counter)
            if (commonPriority!=children[i].priority) {
                commonPriority = MIXED_PRIORITY
            }
        }

        _priority = commonPriority

        return counter
    }

    /**
     * Returns false and skips the whole subtree when this node already has the value; ancestors
     * are not updated.
     */
    private fun setPriorityNoNotify(pPriority: Byte): Boolean{
        if (priority == pPriority)
            return false

        _priority = pPriority
        for (child in children){
            child.setPriorityNoNotify(priority)
        }

        return true
    }

    /* Sets the priority without notifying the parent; folders recalculate their own
     * priority from their children */
    private fun setPriorityNoNotifyNonReduce(pPriority: Byte): Boolean{
        // Example of the raising rule below: a HIGH (5) node asked for NORMAL (1) is left alone
        // and returns false, while a MIXED (-1) folder never blocks a positive request.
        if (priority == pPriority)
            return false

        //only increase priority, unless setting don't download (e.g. high prio will override don't download)
        if (pPriority != DONT_DOWNLOAD_PRIORITY && priority > pPriority)
            return false

        for (child in children){
            child.setPriorityNoNotifyNonReduce(pPriority)
        }

        // Folders recompute from children that were already updated, so a child that refused the
        // change leaves its folder MIXED_PRIORITY.
        if (isLeaf)
            _priority = pPriority
        else
            updatePriorities()

        return true
    }

    /**
     * Needs at least one child; the folder takes the children's shared value, or MIXED_PRIORITY at
     * the first mismatch.
     */
    private fun updatePriorities(){
        var commonPriority = children[0].priority
        for (i in 1 until children.size){
            if (children[i].priority != commonPriority) {
                commonPriority = MIXED_PRIORITY
                break
            }
        }
        _priority = commonPriority
    }

    /**
     * Public form of the non-raising-only rule; unlike the private variant, a folder also
     * re-derives its ancestors up to the root after its subtree is updated.
     */
    fun setPriorityNonReduce(pPriority: Byte): Boolean{
        if (priority == pPriority)
            return false

        //only increase priority, unless setting don't download (e.g. high prio will override don't download)
        if (pPriority != DONT_DOWNLOAD_PRIORITY && priority > pPriority)
            return false

        for (child in children){
            child.setPriorityNoNotifyNonReduce(pPriority)
        }

        if (isLeaf)
            _priority = pPriority
        else
            updatePrioritiesRecursiveToRoot()

        return true
    }

    fun updatePrioritiesRecursiveToRoot(){
        updatePriorities()
        parent?.updatePrioritiesRecursiveToRoot()
    }

    @get:StringRes
    val priorityStringResourceId: Int
        get() {
            // Values outside the listed constants fall back to the normal-priority text.
            return when (priority) {
                MIXED_PRIORITY -> R.string.mixed_prio
                DONT_DOWNLOAD_PRIORITY -> R.string.dont_download
                MAX_PRIORITY -> R.string.max_prio
                HIGH_PRIORITY -> R.string.high_prio
                NORMAL_PRIORITY -> R.string.normal_prio
                else -> R.string.normal_prio
            }
        }

    companion object {
        const val DONT_DOWNLOAD_PRIORITY: Byte = 0
        const val NORMAL_PRIORITY: Byte = 1
        const val HIGH_PRIORITY: Byte = 5
        const val MAX_PRIORITY: Byte = 7
        /**
         * MIXED sits below every real priority, so the raising check in the non-reducing setters
         * never blocks a change to a mixed folder.
         */
        const val MIXED_PRIORITY: Byte = -1
    }
}
