package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Serializes the bdgw result and returns the bytes wrapped in bbhx.
 */
public final class ProtoToBytesFunction implements bbfm {
    @Override
    public final ListenableFuture apply(Object obj) {
        byte[] bytes = ((bdgw) obj).toByteArray();
        return new bbhx(bytes);
    }
}
