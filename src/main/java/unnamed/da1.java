package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * material3's OutlinedTextField under its obfuscated name, as the add screen's file search
 * (PreferenceSectionLambda) calls it: the shrinker removed parameters, so the call is handed on by
 * its meaning (TorrentFilePageParts.searchField); the flags are the callee's to compute.
 */
public final class da1 {
    private da1() {
    }

    public static void d(String value, Function1 onValueChange, Modifier modifier, boolean p3, Object p4, Object p5, Object leadingIcon,
            Object trailingIcon, Object p8, boolean p9, Object p10, me1 options, ke1 actions, boolean singleLine, int p14, int p15,
            Object p16, Object p17, Composer composer, int changed, int changed1, int defaults) {
        TorrentFilePageParts.searchField(value, onValueChange, modifier, leadingIcon, trailingIcon, options, actions, composer, 0);
    }
}
