@file:JvmName("StatusSection")

package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import com.welvano.libtorrent.BigTorrentStatus
import java.text.NumberFormat

/**
 * The status page of a torrent's details (ComposeStateSetter.StatusSection, written from its
 * caller TorrentStatusPageContent): its status scrolls in the page (ComposableSlot's status body)
 * with the page's padding, wide from 850 dp. Counts as integers, progress as a percentage, share
 * ratio and availability with up to three decimals. Nothing shows before the first status.
 */
@Composable
fun statusSection(status: BigTorrentStatus?, padding: PaddingValues) {
    if (status == null) return
    val scroll = rememberScrollState()
    val counts = remember { NumberFormat.getIntegerInstance() }
    val progress = remember { NumberFormat.getPercentInstance().apply { maximumFractionDigits = 1 } }
    val ratio = remember { NumberFormat.getNumberInstance().apply { maximumFractionDigits = 3 } }
    val availability = remember { NumberFormat.getNumberInstance().apply { maximumFractionDigits = 3 } }
    BoxWithConstraints {
        ComposableSlot(scroll, padding, status, progress, counts, ratio, availability, 3).invoke(this, currentComposer, 0)
    }
}
