@file:JvmName("DetailsCells")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Pieces of a torrent's details whose bodies the first commit lacks, written from their callers.

/** The gap between two cells of the details (SpacerComposable.spacer). */
@Composable
fun detailSpacer() = Spacer(Modifier.height(12.dp))

/** A cell's click (copy) and long click (CollectAsState.clickable). */
fun clickable(modifier: Modifier, onClick: () -> Unit, onLongClick: () -> Unit): Modifier =
    modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick)

/** A cell's icon: a plain placeholder, a small rounded square in the scheme's outline colour. */
@Composable
fun cellIcon() =
    Box(Modifier.padding(start = 8.dp).size(16.dp).background(MaterialTheme.colorScheme.outline, RoundedCornerShape(3.dp)))
