/*
 * Writes the given count to the repository; a null count throws NullPointerException, and nothing
 * is written.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class StatsCoroutine(
    private val repository: ChannelDefaults,
    private val count: Int?
) {

    suspend fun invoke(scope: CoroutineScope) {
        val value: Int = count!!.toInt()
        repository.setCount(value)
    }
}
