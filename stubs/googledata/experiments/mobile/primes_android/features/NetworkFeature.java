// Stand-in for NetworkFeature of the performance library's generated experiment-flag package
// (no file of it in the first commit): a is the shared instance, b the flag holder the Network
// flag providers read.
package googledata.experiments.mobile.primes_android.features;

import unnamed.NetworkFlags;

public final class NetworkFeature {
    public static final NetworkFeature a = new NetworkFeature();

    public final NetworkFlags b = new NetworkFlags();

    private NetworkFeature() {
    }
}
