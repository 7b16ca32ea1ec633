/*
 * Holds an Android context and two hash maps that start empty, alongside a static ts3 that ts3.m
 * builds from a count of 5 and five string constants.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ConsentStore {
    public static final ts3 consentKeys = ts3.m(5, "UMP_CoMoAdStoragePurposeConsentStatus", "UMP_CoMoAdUserDataPurposeConsentStatus", "UMP_CoMoAdPersonalizationPurposeConsentStatus", "UMP_CoMoAnalyticsStoragePurposeConsentStatus", "");
    public final Context context;
    public final HashMap statusMap = new HashMap();
    public final HashMap purposeMap = new HashMap();

    public ConsentStore(Context context) {
        this.context = context;
    }
}
