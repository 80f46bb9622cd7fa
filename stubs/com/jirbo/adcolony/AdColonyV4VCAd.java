// Stand-in for the AdColony SDK's rewarded (V4VC) ad: see AdColony.
package com.jirbo.adcolony;

import android.os.Handler;
import android.os.Looper;

public class AdColonyV4VCAd {
    private final String zoneId;

    public AdColonyV4VCAd(String zoneId) {
        this.zoneId = zoneId;
    }

    public boolean isReady() {
        return AdColony.readyZones.contains(zoneId);
    }

    /** Uses up the zone's ad; once the view has finished, every listener gets a successful reward. */
    public void show() {
        if (AdColony.readyZones.remove(zoneId)) {
            new Handler(Looper.getMainLooper()).post(() -> {
                for (AdColonyV4VCListener listener : AdColony.listeners) {
                    listener.onAdColonyV4VCReward(new AdColonyV4VCReward(true));
                }
            });
        }
    }
}
