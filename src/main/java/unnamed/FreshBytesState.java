/*
 * Wraps one byte string and delegates equality and hashing to it.
 */
package unnamed;

import com.google.protobuf.ByteString;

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
                // Unlike CachedBytesState there is no null check, so equals and hashCode need a
                // non-null context from the constructor.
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
        int i = byteString.hashCode();
        return i;
    }

    @Override
    public final String toString() {
        return "Valid(context=" + this.context + ")";
    }
}
