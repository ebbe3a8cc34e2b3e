/*
 * Turns the bytes written by StringSetSerializer back into a HashSet of strings. The input is a
 * run of entries, each a 4-byte length in ByteBuffer's default big-endian order followed by that
 * many UTF-8 bytes.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

public final class StringSetDeserializer implements ByteArrayDeserializer {
    @Override
    public final Object deserialize(byte[] bytes) {

        int length = bytes.length;
        Set hashSet;
        if (length == 0) {
            hashSet = new HashSet();
        } else {
            hashSet = new HashSet();
            ByteBuffer wrap = ByteBuffer.wrap(bytes);
            while (wrap.position() < length) {
                // For example, 00 00 00 02 68 69 gives "hi". Trailing bytes too short for a
                // length, or for the length they announce, make getInt or new String throw.
                int i = wrap.getInt();
                String str = new String(bytes, wrap.position(), i, StandardCharsets.UTF_8);
                ((Buffer) wrap).position(wrap.position() + i);
                hashSet.add(str);
            }
        }
        return hashSet;
    }
}
