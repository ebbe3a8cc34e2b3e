/*
 * Reads the loader's serving context limited by the stored value and returns it as its own
 * ByteString copy.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.android.libraries.elements.interfaces.ResourceLoader;

import j$.util.OptionalInt;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class LimitedServingContextCopier implements Function {
    /**
     * Must hold a value, because getAsInt on an empty OptionalInt throws NoSuchElementException
     * before the loader is even asked.
     */
    public final OptionalInt limit;

    public LimitedServingContextCopier(OptionalInt optionalInt) {
        this.limit = optionalInt;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        byte[] limitedServingContext = ((ResourceLoader) obj).getLimitedServingContext(this.limit.getAsInt());
        ByteString byteString = ByteString.EMPTY;
        int length = limitedServingContext.length;
        try {
            // Never taken; keeps the catch clause for the checked exception valid.
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            ByteString copy;
            // An empty array maps to the shared empty ByteString. Any other array, say 5 bytes, is
            // copied into a fresh 5-byte array and then wrapped, so later changes to the loader's
            // array do not reach the result.
            if (length == 0) {
                copy = ByteString.EMPTY;
            } else {
                if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                byte[] bytes = new byte[length];
                System.arraycopy(limitedServingContext, 0, bytes, 0, length);
                copy = ByteString.copyFrom(bytes);
            }
            return copy;
        } catch (InvalidProtocolBufferException e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
        }
    }
}
