package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

/**
 * Serializes the bdgw result and returns the bytes wrapped in bbhx.
 */
public final class ProtoToBytesFunction implements AsyncFunction {
    @Override
    public final ListenableFuture apply(Object obj) {
        byte[] bytes = ((bdgw) obj).toByteArray();
        return Futures.immediateFuture(bytes);
    }
}
