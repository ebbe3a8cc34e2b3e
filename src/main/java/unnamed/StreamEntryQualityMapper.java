package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Turns a StreamEntry into a VideoQuality holding its model's height, quality label and HD flag,
 * plus the entry's ordinal and a ImmutableSet built from the entry's itags.
 */
public final class StreamEntryQualityMapper implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        StreamEntry streamEntry = (StreamEntry) o;
        StreamComparator comparator = VideoQualityResolver.STREAM_COMPARATOR;

        FormatStreamModel model = streamEntry.model;
        QualityOrdinal key = streamEntry.ordinal;
        ImmutableSet itagList = ImmutableSet.copyOf(streamEntry.itags);
        int height = model.getHeight();
        String qualityLabel = model.getQualityLabel();
        boolean isHd = FormatUtils.isHd(model.formatDescriptor);
        return new VideoQuality(height, key, qualityLabel, isHd, itagList);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
