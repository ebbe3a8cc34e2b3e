/*
 * EnumVerifier that accepts n only when ObjectRange.forNumber(n) returns non-null; INSTANCE is the
 * single shared verifier.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

public final class ObjectRangeVerifier
        implements EnumVerifier {
    public static final EnumVerifier INSTANCE;

    static {
        INSTANCE = new ObjectRangeVerifier();
    }

    @Override
    public final boolean isInRange(int n) {
        boolean b = ObjectRange.forNumber(n) != null;
        return b;
    }
}
