package unnamed;

/*
 * The kinds of NotificationSoundPrefLambda other than 0 (the interface screen's sync of
 * play_notif_sound with the finished-torrent channel): they call ChannelPrefsHelper, which exists
 * nowhere, and nothing in the build creates them; moved out as they are. Like 0 they are results
 * of an activity started for a result with the context and the settings; the only other such
 * launchers built are the scheduling screen's two for the exact-alarm permission (written, with
 * TorrentPrefsListener turning the schedule off before it opens the permission's screen), but
 * nothing in the tree says that these are theirs or what ChannelPrefsHelper's updatePrefs and
 * refreshPrefs do. Kept out of the build (README).
 */
final class NotificationSoundPrefLambdaCases {
    // NotificationSoundPrefLambda.java, kinds 1 and 2
            case 1:
                ChannelPrefsHelper.updatePrefs(context, sharedPreferences);
                return unit;
            default:
                ChannelPrefsHelper.refreshPrefs(context, sharedPreferences);
                return unit;
}
