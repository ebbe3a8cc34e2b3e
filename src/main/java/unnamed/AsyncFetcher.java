package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Fetches the result for one extension descriptor asynchronously.
 */
public interface AsyncFetcher extends FileGroupCallback {
    ListenableFuture fetch(ExtensionDescriptor descriptor);
}
