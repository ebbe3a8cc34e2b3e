/*
 * Protobuf enum verifier that accepts exactly 0, 1 and 2. PlaybackBufferState uses its shared
 * instance for its l field.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class IntRangeChecker
        implements EnumVerifier {

    static final EnumVerifier instance = new IntRangeChecker();

    public IntRangeChecker() {
        super();
    }

    @Override
    public final boolean isInRange(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}
