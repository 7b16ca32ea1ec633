package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import com.welvano.flud.paid.R
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.nestedScroll

/** foundation's ClickableKt under the name the torrent row (TorrentUiUtils) calls it by. */
@Suppress("UNCHECKED_CAST")
object ComposeSupport {
    /** Parameters of combinedClickable (10) that the shrinker removed and that must keep their defaults: role, onLongClickLabel, onDoubleClick, hapticFeedbackEnabled. */
    private const val REMOVED = (1 shl 4) or (1 shl 5) or (1 shl 7) or (1 shl 8)

    /**
     * Modifier.combinedClickable(interactionSource, indication, enabled, onClickLabel, role,
     * onLongClickLabel, onLongClick, onDoubleClick, hapticFeedbackEnabled, onClick)$default as the
     * shrinker left it: it kept interactionSource, indication, enabled, onClickLabel, onLongClick,
     * onClick and the mask (bit i: parameter i takes its default). A call that sets one of the
     * removed parameters fails loudly.
     */
    @JvmStatic
    fun combinedClickable(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, onLongClick: Function0<*>?, onClick: Function0<*>, mask: Int,
    ): Modifier {
        check(mask and REMOVED == REMOVED) { "combinedClickable: a removed parameter is set, mask " + Integer.toHexString(mask) }
        return modifier.combinedClickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = if (mask.bit(2)) true else enabled,
            onClickLabel = if (mask.bit(3)) null else onClickLabel,
            onLongClick = if (mask.bit(6)) null else onLongClick as (() -> Unit)?,
            onClick = onClick as () -> Unit,
        )
    }

    /** Modifier.nestedScroll(connection, dispatcher): the settings screens' lists drive their top bar. */
    @JvmStatic
    fun nestedScroll(modifier: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?): Modifier =
        modifier.nestedScroll(connection, dispatcher)

    /** material3's AlertDialog as the interface screen's dialogs call it (DialogsSupport.AlertDialog). */
    @JvmStatic
    fun alertDialog(
        onDismissRequest: Function0<*>, confirmButton: Function2<*, *, *>, modifier: Modifier?, dismissButton: Function2<*, *, *>?,
        title: Function2<*, *, *>?, text: Function2<*, *, *>?, shape: androidx.compose.ui.graphics.Shape?, containerColor: Long,
        iconContentColor: Long, titleContentColor: Long, textContentColor: Long, properties: androidx.compose.ui.window.DialogProperties?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) = DialogsSupport.AlertDialog(
        onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconContentColor,
        titleContentColor, textContentColor, properties, composer, changed, changed1, defaults,
    )

    /** The piece map style dialog's title. */
    @JvmField
    val pieceMapStyleTitle = DialogTitle(R.string.pref_piece_map_style)

    /** The battery level dialog's title: SwitchedComposable 0. */
    @JvmField
    val batteryLimitTitle = androidx.compose.runtime.internal.composableLambdaInstance(
        R.string.pref_battery_level_limit, false, SwitchedComposable(0))

    /** The theme dialog's title. */
    @JvmField
    val themeDialogTitle = DialogTitle(R.string.theme)
}
