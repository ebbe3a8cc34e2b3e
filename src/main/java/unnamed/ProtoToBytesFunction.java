package unnamed;

import com.google.protobuf.Empty;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

/**
 * Serializes the Empty result and returns the bytes wrapped in bbhx.
 */
public final class ProtoToBytesFunction implements AsyncFunction {
    @Override
    public final ListenableFuture apply(Object obj) {
        byte[] bytes = ((Empty) obj).toByteArray();
        return Futures.immediateFuture(bytes);
    }
}
