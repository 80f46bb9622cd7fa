// Stand-in for the AdColony SDK: no network is reached. configure makes one rewarded ad ready in
// each zone that it names; AdColonyV4VCAd.show uses it up and rewards the listeners added here.
package com.jirbo.adcolony;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdColony {
    static final Set<String> readyZones = new HashSet<>();
    static final List<AdColonyV4VCListener> listeners = new ArrayList<>();
    /** True between pause() and resume(); tests read it. */
    public static boolean paused;

    /** Starts a new session: listeners of an earlier one are dropped. */
    public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
        listeners.clear();
        readyZones.addAll(Arrays.asList(zoneIds));
    }

    public static void addV4VCListener(AdColonyV4VCListener listener) {
        listeners.add(listener);
    }

    public static void pause() {
        paused = true;
    }

    public static void resume(Activity activity) {
        paused = false;
    }
}
