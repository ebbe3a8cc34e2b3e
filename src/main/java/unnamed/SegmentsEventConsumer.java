/*
 * Forwards stitched segment metadata to the sizer's StreamLayout strategy. It acts only on
 * video-track events that carry metadata while a strategy is set. It passes the first metadata
 * entry's segment list together with the current view size. The event's format stream is included
 * only when the strategy is a StitchedSegmentCache. Without that format, a config flag can hold
 * back the update until both view dimensions are positive. MediaSizer.stop() subscribes it only
 * when its own flag is on.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.concurrent.atomic.AtomicInteger;

public final class SegmentsEventConsumer implements ValueConsumer {

    public final MediaSizer sizer;

    public SegmentsEventConsumer(MediaSizer mediaSizer) {
        this.sizer = mediaSizer;
    }

    @Override
    public final void accept(Object object) {
        StitchedSegmentsEvent event = (StitchedSegmentsEvent) object;
        StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList list = event.segmentsMetadata;
        MediaSizer sizer = this.sizer;
        StreamLayout streamLayout = sizer.strategy;
        // Audio tracks, empty metadata lists and a null strategy are ignored.
        if (list.getTrackType() == TrackType.TRACK_TYPE_VIDEO && list.getMetadataCount() != 0 && streamLayout != null) {
            ExperimentFlag flagEntry = null;
            FormatStreamModel formatStreamModel = streamLayout instanceof StitchedSegmentCache ? event.formatStream : null;
            // The wait check below runs only when no format stream is passed, and only when a
            // config source exists.
            if (formatStreamModel == null) {
                FlagValues flagValues = sizer.components.network;
                if (flagValues.generation + 504 >= 0) {
                    boolean ready = FlagRegistry.state.ready;
                }
                boolean ready = FlagRegistry.state.ready;
                LoadingConfigSource configSource = flagValues.configSource;
                if (configSource != null) {
                    ClientConfig clientConfig;
                    // Reads the cached config, or waits for one value from the config stream and
                    // uses the default config if none comes.
                    if (configSource.config == null) {
                        bvkf configStream = configSource.configFuture;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver observer = new SingleValueObserver();
                        configStream.subscribe(observer);
                        Object value = observer.awaitValue();
                        clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
                    } else {
                        clientConfig = configSource.config;
                    }
                    FlagTable flagTable = clientConfig.flagTable;
                    if (flagTable == null) {
                        flagTable = FlagTable.defaultInstance;
                    }
                    ExperimentFlag entry = (ExperimentFlag) flagTable.entries.get(45856296L);
                    if (entry != null) {
                        flagEntry = entry;
                    }
                    // Wait for a known view size before passing segments on
                    if (flagEntry != null && flagEntry.valueCase == 1 && (Boolean) flagEntry.value
                            && (sizer.viewWidth.get() <= 0 || sizer.viewHeight.get() <= 0)) {
                        // The event is dropped rather than queued, so a later event has to supply
                        // its segments once the size is known.
                        return;
                    }
                }
            }
            // Only the first metadata entry is used; any further entries are ignored.
            SegmentList segmentList = list.getMetadata(0).segmentList;
            AtomicInteger viewWidth = sizer.viewWidth;
            AtomicInteger viewHeight = sizer.viewHeight;
            streamLayout.updateFormats(segmentList, viewWidth.get(), viewHeight.get(), formatStreamModel);
        }
    }
}
