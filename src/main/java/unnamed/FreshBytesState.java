package unnamed;

import com.google.protobuf.ByteString;

/**
 * Valid state holding bytes. context must be non-null, since equals and hashCode dereference it.
 */
public final class FreshBytesState {
    public final ByteString context;

    public FreshBytesState(ByteString byteString) {
        this.context = byteString;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FreshBytesState) {
                FreshBytesState freshBytesState = (FreshBytesState) obj;
                if (!this.context.equals(freshBytesState.context)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ByteString byteString = this.context;
        // Uses the same cached-hash scheme as the byte string: e of 0 means not yet computed, and
        // a computed 0 is stored as 1.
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
        return "Valid(context=" + this.context + ")";
    }
}
