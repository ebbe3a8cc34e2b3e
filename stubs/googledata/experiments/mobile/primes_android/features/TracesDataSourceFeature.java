// Stand-in for TracesDataSourceFeature of the performance library's generated experiment-flag package
// (no file of it in the first commit): a is the shared instance, b the flag holder the TracesDataSource
// flag providers read.
package googledata.experiments.mobile.primes_android.features;

import unnamed.TracesDataSourceFlags;

public final class TracesDataSourceFeature {
    public static final TracesDataSourceFeature a = new TracesDataSourceFeature();

    public final TracesDataSourceFlags b = new TracesDataSourceFlags();

    private TracesDataSourceFeature() {
    }
}
