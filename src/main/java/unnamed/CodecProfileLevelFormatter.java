/*
 * Function that turns a MediaCodecInfo.CodecProfileLevel into a short suffix naming its profile
 * and level in hexadecimal; andThen and compose fall back to the default Function behaviour
 * through the j$ helper.
 */
package unnamed;

import android.media.MediaCodecInfo;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class CodecProfileLevelFormatter implements Function {
    public final Function andThen(final Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(final Object codec) {
        final MediaCodecInfo.CodecProfileLevel profileAndLevel =
                (MediaCodecInfo.CodecProfileLevel) codec;
        final int flags = DashCapabilityHelper.FLAG_NONE;
        // Profile 8 with level 256 gives _p.8_l.100.
        return "_p." + Integer.toHexString(profileAndLevel.profile) +
                "_l." + Integer.toHexString(profileAndLevel.level);
    }

    public final Function compose(final Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
