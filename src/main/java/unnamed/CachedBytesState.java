package unnamed;

import com.google.protobuf.ByteString;

/**
 * Evicted state holding fallback bytes, which may be null. Two null fallbacks compare equal.
 */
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
        if (byteString == null) {
            return 0;
        }
        // The hash is cached in e, with 0 meaning not computed, so a computed 0 is stored as 1.
        // The seed is the length, e.g. bytes {1,2} give (2*31+1)*31+2 = 1955.
        int i = byteString.e;
        if (i == 0) {
            byte[] bArr = ((bdge) byteString).a;
            byte[] bArr2 = bdie.a;
            int length = bArr.length;
            int i2 = length;
            for (int i3 = 0; i3 < length; i3++) {
                i2 = (i2 * 31) + bArr[i3];
            }
            int i4 = i2 == 0 ? 1 : i2;
            byteString.e = i4;
            return i4;
        }
        return i;
    }

    @Override
    public final String toString() {
        return "Evicted(fallbackContext=" + this.fallbackContext + ")";
    }
}
