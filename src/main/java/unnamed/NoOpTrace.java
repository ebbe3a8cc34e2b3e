/*
 * A FutureAttachable whose attachToFuture and close do nothing; TraceSectionDefaults shares one
 * instance of it as the result for untraced sections.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class NoOpTrace implements FutureAttachable {
    @Override
    public final void attachToFuture(ListenableFuture future) {
    }

    @Override
    public final void close() {
    }

    public NoOpTrace() {
    }
}
