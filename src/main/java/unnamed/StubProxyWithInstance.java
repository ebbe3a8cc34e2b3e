package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Holds an EmptyInstance, yet every method still throws, as in its parent.
 */
public final class StubProxyWithInstance extends StubInstanceProxy {
    public EmptyInstance instance;

    @Override
    public final ListenableFuture b(int i, byte[] data) {
        throw null;
    }

    @Override
    public final void c(int i, long j, byte[] data) {
        throw null;
    }

    @Override
    public final boolean d(int i) {
        throw null;
    }

    @Override
    public final byte[] e(int i, byte[] data) {
        throw null;
    }

    @Override
    public final UpbBaseMessage a() {
        throw null;
    }
}
