/*
 * Proxy whose only working part is its target field, which ListServiceProxy reads when a client's
 * underlying proxy has this type. All five methods throw NullPointerException through throw null.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;

public final class WrapperInstanceProxy extends InstanceProxy {
    public ProxyTarget target;

    @Override
    public final UpbBaseMessage getChannel() {
        throw null;
    }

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
}
