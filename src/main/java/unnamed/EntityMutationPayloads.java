/*
 * Unwraps the single length-delimited field of an EntityMutationPayload message and returns its
 * raw bytes. It reads the first tag and rejects any other wire type with an exception that carries
 * the whole input in Base64. It then reads the varint length and that many bytes, and rejects
 * trailing data. An IOException while reading gives null instead of an exception.
 */
package unnamed;

import android.util.Base64;

import java.io.IOException;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Internal;

public final class EntityMutationPayloads {
    /**
     * Example: input 0x0A 0x02 0x41 0x42 reads tag 10 (wire type 2), length 2, and returns {0x41,
     * 0x42}.
     */
    public static byte[] extractPayload(ByteString input) {
        byte[] bytes;
        CodedInputStream stream = input.newCodedInput();
        try {
            // The low three bits of the tag hold the wire type; 2 is length-delimited.
            if ((stream.readTag() & 7) != 2) {
                // The copy is used only to build the error message.
                byte[] data = input.toByteArray();
                int length = data.length;
                if (length == 0) {
                    bytes = Internal.EMPTY_BYTE_ARRAY;
                } else {
                    byte[] copy = new byte[length];
                    System.arraycopy(data, 0, copy, 0, length);
                    bytes = copy;
                }
                // 10 = Base64.URL_SAFE | Base64.NO_WRAP
                String encoded = Base64.encodeToString(bytes, 10);
                throw new IllegalStateException(StringConcat.prependString(encoded, "Any field within EntityMutationPayload must have WIRETYPE_LENGTH_DELIMITED tag. Base64 payload bytes: "));
            }
            int length = stream.readRawVarint32();
            byte[] result = stream.readRawBytes(length);
            // Any bytes after the first field, including a second field, are rejected.
            if (!stream.isAtEnd()) {
                throw new IllegalStateException("There can be only one field in EntityMutationPayload");
            }
            return result;
        } catch (IOException e) {
            // A truncated or malformed stream returns null, so callers must handle a null result.
            return null;
        }
    }
}
