// Stand-in for the Play services measurement library's flag table (closed code): the flags the
// measurement tasks read through ConfigFetcher2. Their real names and defaults appear nowhere in
// the tree, so each carries its member name and reads its type's default (false), with no supplier.
package unnamed;

public final class Flags2 {
    /** Whether app metadata values are stored in the measurement database. */
    public static final PhenotypeFlag appMetadataStore = new PhenotypeFlag("appMetadataStore", false, null);
    /** Whether metadata uploads go through the rate limiter. */
    public static final PhenotypeFlag rateLimitEnabled = new PhenotypeFlag("rateLimitEnabled", false, null);
}
