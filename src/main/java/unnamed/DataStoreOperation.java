/*
 * Single-method contract whose run() yields a ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface DataStoreOperation {
    ListenableFuture run();
}
