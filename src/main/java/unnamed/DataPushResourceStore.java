/*
 * Contract for looking up DataPush resources by identifier and for getting futures for the store's
 * readiness and refresh.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface DataPushResourceStore extends ResourceFinder {
    DataPushResource findResource(String str);

    ListenableFuture getReadyFuture();

    ListenableFuture getRefreshFuture();

    boolean hasResource(String str);
}
