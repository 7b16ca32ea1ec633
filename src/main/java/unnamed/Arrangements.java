package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** foundation-layout's Arrangement under the name the first-run storage page reads it by. */
public final class Arrangements {
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();

    private Arrangements() {
    }
}
