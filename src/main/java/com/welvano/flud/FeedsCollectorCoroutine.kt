/*
 * Passes every value of viewModel.feeds to a new FeedsCollector.
 */
package com.welvano.flud

internal suspend fun FeedsCollectorCoroutine(viewModel: FeedsMainActivity.FeedsViewModel) {
    viewModel.feeds.collect(FeedsCollector(viewModel))
}
