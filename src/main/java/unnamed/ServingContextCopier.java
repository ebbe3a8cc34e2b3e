/*
 * Maps a resource loader to a ByteString copy of its complete serving context.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ServingContextCopier implements Function {
    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // getServingContext must return an array; a null result fails at the length read with a
        // NullPointerException.
        byte[] servingContext = ((ResourceLoader) obj).getServingContext();
        ByteString byteString = ByteString.EMPTY;
        // An empty array gives the shared empty ByteString. Any other length, say 12, copies all
        // 12 bytes into a new array before wrapping, so the result shares no storage with the
        // loader.
        int length = servingContext.length;
        try {
            // Never taken; keeps the catch clause for the checked exception valid.
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            ByteString copy;
            if (length == 0) {
                copy = ByteString.EMPTY;
            } else {
                if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                byte[] bytes = new byte[length];
                System.arraycopy(servingContext, 0, bytes, 0, length);
                copy = ByteString.copyFrom(bytes);
            }
            return copy;
        } catch (InvalidProtocolBufferException e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
        }
    }
}
