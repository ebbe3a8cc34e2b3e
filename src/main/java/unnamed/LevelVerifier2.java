/*
 * Enum range check for protobuf parsing: a number is accepted only when LevelHelper returns
 * nonzero.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class LevelVerifier2 implements EnumVerifier {
    static final EnumVerifier instance = new LevelVerifier2();

    @Override
    public final boolean isInRange(int number) {
        return LevelHelper.forNumber(number) != 0;
    }

    public LevelVerifier2() {}
}
