package unnamed

/**
 * The torrent screen's number dialog (TransfersSection): which limit it edits (its setting's key
 * and the dialog's title), its current value and range, and whether it shows. The tree names it
 * NumberDialogState, LimitState (PreferenceSetter) and ActiveLimit (MaxActiveSetter) and holds none
 * of them; written from those callers, in the order MaxActiveSetter builds it. Serializable: the
 * screen saves it with its state (rememberSaveable).
 */
data class NumberDialogState(
    @JvmField val currentValue: Int = 0,
    @JvmField val minValue: Int = 0,
    @JvmField val maxValue: Int = 0,
    @JvmField val prefKey: String? = null,
    @JvmField val titleId: String? = null,
    @JvmField val visible: Boolean = false,
) : java.io.Serializable
