@file:JvmName("CoroutineLauncherKt")

package unnamed

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

// The service's executor helpers, moved out of CoroutineLauncher.kt (merged library code, out of
// the build) under the class name its top-level functions have, CoroutineLauncherKt.

/**
 * Returns null instead of scheduling when service is null or already shut down.
 */
fun scheduleSafely(service: ScheduledExecutorService?, runnable: Runnable, delay: Long, unit: TimeUnit): ScheduledFuture<*>? =
    if (service != null && !service.isShutdown) service.schedule(runnable, delay, unit) else null

/**
 * Does nothing when service is null or already shut down.
 */
fun submitSafely(service: ScheduledExecutorService?, runnable: Runnable) {
    if (service != null && !service.isShutdown) service.submit(runnable)
}
