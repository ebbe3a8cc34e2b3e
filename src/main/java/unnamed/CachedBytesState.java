/*
 * Holds a byte string that may be null and compares by it, with equals and hashCode both handling
 * the null case consistently.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class CachedBytesState {
    public final ByteString fallbackContext;

    public CachedBytesState(ByteString byteString) {
        this.fallbackContext = byteString;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CachedBytesState) {
                CachedBytesState cachedBytesState = (CachedBytesState) obj;
                ByteString byteString = this.fallbackContext;
                ByteString byteString2 = cachedBytesState.fallbackContext;
                // Null equals only null; a null field against a non-null one falls through to
                // return false.
                if (byteString == null) {
                    if (byteString2 == null) {
                        return true;
                    }
                } else {
                    return byteString.equals(byteString2);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ByteString byteString = this.fallbackContext;
        // A null field hashes to 0, matching equals, which treats two null fields as equal.
        if (byteString == null) {
            return 0;
        }
        int i = byteString.hashCode();
        return i;
    }

    @Override
    public final String toString() {
        return "Evicted(fallbackContext=" + this.fallbackContext + ")";
    }
}
