// Stand-in for JankFeature of the performance library's generated experiment-flag package
// (no file of it in the first commit): a is the shared instance, b the flag holder the Jank
// flag providers read.
package googledata.experiments.mobile.primes_android.features;

import unnamed.JankFlags;

public final class JankFeature {
    public static final JankFeature a = new JankFeature();

    public final JankFlags b = new JankFlags();

    private JankFeature() {
    }
}
