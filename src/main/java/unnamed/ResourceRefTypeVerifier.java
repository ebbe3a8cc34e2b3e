/*
 * Protobuf enum check that accepts a number only when ResourceRefType.forNumber knows it, so only
 * 0 through 3 pass.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class ResourceRefTypeVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new ResourceRefTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
        // forNumber returns 0 for unknown numbers: 2 maps to 3 and passes, while 7 maps to 0 and
        // fails.
        return ResourceRefType.forNumber(number) != 0;
    }

    public ResourceRefTypeVerifier() {}
}
