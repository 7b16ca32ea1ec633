package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;

/** Static members the shrinker merged under one obfuscated name (foundation's Image, ...). */
public final class g71 {
    private g71() {
    }

    /**
     * Image(imageVector, contentDescription, modifier, alignment, contentScale, alpha,
     * colorFilter); the shrinker removed colorFilter and the $default mask, which were the same
     * at every call: alignment, contentScale, alpha and colorFilter defaulted.
     */
    public static void d(ImageVector imageVector, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, Composer composer, int changed) {
        ImageKt.Image(imageVector, contentDescription, modifier, alignment, contentScale, alpha, null, composer, changed,
                (1 << 3) | (1 << 4) | (1 << 5) | (1 << 6));
    }

    /** The same Image of a Painter (the first-run notification page's picture). */
    public static void d(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, Composer composer, int changed) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, null, composer, changed,
                (1 << 3) | (1 << 4) | (1 << 5) | (1 << 6));
    }
}
