/*
 * Pairs an Activity with its consent information object, plus a consentForm field that stays null
 * until something assigns it.
 */
package unnamed;

import android.app.Activity;

public final class ConsentFormHolder {
    public pp3 consentForm;
    public final Activity activity;
    public final m01 consentInformation;

    public ConsentFormHolder(Activity activity, ln options, m01 consentInformation) {
        this.activity = activity;
        this.consentInformation = consentInformation;
    }
}
