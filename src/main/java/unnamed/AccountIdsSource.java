/*
 * Asynchronous source whose getAccountIds returns a ListenableFuture; AccountIdResolverTask
 * implements it.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface AccountIdsSource {
    ListenableFuture getAccountIds();
}
