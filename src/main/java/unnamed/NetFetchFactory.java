/*
 * Factory contract that builds a NetFetch from a string, fetch parameters, context and its
 * callbacks.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.NetFetch;
import com.google.android.libraries.youtube.media.interfaces.NetFetchCallbacks;

public interface NetFetchFactory {
    NetFetch createRequest(String str, FetchParams params, FetchContext fetchContext, NetFetchCallbacks netFetchCallbacks);
}
