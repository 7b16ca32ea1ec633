package com.welvano.flud

/**
 * Runs a SessionStatsUpdater for each signal emitted on viewModel.eventChannel.
 */
internal suspend fun SessionStatusCollectorCoroutine(viewModel: SessionStatusActivity.SessionStatusViewModel) {
    viewModel.eventChannel.collect(SessionStatsUpdater(viewModel))
}
