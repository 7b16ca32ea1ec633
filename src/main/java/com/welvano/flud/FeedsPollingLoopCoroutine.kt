/*
 * Emits Unit on eventChannel, then waits 1500 ms, looping until cancelled.
 */
package com.welvano.flud

import kotlinx.coroutines.delay

internal suspend fun FeedsPollingLoopCoroutine(activity: FeedsMainActivity) {
    while (true) {
        activity.viewModel.eventChannel.emit(Unit)
        delay(1500L)
    }
}
