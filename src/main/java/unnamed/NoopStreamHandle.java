/*
 * Implements the session interface without doing any work. getSession returns whatever
 * EmptyObservableStream.a currently holds, so every caller shares that one stream object.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * startAsync returns an already completed null-valued future. release does nothing.
 */
public final class NoopStreamHandle implements AsyncConfigSession {
    @Override
    public final ListenableFuture startAsync() {
        return Futures.immediateFuture(null);
    }

    @Override
    public final bvkf getSession() {
        bvkf empty = EmptyObservableStream.a;
        Scheduler3 assemblyHook = ErrorReporter6.l;
        return empty;
    }

    @Override
    public final void release() {
    }
}
