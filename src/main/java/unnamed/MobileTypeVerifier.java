package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class MobileTypeVerifier implements EnumVerifier {
    static final EnumVerifier VERIFIER = new MobileTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
        // Numbers that forNumber does not map, including unknown ones, return false.
        return MobileTypeEnum.forNumber(number) != null;
    }

    public MobileTypeVerifier() {}
}
