package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps a format to a copy whose crypto type is taken from the DRM session handler.
 */
public final class FormatTrackMapper implements Function {
    public final DrmSessionHandler trackMapper;

    public FormatTrackMapper(DrmSessionHandler trackMapper) {
        this.trackMapper = trackMapper;
    }

    public final Function andThen(Function function) {
        // andThen and compose delegate to the desugared library defaults, so they behave like the
        // java.util.function defaults.
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object format) {
        DrmSessionHandler trackMapper = this.trackMapper;
        MediaFormat format2 = (MediaFormat) format;
        int cryptoType = trackMapper.getCryptoType(format2);
        MediaFormatBuilder buildUpon = new MediaFormatBuilder(format2);
        buildUpon.cryptoType = cryptoType;
        return new MediaFormat(buildUpon);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
