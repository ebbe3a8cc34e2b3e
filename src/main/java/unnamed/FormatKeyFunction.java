package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Keys a stream by itag and xtags through IntPrefixedStrings.formatWithColon. lastModified is left out,
 * so streams differing only there share a key.
 */
public final class FormatKeyFunction implements Function {
    public final Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }

    @Override
    public final Object apply(Object obj) {
        FormatInfo mediaFormat = ((FormatStreamModel) obj).proto;
        return IntPrefixedStrings.formatWithColon(mediaFormat.itag, mediaFormat.xtags);
    }

    public final Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }
}
