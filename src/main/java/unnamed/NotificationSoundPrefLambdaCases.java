package unnamed;

/*
 * The kinds of NotificationSoundPrefLambda other than 0 (the interface screen's sync of
 * play_notif_sound with the finished-torrent channel): they call ChannelPrefsHelper, which exists
 * nowhere, and nothing in the build creates them; moved out as they are. Kept out of the build
 * (README).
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
