/*
 * Copies a loader's serving context into a ByteString and stores it in the owner's cachedBytes. It
 * returns null, so it is used for that side effect and not for its result.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ServingContextStorer implements Function {
    public final ServingContextCacheImpl owner;

    public ServingContextStorer(ServingContextCacheImpl servingContextCacheImpl) {
        this.owner = servingContextCacheImpl;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        byte[] servingContext = ((ResourceLoader) obj).getServingContext();
        ByteString byteString2 = ByteString.EMPTY;
        int length = servingContext.length;
        ByteString byteString;
        try {
            // Never taken; keeps the catch clause for the checked exception valid.
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            // An empty context stores the shared empty ByteString, and a non-empty one, for
            // example 8 bytes, stores a fresh 8-byte copy.
            if (length == 0) {
                byteString = ByteString.EMPTY;
            } else {
                if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                byte[] bytes = new byte[length];
                System.arraycopy(servingContext, 0, bytes, 0, length);
                byteString = ByteString.copyFrom(bytes);
            }
        } catch (InvalidProtocolBufferException e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
        }
        // The store happens only after the copy completes, so if reading the context throws, the
        // previously cached value stays in place.
        this.owner.cachedBytes.set(byteString);
        return null;
    }
}
