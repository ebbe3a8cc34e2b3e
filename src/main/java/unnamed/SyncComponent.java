package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The sync component of the application scope: wraps a sync future with the steps of the
 * provided sync tasks.
 */
public interface SyncComponent {

    ListenableFuture wrapWithTransforms(ListenableFuture future, AsyncFunction step);
}
