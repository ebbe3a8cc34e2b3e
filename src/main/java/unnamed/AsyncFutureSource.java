package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Work that builds its future when asked: BrowseFutureChain and BatchRequestFuture, which their
 * callers hand to a TaskCallable as the bbfl it runs. buildFuture is bbfl's a() under the name
 * these implementors give it.
 */
public interface AsyncFutureSource extends bbfl {
    ListenableFuture buildFuture();

    @Override
    default ListenableFuture a() {
        return buildFuture();
    }
}
