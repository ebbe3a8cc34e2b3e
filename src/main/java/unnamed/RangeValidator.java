package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/** Accepts the numbers that {@link EnumTable} knows. */
public final class RangeValidator implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new RangeValidator();

    @Override
    public final boolean isInRange(int number) {
        // A number is rejected whenever EnumTable.forNumber returns null for it.
        return EnumTable.forNumber(number) != null;
    }
}
