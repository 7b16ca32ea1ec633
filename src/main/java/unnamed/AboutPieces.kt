package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

// The About screen, written from its pieces (its scaffold exists nowhere in the tree): the title
// ScreenBodyLambda 1 and the about text with the version line, ScreenBodyLambda 2.

/** A block of text as ScreenBodyLambda 2 shows it (ButtonHelper.textBlock). */
@Composable
fun TextBlock(text: String, modifier: Modifier = Modifier) = Text(text, modifier)

/** The About screen (the settings' FlagSetting). */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutPreferences(onBack: Function0<*>) {
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    Scaffold(Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = TopBarContent(scrollBehavior, onBack, 6)) { padding ->
        Box(Modifier.padding(padding)) {
            (ScreenBodyLambda(2) as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
        }
    }
}
