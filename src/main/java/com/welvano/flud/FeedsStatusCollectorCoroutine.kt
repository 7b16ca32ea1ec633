/*
 * Passes every value of viewModel.selectedIndex to a new SelectionCollector.
 */
package com.welvano.flud

internal suspend fun FeedsStatusCollectorCoroutine(viewModel: FeedsMainActivity.FeedsViewModel) {
    viewModel.selectedIndex.collect(SelectionCollector(viewModel))
}
