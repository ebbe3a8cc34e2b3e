/*
 * Writes a set of strings as consecutive entries, each a 4-byte length followed by the string's
 * UTF-8 bytes, in the set's iteration order. This is the format StringSetDeserializer reads.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Set;

public final class StringSetSerializer {
    public static byte[] serialize(Set set) {
        int size = set.size();
        byte[][] encoded = new byte[size][];
        int index = 0;
        int totalLength = 0;
        for (String str : (Set<String>) set) {
            byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
            encoded[index] = bytes;
            // Each entry costs 4 bytes plus its UTF-8 length, so {"hi", "é"} needs 6 + 6 = 12
            // bytes, and an empty set gives an empty array.
            totalLength += bytes.length + 4;
            index++;
        }
        ByteBuffer allocate = ByteBuffer.allocate(totalLength);
        for (int i = 0; i < size; i++) {
            byte[] entry = encoded[i];
            entry.getClass();
            allocate.putInt(entry.length);
            allocate.put(entry);
        }
        return allocate.array();
    }


}
