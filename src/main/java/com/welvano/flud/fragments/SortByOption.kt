/*
 * Each constant pairs a comparator over SmallTorrentStatus with a string resource id for its label
 * and an int code in value. A comparator works out an ascending result, then negates it for any
 * dir other than ASC, so DESC and NONE both reverse. Ties hand off to another constant: finished
 * pairs under queue number go to finished timestamp with the flipped direction, and added time,
 * speeds and ETA fall back to queue number.
 */
package com.welvano.flud.fragments

import com.welvano.flud.R
import com.welvano.flud.utils.StringComparator
import com.welvano.libtorrent.SmallTorrentStatus

enum class SortByOption(val value: Int) {
    SORT_BY_QUEUE_NUMBER(0) {
        override fun compare(
            a: SmallTorrentStatus,
            b: SmallTorrentStatus,
            dir: SortDirection
        ): Int {
            var diff = 0

            // Unfinished sorts before finished in ASC: a unfinished and b finished gives -1.
            if (!a.isFinished && b.isFinished) {
                diff = -1
            } else if (a.isFinished && !b.isFinished) {
                diff = 1
            } else if (a.isFinished && b.isFinished) {
                // Both finished: ordered by finish time with the direction flipped, so ASC lists
                // later finishes first; a at 100 and b at 200 give -1 in the DESC pass, negated to
                // 1, putting b before a.
                return SORT_BY_FINISHED_TIMESTAMP.compare(a, b, SortDirection.flip(dir))
            } else {
                // Both unfinished: plain queue gap, e.g. positions 3 and 7 give -4, so a comes
                // first in ASC.
                diff = a.queuePosition - b.queuePosition
            }

            if (dir != SortDirection.ASC) {
                diff = -diff
            }
            return diff
        }

        override val stringResId: Int
            get() = R.string.queue_number
    },
    SORT_BY_NAME(1) {
        override fun compare(
            a: SmallTorrentStatus,
            b: SmallTorrentStatus,
            dir: SortDirection
        ): Int {
            // ascending order = A->Z
            var diff = StringComparator.compare(a.name, b.name)

            if (dir != SortDirection.ASC) {
                diff = -diff
            }
            return diff
        }

        override val stringResId: Int
            get() = R.string.name
    },
    SORT_BY_ADDED_TIMESTAMP(2) {
        override fun compare(
            a: SmallTorrentStatus,
            b: SmallTorrentStatus,
            dir: SortDirection
        ): Int {
            var diff = 0

            // Earlier additions come first in ASC; the result is fixed at -1 or 1 rather than a
            // difference.
            if (a.addedTimestamp < b.addedTimestamp) {
                diff = -1
            } else if (a.addedTimestamp > b.addedTimestamp) {
                diff = 1
            } else {
                // Equal added time defers to queue order, which applies dir itself, so the
                // negation below is skipped.
                return SORT_BY_QUEUE_NUMBER.compare(a, b, dir)
            }

            if (dir != SortDirection.ASC) {
                diff = -diff
            }
            return diff
        }

        override val stringResId: Int
            get() = R.string.date_added
    },
    SORT_BY_FINISHED_TIMESTAMP(3) {
        override fun compare(
            a: SmallTorrentStatus,
            b: SmallTorrentStatus,
            dir: SortDirection
        ): Int {
            var diff = 0

            // In ASC finished torrents precede unfinished ones, the opposite of queue number's
            // order.
            if (!a.isFinished && b.isFinished) {
                // finished ones come first
                diff = 1
            } else if (a.isFinished && !b.isFinished) {
                diff = -1
            } else if (a.finishedTimestamp < b.finishedTimestamp) {
                // then earlier finished timestamp = higher
                diff = -1
            } else if (a.finishedTimestamp > b.finishedTimestamp) {
                // then later finished timestamp = lower
                diff = 1
            }

            // last ditch comparison for direct order
            if (diff == 0) { // a = b
                // Reached when finish status and finishedTimestamp are equal; only unfinished
                // pairs go to queue order, while finished pairs fall back to the hash so equal
                // finish times still get a fixed order.
                if (!a.isFinished && !b.isFinished) {
                    // unfinished path, order by queue number
                    return SORT_BY_QUEUE_NUMBER.compare(a, b, dir)
                } else {
                    // fallback to hash comparison
                    diff = a.hash.compareTo(b.hash)
                }
            }

            if (dir != SortDirection.ASC) {
                diff = -diff
            }

            return diff
        }

        override val stringResId: Int
            get() = R.string.date_finished
    },
    SORT_BY_DOWNLOAD_SPEED(4) {
        override fun compare(
            a: SmallTorrentStatus,
            b: SmallTorrentStatus,
            dir: SortDirection
        ): Int {
            // Rate gap, e.g. 500 against 200 gives 300, so the slower torrent sorts first in ASC;
            // only the sign matters to callers that sort.
            var diff = a.downloadRate - b.downloadRate

            if (diff == 0) {
                // Equal rates defer to queue order with the same dir, returned without the
                // negation below.
                return SORT_BY_QUEUE_NUMBER.compare(a, b, dir)
            }

            if (dir != SortDirection.ASC) {
                diff = -diff
            }

            return diff
        }

        override val stringResId: Int
            get() = R.string.download_speed
    },
    SORT_BY_UPLOAD_SPEED(5) {
        override fun compare(
            a: SmallTorrentStatus,
            b: SmallTorrentStatus,
            dir: SortDirection
        ): Int {
            // Same scheme as download speed, applied to the upload rate.
            var diff = a.uploadRate - b.uploadRate

            if (diff == 0) {
                return SORT_BY_QUEUE_NUMBER.compare(a, b, dir)
            }

            if (dir != SortDirection.ASC) {
                diff = -diff
            }

            return diff
        }

        override val stringResId: Int
            get() = R.string.upload_speed
    },
    SORT_BY_ETA(6) {
        override fun compare(
            a: SmallTorrentStatus,
            b: SmallTorrentStatus,
            dir: SortDirection
        ): Int {
            var diff = 0

            // Precedence in ASC: running before paused, then unfinished before finished, then
            // non-negative ETA before negative, then the smaller ETA.
            if (!a.isPaused && b.isPaused) {
                // we want paused at the bottom
                diff = -1
            } else if (a.isPaused && !b.isPaused) {
                // we want unpaused at the top
                diff = 1
            } else if (!a.isFinished && b.isFinished) {
                // we want unfinished at the top
                diff = -1
            } else if (a.isFinished && !b.isFinished) {
                diff = 1
            } else if (a.isFinished && b.isFinished) {
                // both are finished
                return SORT_BY_FINISHED_TIMESTAMP.compare(a, b, SortDirection.flip(dir))
            } else if (a.eta >= 0 && b.eta < 0) {
                // A known ETA beats a negative one: a at 30 and b at -1 give -1, so a lists first.
                diff = -1
            } else if (a.eta < 0 && b.eta >= 0) {
                diff = 1
            } else if (a.eta < b.eta) {
                // then earlier ETA = higher
                diff = -1
            } else if (a.eta > b.eta) {
                // then later ETA = lower
                diff = 1
            } else {
                // Same ETA with the same paused and finished state falls back to queue order.
                return SORT_BY_QUEUE_NUMBER.compare(a, b, dir)
            }

            if (dir != SortDirection.ASC) {
                diff = -diff
            }

            return diff
        }

        override val stringResId: Int
            get() = R.string.eta
    };

    /**
     * Sign orders a against b under dir; zero comes only when every tie-break also returns zero.
     */
    abstract fun compare(a: SmallTorrentStatus, b: SmallTorrentStatus, dir: SortDirection): Int
    abstract val stringResId: Int
}
