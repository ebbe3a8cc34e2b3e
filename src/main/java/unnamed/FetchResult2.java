/*
 * Immutable pair of a possibly null NetFetch and a createdLocally flag, which NetFetchFactory3
 * sets false for fallback-built or absent fetches.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.NetFetch;

public final class FetchResult2 {
    public final NetFetch fetch;
    public final boolean createdLocally;

    public FetchResult2(NetFetch fetch, boolean createdLocally) {
        this.fetch = fetch;
        this.createdLocally = createdLocally;
    }
}
