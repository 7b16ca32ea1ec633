package unnamed

import android.content.Context
import android.content.Intent
import com.welvano.flud.FeedsMainActivity
import com.welvano.flud.MainActivity
import com.welvano.flud.SessionStatusActivity
import com.welvano.flud.preferences.MainPreferenceActivity

/**
 * The main screen's menu entries that open another screen (ActionBarContent kind 1), written from
 * that caller: 0 the feeds, 1 the session status, 2 the settings.
 */
class ActivityNavAction(private val kind: Int, private val context: Context, private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        val screen = when (kind) {
            0 -> FeedsMainActivity::class.java
            1 -> SessionStatusActivity::class.java
            else -> MainPreferenceActivity::class.java
        }
        activity.startActivity(Intent(context, screen))
    }
}
