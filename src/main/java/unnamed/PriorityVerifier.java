package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of PrefetchHint's enum field, which holds an UnpluggedIconType number.
 */
final class PriorityVerifier implements EnumVerifier {
    static final EnumVerifier instance = new PriorityVerifier();

    @Override
    public final boolean isInRange(int number) {
        return UnpluggedIconType.fromNumber(number) != null;
    }

    public PriorityVerifier() {}
}
