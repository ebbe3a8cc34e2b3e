package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class BoundsEnumVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new BoundsEnumVerifier();

    /**
     * Accepts the UnpluggedCollectionId numbers: 0 (unknown) and 1 (EPG grid table).
     */
    @Override
    public final boolean isInRange(int number) {
        return number == 0 || number == 1;
    }

    public BoundsEnumVerifier() {}
}
