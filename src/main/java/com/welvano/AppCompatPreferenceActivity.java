package com.welvano;

import android.preference.PreferenceActivity;

/**
 * The base of the older settings activities (FludBasePreferenceActivity): a framework
 * PreferenceActivity. Its subclasses call none of its own members.
 */
public class AppCompatPreferenceActivity extends PreferenceActivity {
}
