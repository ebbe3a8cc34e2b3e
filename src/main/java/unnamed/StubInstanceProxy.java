/*
 * Fills every InstanceProxy method with throw null, so each call ends in a NullPointerException.
 * The class is not final, and StubProxyWithInstance extends it.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;

public class StubInstanceProxy extends InstanceProxy {
    @Override
    public ListenableFuture sendRequest(int i, byte[] data) {
        throw null;
    }

    @Override
    public UpbBaseMessage getChannel() {
        throw null;
    }

    @Override
    public void write(int i, long j, byte[] data) {
        throw null;
    }

    @Override
    public boolean isReady(int i) {
        throw null;
    }

    @Override
    public byte[] process(int i, byte[] data) {
        throw null;
    }
}
