package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Placeholder proxy. Every method runs `throw null`, so any call through it fails with
 * NullPointerException.
 */
public class StubInstanceProxy extends InstanceProxy {
    @Override
    public ListenableFuture b(int i, byte[] data) {
        throw null;
    }

    @Override
    public UpbBaseMessage a() {
        throw null;
    }

    @Override
    public void c(int i, long j, byte[] data) {
        throw null;
    }

    @Override
    public boolean d(int i) {
        throw null;
    }

    @Override
    public byte[] e(int i, byte[] data) {
        throw null;
    }
}
