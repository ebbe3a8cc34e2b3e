/*
 * Enum verifier that accepts only 0 through 8, the inputs ValueMapper2.mapToValue turns into
 * nonzero results (8 gives 9, but 9 gives 0).
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

public final class OptionalValueVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new OptionalValueVerifier();

    @Override
    public final boolean isInRange(int i) {
        return ValueMapper2.mapToValue(i) != 0;
    }
}
