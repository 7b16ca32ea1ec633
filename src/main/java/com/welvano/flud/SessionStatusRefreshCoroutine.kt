package com.welvano.flud

/**
 * Emits a single Unit on eventChannel, prompting one stats update.
 */
internal suspend fun SessionStatusRefreshCoroutine(viewModel: SessionStatusActivity.SessionStatusViewModel) {
    viewModel.eventChannel.emit(Unit)
}
