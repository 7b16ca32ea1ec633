package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// The About screen, written from its pieces (its scaffold exists nowhere in the tree): the title
// ScreenBodyLambda 1, the about text with the version line, ScreenBodyLambda 2, the Legal row
// SettingsScreenBlocks 1 (its tap LegalClickAction reads the licences, BackgroundAction 0; the
// licence dialog's title and first text are ScreenBodyLambda 14 and 9) and the translation
// credits, ScreenBodyLambda 6; the texts, styles, credit blocks and the licence dialog they call
// exist nowhere either.

/** A block of text as ScreenBodyLambda 2 shows it (ButtonHelper.textBlock). */
@Composable
fun TextBlock(text: String, modifier: Modifier = Modifier) = Text(text, modifier)

/** The styles of the credits' headings and texts (CoroutineLauncher's, as ScreenBodyLambda 6 reads them). */
val aboutTitleStyle = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold)
val aboutSubtitleStyle = TextStyle(fontSize = 14.sp)
val creditTitleStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)
val creditTextStyle = TextStyle(fontSize = 14.sp)

/**
 * A heading with a line under it, each in its style (ComposeStateSetter.styledText); the line is
 * left out when empty, as both callers pass it. The float (1.0 at both calls) is not read: nothing
 * shows what it sets.
 */
@Composable
fun StyledText(modifier: Modifier, title: String, subtitle: String, @Suppress("UNUSED_PARAMETER") weight: Float,
    titleStyle: TextStyle, subtitleStyle: TextStyle) = Column(modifier) {
    Text(title, style = titleStyle)
    if (subtitle.isNotEmpty()) Text(subtitle, style = subtitleStyle)
}

/**
 * One language's translators (LanguageCreditsComposable.LanguageCredit): the language, then the
 * translators one a line (SwitchFunction 0).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LanguageCredit(language: String, translators: List<String>) = Column {
    Text(language, style = creditTitleStyle)
    (SwitchFunction(0, ArrayList(translators)) as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
}

/** The About screen (the settings' FlagSetting). */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutPreferences(onBack: Function0<*>) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val showLicences = rememberSaveable { mutableStateOf<Any?>(false) }
    val libtorrentLicence = remember { mutableStateOf<Any?>("") }
    val opensslLicence = remember { mutableStateOf<Any?>("") }
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    Scaffold(Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = TopBarContent(scrollBehavior, onBack, 6)) { padding ->
        Column(Modifier.padding(padding)) {
            (ScreenBodyLambda(2) as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
            (SettingsScreenBlocks(scope, context, showLicences, libtorrentLicence, opensslLicence, 1) as
                Function3<Any?, Composer, Int, Any?>).invoke(null, currentComposer, 0)
            (ScreenBodyLambda(6) as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
        }
    }
    if (showLicences.value as Boolean) {
        LicenceDialog(libtorrentLicence.value as String, opensslLicence.value as String) { showLicences.value = false }
    }
}

/**
 * The licences the Legal row reads (libtorrent's, OpenSSL's), under its title ScreenBodyLambda 14
 * and the app's licence text ScreenBodyLambda 9; OK closes it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun LicenceDialog(libtorrent: String, openssl: String, onDismiss: () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { TextButton(onDismiss) { Text(stringResource(android.R.string.ok)) } },
    title = { (ScreenBodyLambda(14) as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) },
    text = {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            (ScreenBodyLambda(9) as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
            Text(libtorrent, style = creditTextStyle)
            Text(openssl, style = creditTextStyle)
        }
    },
)
