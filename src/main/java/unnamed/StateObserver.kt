package unnamed

/**
 * Variant 0 reads the state as ChoiceOption, any other as ModeOption; a mismatched value throws
 * ClassCastException.
 */
internal suspend fun observeState(
    variant: Int,
    stateMachine: TorrentFileSource,
    stateSource: nx1
) {
    when (variant) {
        0 -> stateMachine.selectOption((stateSource.value as ChoiceOption).ordinal)
        else -> stateMachine.selectOption((stateSource.value as ModeOption).ordinal)
    }
}
