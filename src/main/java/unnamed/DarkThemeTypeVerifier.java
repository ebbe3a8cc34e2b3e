package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class DarkThemeTypeVerifier implements EnumVerifier {
    static final EnumVerifier VERIFIER = new DarkThemeTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
        // Numbers that forNumber does not map, including unknown ones, return false.
        return DarkThemeTypeEnum.forNumber(number) != null;
    }

    public DarkThemeTypeVerifier() {}
}
