/*
 * Overrides all five methods of StubInstanceProxy again with the same throw null bodies, so every
 * call throws NullPointerException; it also adds a public EmptyInstance field.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class StubProxyWithInstance extends StubInstanceProxy {
    public EmptyInstance instance;

    @Override
    public final ListenableFuture sendRequest(int i, byte[] data) {
        throw null;
    }

    @Override
    public final void write(int i, long j, byte[] data) {
        throw null;
    }

    @Override
    public final boolean isReady(int i) {
        throw null;
    }

    @Override
    public final byte[] process(int i, byte[] data) {
        throw null;
    }

    @Override
    public final UpbBaseMessage getChannel() {
        throw null;
    }
}
