/*
 * Extracts the media fetch hot config from a PlayerResponse and never returns null. A missing
 * mediaConfig is replaced by its default instance, and a missing hotConfig by the hot config's
 * default instance. Input that is not a PlayerResponse throws ClassCastException.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

public final class HotConfigExtractor implements Scheduler3 {
    @Override
    public final Object apply(final Object o) {
        final MediaConfig mediaConfig = ((PlayerResponse)o).mediaConfig;
        final MediaFetchHotConfigOuterClass$MediaFetchHotConfig hotConfig = ((mediaConfig == null) ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).hotConfig;
        return hotConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : hotConfig;
    }
}
