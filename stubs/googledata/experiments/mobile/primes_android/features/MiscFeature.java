// Stand-in for MiscFeature of the performance library's generated experiment-flag package
// (no file of it in the first commit): a is the shared instance, b the flag holder the Misc
// flag providers read.
package googledata.experiments.mobile.primes_android.features;

import unnamed.MiscFlags;

public final class MiscFeature {
    public static final MiscFeature a = new MiscFeature();

    public final MiscFlags b = new MiscFlags();

    private MiscFeature() {
    }
}
