package com.welvano.flud

import kotlinx.coroutines.delay

/**
 * Signals whichever view model viewModelState holds now, then waits 1500 ms, until cancelled.
 */
internal suspend fun SessionStatusPollingLoopCoroutine(activity: SessionStatusActivity) {
    while (true) {
        activity.viewModelState.value.eventChannel.emit(Unit)
        delay(1500L)
    }
}
