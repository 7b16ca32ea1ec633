/*
 * Helpers that recognise taps, double taps and long presses on a PointerInputNode, run from
 * handleTapGesture. It waits for a settled press with awaitPointerEventLoop, then for a release
 * (awaitRelease) or a long-press outcome (awaitLongPress), and may wait for a second press within
 * the double-tap timeout. Press feedback runs as tasks launched through launchAfter with the
 * current press's reset task, while the user callbacks run directly on the gesture coroutine.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException

/**
 * Reads events on pass until isSettled accepts one and returns that event's first change; the
 * events skipped along the way are not consumed.
 */
suspend fun awaitPointerEventLoop(
  node: PointerInputNode,
  allReleased: Boolean = true,
  pass: PointerEventPass = PointerEventPass.Main,
): PointerInputChange {
  var event: PointerEventBatch
  while (true) {
    event = node.awaitPointerEvent(pass)
    if (isSettled(event, allReleased)) {
      break
    }
  }
  return event.changes[0]
}

suspend fun awaitAllChangesConsumed(node: PointerInputNode) {
  while (true) {
    val changes = node.awaitPointerEvent(PointerEventPass.Main).changes

    for (i2 in 0..<changes.size) {
      val change = changes[i2]
      change.consume()
    }

    // Keep consuming until no pointer is pressed any more.
    if (changes.none { it.pressed }) {
      break
    }
  }
}

/**
 * Bundles scope, config and block into a GestureHandlerState and hands it to
 * CoroutineChecks.runChecked; config defaults to the no-op defaultConfig.
 */
suspend fun runWithDispatcher(
  scope: GestureScope,
  config: PressHandler = defaultConfig,
  block: ChangeHandler,
) {
  CoroutineChecks.runChecked(
    GestureHandlerState(scope, null, null, config, block, null),
  )
}

/**
 * With allReleased true every change must pass ButtonHelper.isUp, otherwise every change must pass
 * isDown; one failing change rejects the event, and an event with no changes is accepted.
 */
fun isSettled(event: PointerEventBatch, allReleased: Boolean): Boolean {
  for (v in event.changes) {
    if (if (allReleased) !ButtonHelper.isUp(v) else !ButtonHelper.isDown(v)) {
      return false
    }
  }
  return true
}

fun launchAfter(scope: TaskScope, task: Task, block: TaskBlock): LaunchedTask =
  CoroutineLauncher.launch(scope, block = JoinThenRun(task, block, null, 1))

suspend fun handleTapGesture(
  node: PointerInputNode,
  scope: TaskScope,
  pressScope: PressScope,
  onDoubleTap: ChangeHandler?,
  onLongPress: ChangeHandler?,
  onPress: PressHandler,
  onTap: ChangeHandler?,
) {
  val down = awaitPointerEventLoop(node)
  down.consume()
  val resetTask = CoroutineLauncher.launch(scope, block = PressReset(pressScope, null, 1))
  // The default handler does nothing, so no press dispatch is launched for it.
  if (onPress !== defaultConfig) {
    launchAfter(scope, resetTask, PressDispatch(onPress, pressScope, down, null, 0))
  }
  // A null up means the press was canceled: a change was consumed, it moved out of bounds, or
  // awaitLongPress reported PressCanceled; no tap callback fires then.
  val up: PointerInputChange? = if (onLongPress != null) {
    when (val outcome = awaitLongPress(node, PointerEventPass.Main)) {
      PressTimedOut -> {
        onLongPress.invoke(down.position)
        awaitAllChangesConsumed(node)
        launchAfter(scope, resetTask, PressRelease(pressScope, null, 2))
        return
      }
      is PressReleased -> outcome.change
      is PressCanceled -> null
    }
  } else {
    awaitRelease(node, PointerEventPass.Main)
  }

  val releaseTask = if (up == null) {
    launchAfter(scope, resetTask, PressRelease(pressScope, null, 3))
  } else {
    up.consume()
    launchAfter(scope, resetTask, PressRelease(pressScope, null, 4))
  }
  if (up == null) {
    return
  }
  if (onDoubleTap == null) {
    onTap?.invoke(up.position)
    return
  }

  // Wait for a second press within the double-tap window.
  val secondDown: PointerInputChange? =
    node.withTimeoutOrNull(node.touchTimeouts.doubleTapMillis, SecondDownWait(up, null))
  if (secondDown == null) {
    onTap?.invoke(up.position)
    return
  }
  // The second press's reset task is built from releaseTask, which links its feedback to the first
  // press's release.
  val secondResetTask = CoroutineLauncher.launch(scope, block = ChainedReset(releaseTask, pressScope, null, 17))
  if (onPress !== defaultConfig) {
    launchAfter(scope, secondResetTask, PressDispatch(onPress, pressScope, secondDown, null, 1))
  }
  // A long press on the second touch fires onLongPress at the second down position and neither tap
  // callback.
  val secondUp: PointerInputChange? = if (onLongPress != null) {
    when (val outcome = awaitLongPress(node, PointerEventPass.Main)) {
      PressTimedOut -> {
        onLongPress.invoke(secondDown.position)
        awaitAllChangesConsumed(node)
        launchAfter(scope, secondResetTask, PressRelease(pressScope, null, 7))
        return
      }
      is PressReleased -> outcome.change
      is PressCanceled -> null
    }
  } else {
    awaitRelease(node, PointerEventPass.Main)
  }

  if (secondUp != null) {
    secondUp.consume()
    launchAfter(scope, secondResetTask, PressRelease(pressScope, null, 5))
    onDoubleTap.invoke(secondUp.position)
    return
  }
  // A canceled second press falls back to a single tap at the first release position; for example,
  // a tap followed by a press dragged out of bounds yields onTap(up.position).
  launchAfter(scope, secondResetTask, PressRelease(pressScope, null, 6))
  onTap?.invoke(up.position)
}

/**
 * result starts as PressCanceled, so a wait that ends before the timeout reports cancellation
 * unless LongPressWait stores another outcome.
 */
suspend fun awaitLongPress(node: PointerInputNode, pass: PointerEventPass): PressOutcome {
  val result = ResultHolder<PressOutcome>()
  result.value = PressCanceled
  try {
    node.withTimeout(node.touchTimeouts.longPressMillis, LongPressWait(pass, result, null, 3))
  } catch (e: PointerEventTimeoutCancellationException) {
    // Holding past the timeout counts as a long press.
    return PressTimedOut
  }
  return result.value
}

/**
 * Each round awaits two events, one on pass and one on the Final pass; it returns the first change
 * only when every change is released.
 */
suspend fun awaitRelease(node: PointerInputNode, pass: PointerEventPass): PointerInputChange? {
  while (true) {
    val event = node.awaitPointerEvent(pass)
    if (event.changes.all { ButtonHelper.isReleased(it) }) {
      return event.changes[0]
    }
    if (event.changes.any {
        it.isConsumed || ButtonHelper.isOutOfBounds(it, node.owner.boundsSize, node.extendedTouchPadding)
      }) {
      return null
    }
    // A change consumed in the final pass cancels the wait.
    val finalEvent = node.awaitPointerEvent(PointerEventPass.Final)
    if (finalEvent.changes.any { it.isConsumed }) {
      return null
    }
  }
}

// Default press handler; no press dispatch is launched while it is in use.
@JvmField
val defaultConfig = PointerConfig(3, null, 2)
