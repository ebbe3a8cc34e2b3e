// Stand-in for BatteryFeature of the performance library's generated experiment-flag package
// (no file of it in the first commit): a is the shared instance, b the flag holder the Battery
// flag providers read.
package googledata.experiments.mobile.primes_android.features;

import unnamed.BatteryFlagStore;

public final class BatteryFeature {
    public static final BatteryFeature a = new BatteryFeature();

    public final BatteryFlagStore b = new BatteryFlagStore();

    private BatteryFeature() {
    }
}
