@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

// The app's settings screens, moved here as they are from CoroutineLauncher.kt (a merged grab-bag
// of library internals and app code that does not compile as a whole), on the facades of the names
// they call (ComposerState, NullaryFunction, Modifier3, ScreenHelpers, RuntimeSupport ...).

fun SettingsMenuScreen(
    onBack: NullaryFunction,
    onFirstItem: NullaryFunction,
    onSecondItem: NullaryFunction,
    onThirdItem: NullaryFunction,
    onFourthItem: NullaryFunction,
    onFifthItem: NullaryFunction,
    onSixthItem: NullaryFunction,
    onSeventhItem: NullaryFunction,
    onEighthItem: NullaryFunction,
    onNinthItem: NullaryFunction,
    onTenthItem: NullaryFunction,
    onEleventhItem: NullaryFunction,
    modifier: Modifier3?,
    composer: ComposerState,
    changed: Int
) {
    composer.startRestartGroup(1627261554)
    // Only onBack is compared here. The other slots carry only what the caller put in changed.
    val dirty = changed or (if (composer.changedInstance(onBack)) 4 else 2)
    val usedModifier: Modifier3?
    if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        val scrollBehavior = ScreenHelpers.rememberScrollBehavior(TopBarSupport.rememberTopBarState(composer), composer)
        RuntimeSupport.scaffold(
            ComposeSupport.nestedScroll(SizeModifiers.fillMaxSize, scrollBehavior.nestedScrollConnection, null),
            UiHelpers.rememberComposableLambda(-42614482, TopBarContent(scrollBehavior, onBack, 5), composer),
            null, null, null, 0, 0L, 0L, null,
            UiHelpers.rememberComposableLambda(
                831126531,
                SettingsMenuContent(
                    onFirstItem, onSecondItem, onThirdItem, onFourthItem, onFifthItem, onSixthItem, onSeventhItem,
                    onEighthItem, onNinthItem, onTenthItem, onEleventhItem
                ),
                composer
            ),
            composer, 805306416, 508
        )
        usedModifier = EmptyModifier.INSTANCE
    } else {
        composer.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ParamsLambda(
            onBack, onFirstItem, onSecondItem, onThirdItem, onFourthItem, onFifthItem, onSixthItem, onSeventhItem,
            onEighthItem, onNinthItem, onTenthItem, onEleventhItem, usedModifier, changed
        )
    }
}
