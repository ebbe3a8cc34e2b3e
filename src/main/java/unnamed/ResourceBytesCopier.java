/*
 * Function that asks a ResourceLoader for its serving-context bytes for the given limit, then
 * returns them as a new ByteString.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ResourceLoader;

import j$.util.OptionalInt;
import com.google.common.base.Function;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ResourceBytesCopier implements Function {
    /**
     * Must hold a value: apply calls getAsInt, which throws NoSuchElementException on an empty
     * OptionalInt.
     */
    public final OptionalInt limit;

    public ResourceBytesCopier(OptionalInt limit) {
        this.limit = limit;
    }

    @Override
    public final Object apply(Object resourceObj) {
        byte[] limitedServingContext = ((ResourceLoader) resourceObj).getLimitedServingContext(this.limit.getAsInt());
        ByteString empty = ByteString.EMPTY;
        int length = limitedServingContext.length;
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            // Copies the loader's bytes into an immutable byte string.
            ByteString copy;
            // A zero-length result returns the shared empty ByteString without allocating.
            if (length == 0) {
                copy = ByteString.EMPTY;
            } else {
                if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                // The loader's array is copied into a fresh one, so later writes to the loader's
                // array do not reach the returned value.
                byte[] bytes = new byte[length];
                System.arraycopy(limitedServingContext, 0, bytes, 0, length);
                copy = ByteString.copyFrom(bytes);
            }
            return copy;
        } catch (InvalidProtocolBufferException e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                    e);
        }
    }
}
