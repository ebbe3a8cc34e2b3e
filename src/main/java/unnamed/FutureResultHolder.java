/*
 * Immutable pairing of a parse result with its future, typed as a ResultHolder2 so it can be
 * handled alongside SingleSourceHolder.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureResultHolder implements ResultHolder2 {
    public final ListenableFuture future;
    public final ParseNetworkResponseProtoResult networkState;

    public FutureResultHolder(ParseNetworkResponseProtoResult networkState, ListenableFuture future) {
        this.networkState = networkState;
        this.future = future;
    }
}
