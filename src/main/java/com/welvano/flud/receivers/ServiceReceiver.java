/*
 * Relays three external actions (shutdown, resume all torrents and pause all torrents) as matching
 * in-app broadcasts through LocalBroadcastManager, so only receivers inside this process hear
 * them.
 */
package com.welvano.flud.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class ServiceReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        context.getClass();
        intent.getClass();
        final String action = intent.getAction();
        if (action != null) {
            Intent intent2 = null;
            // Switches on the action's hash, then confirms the match with equals; a colliding
            // string that fails equals falls through the later cases, whose equals checks also
            // fail, and leaves intent2 null.
            switch (action.hashCode()) {
                case -88011312: {
                    if (action.equals("com.welvano.flud.paid.SHUTDOWN")) {
                        intent2 = new Intent("com.welvano.flud.LOCAL_SHUTDOWN");
                        break;
                    }
                }
                case -68074119: {
                    if (action.equals("com.welvano.flud.paid.RESUME_ALL_TORRENTS")) {
                        intent2 = new Intent("com.welvano.flud.LOCAL_RESUME_ALL_TORRENTS");
                        break;
                    }
                }
                case 1944304932: {
                    if (action.equals("com.welvano.flud.paid.PAUSE_ALL_TORRENTS")) {
                        intent2 = new Intent("com.welvano.flud.LOCAL_PAUSE_ALL_TORRENTS");
                        break;
                    }
                }
            }
            final Intent intent3 = intent2;
            if (intent3 != null) {
                // The relayed intent carries only the new action, with no extras from the incoming
                // one.
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent3);
            }
        }
    }
}
