/*
 * Accepts enum numbers 0 to 3 by asking ModeMapper.mapRange, which gives nonzero only for that
 * range.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class ModeVerifier implements EnumVerifier
{
    static final EnumVerifier INSTANCE;

    public ModeVerifier() {
        super();
    }

    @Override
    public final boolean isInRange(final int n) {
        // For example, 3 maps to 4 and passes; 4 or -1 map to 0 and fail.
        return ModeMapper.mapRange(n) != 0;
    }

    static {
        INSTANCE = new ModeVerifier();
    }
}
