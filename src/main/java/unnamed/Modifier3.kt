package unnamed

import androidx.compose.ui.Modifier

/** Compose's Modifier under the name the decompiled Kotlin settings screens use. */
typealias Modifier3 = Modifier
