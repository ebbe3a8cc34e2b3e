package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class StatusVerifier2 implements EnumVerifier {
    static final EnumVerifier INSTANCE = new StatusVerifier2();

    public StatusVerifier2() {
        super();
    }

    @Override
    public final boolean isInRange(int number) {
        // Accepts exactly 0 through 4, since mapIndex gives zero for anything else.
        return EnumValues.mapIndex((int) number) != 0;
    }
}
