/*
 * Adds to FileGroupCallback a fetch that takes a protobuf extension descriptor and completes later
 * through a ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public interface AsyncFetcher extends FileGroupCallback {
    ListenableFuture fetch(GeneratedExtension descriptor);
}
