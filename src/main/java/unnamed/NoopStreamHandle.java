package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * startAsync falls back to a new bbhv when the shared one is null. release does nothing.
 */
public final class NoopStreamHandle implements StreamHandle {
    @Override
    public final ListenableFuture startAsync() {
        bbhv future = bbhv.a;
        return future == null ? new bbhv() : future;
    }

    @Override
    public final bvkf getSession() {
        bvkf empty = bvzm.a;
        Scheduler3 assemblyHook = ErrorReporter6.l;
        return empty;
    }

    @Override
    public final void release() {
    }
}
