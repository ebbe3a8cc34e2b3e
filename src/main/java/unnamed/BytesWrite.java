package unnamed;

import java.util.Arrays;

/**
 * EntryData of size 2 holding raw bytes. The array is kept by reference, so later changes to it change
 * equality and hashCode.
 */
public final class BytesWrite extends WriteBase {
    private final byte[] bytes;

    public BytesWrite(byte[] bytes) {
        super();
        this.bytes = bytes;
    }

    @Override
    public byte[] bytes() {
        return this.bytes;
    }

    @Override
    public int size() {
        return 2;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        label34: {
            if (other instanceof EntryData) {
                EntryData write = (EntryData)other;
                // Compares array contents, not identity, against any EntryData of size 2.
                if (write.size() == 2 && Arrays.equals(this.bytes, write.bytes())) {
                    result = true;
                    break label34;
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public String toString() {
        String text = Arrays.toString(this.bytes);
        return (new StringBuilder(12 + String.valueOf(text).length())).append("EntryData{bytes=").append(text).append("}").toString();
    }
}
