/*
 * An interface that cancels work by unique key, id or tag, or enqueues a WorkSpecBase; each call
 * returns a ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public interface WorkOperations {

  ListenableFuture cancelUniqueWork(String uniqueWorkKey);

  ListenableFuture cancelWorkById(UUID id);

  ListenableFuture cancelAllWorkByTag(String tag);

  ListenableFuture enqueueWorkSpec(WorkSpecBase workSpec);
}
