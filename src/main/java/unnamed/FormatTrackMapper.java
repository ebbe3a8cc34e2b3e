/*
 * Function that copies each Format with its crypto type set to what the DrmSessionManager reports
 * for it, used by TrackGroupBuilder when a session manager is given. andThen and compose defer to
 * the desugared Function defaults, so chaining works as with java.util.function.Function.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionManager;

import androidx.media3.common.Format;
import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class FormatTrackMapper implements Function {
    public final DrmSessionManager trackMapper;

    public FormatTrackMapper(DrmSessionManager trackMapper) {
        this.trackMapper = trackMapper;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object format) {
        DrmSessionManager trackMapper = this.trackMapper;
        Format format2 = (Format) format;
        int cryptoType = trackMapper.getCryptoType(format2);
        Format.Builder buildUpon = format2.buildUpon();
        buildUpon.setCryptoType(cryptoType);
        return buildUpon.build();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
