@file:JvmName("FileBrowserComponents")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.welvano.flud.paid.R

/**
 * A row of the in-app .torrent browser, written from its caller (PeerAndFileRowContent 0, the
 * tree holds no body for it): a folder or file icon and the name, which stands out when the file
 * has the browser's extension; a tap runs onClick.
 */
@Composable
fun fileRow(name: String, isDirectory: Boolean, matches: Boolean, onClick: () -> Unit) =
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(if (isDirectory) R.drawable.ic_folder else R.drawable.ic_file), null, Modifier.size(24.dp))
        Spacer(Modifier.width(12.dp))
        Text(name, color = if (matches) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface)
    }
