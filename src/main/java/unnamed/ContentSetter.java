package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.functions.Function2;

/** activity-compose's ComponentActivity.setContent under the name the activities call it by. */
public final class ContentSetter {
    private ContentSetter() {
    }

    /** setContent(parent = null, content) */
    @SuppressWarnings("rawtypes")
    public static void setContent(ComponentActivity activity, Function2 content) {
        ComponentActivityKt.setContent(activity, null, content);
    }
}
