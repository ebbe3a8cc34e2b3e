package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Work that starts asynchronously and hands back its future.
 */
public interface bbfl {
    ListenableFuture a();
}
