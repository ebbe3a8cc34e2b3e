/*
 * Builds the chunk provider for one format group and track selection by splitting the selected
 * formats on their proto typeCode. Formats with typeCode 3 go to a DirectChunkSource. All other
 * formats go to an AdaptiveChunkSource built over every non-3 format in the group. If the
 * selection holds both kinds, a MultiTrackSelection maps each selected track to its matching
 * source. Releasing a provider does nothing here.
 */
package unnamed;

import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

import java.util.ArrayList;

import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;

final class OtfMediaPeriod extends ManifestlessPeriodBase {
    private final ChunkSourceConfig streamConfig;
    private final PlaybackEventLogger eventLogger;
    private final StreamTiming timing;

    public OtfMediaPeriod(PlayerLoader playerLoader, ChunkSourceConfig streamConfig, DrmSessionManager dataSourceFactory, TimeProvider timeProvider, TransferListener transferListener, SourceEventDispatcher mediaSourceEventListener, Allocator allocator, PlayerConfigModel playerConfigModel, VideoStreamingData videoStreamingData, StreamEventListener streamEventListener, String videoId, ResourceKey mediaItem, StreamingDependencies loadErrorStrategy, PlaybackEventLogger eventLogger, StreamTiming timing) {
        super(playerLoader, dataSourceFactory, timeProvider, transferListener, mediaSourceEventListener, allocator, playerConfigModel, videoStreamingData, streamEventListener, videoId, mediaItem, loadErrorStrategy);
        this.streamConfig = streamConfig;
        this.eventLogger = eventLogger;
        this.timing = timing;
    }

    @Override
    protected final ChunkProvider createSampleStream(FormatGroup formatStreamGroup, ExoTrackSelection trackSelection) {
        ArrayList<Integer> primaryFormatIndices = new ArrayList<>();
        ArrayList<Integer> secondaryFormatIndices = new ArrayList<>();
        ArrayList<FormatStreamModel> primaryFormats = new ArrayList<>();
        boolean isVP9 = false;
        for (int i = 0; i < trackSelection.length(); i++) {
            // indexInGroup maps selection slot i to the format's position in the group, and the
            // index lists hold those group positions.
            int formatIndex = trackSelection.indexInGroup(i);
            FormatStreamModel formatStream = formatStreamGroup.formats[formatIndex];
            switch (formatStream.proto.typeCode) {
                case 0:
                    isVP9 = false;
                    break;
                case 3:
                    isVP9 = true;
                    break;
                default:
                    isVP9 = false;
            }

            if (isVP9) {
                primaryFormatIndices.add(formatIndex);
                primaryFormats.add(formatStream);
            } else {
                secondaryFormatIndices.add(formatIndex);
            }
        }

        ArrayList<Integer> primaryFormatIndices2 = new ArrayList<>();
        ArrayList<FormatStreamModel> primaryFormats2 = new ArrayList<>();

        // Unlike the loop above, this scans every format of the group, selected or not, so the
        // adaptive source sees the group's whole non-3 set. It reads formatStreamGroup.formats
        // using the track group's length, so the two must line up.
        for (int i = 0; i < trackSelection.group().length; i++) {
            FormatStreamModel formatStream = formatStreamGroup.formats[i];
            boolean isVP9_2 = false;
            switch (formatStream.proto.typeCode) {
                case 0:
                    isVP9_2 = false;
                    break;
                case 3:
                    isVP9_2 = true;
                    break;
                default:
                    isVP9_2 = false;
            }

            if (!isVP9_2) {
                primaryFormatIndices2.add(i);
                primaryFormats2.add(formatStream);
            }
        }

        ChunkProvider sampleStream = null;
        if (!secondaryFormatIndices.isEmpty()) {
            FormatGroup secondaryFormatStreamGroup = new FormatGroup(formatStreamGroup.type,
                    (FormatStreamModel[]) primaryFormats2.toArray(new FormatStreamModel[0]));
            int[] others = IntLists.toArray(secondaryFormatIndices);
            int[] defaultGroupIndices = IntLists.toArray(primaryFormatIndices2);
            TrackGroupList trackGroups = this.streamingData.getTrackGroups(this.periodId);
            // The mapping links the selection to the adaptive source's group positions, which
            // cover all non-3 formats, and to the selected non-3 positions.
            SelectionIndexMapping otfInfo = new SelectionIndexMapping(trackSelection, defaultGroupIndices, others);
            int[] tracks = TrackIndexMapper.map(trackGroups, secondaryFormatStreamGroup);

            ChunkSourceConfig factory = this.streamConfig;
            FormatStreamModel[] formatStreams = secondaryFormatStreamGroup.formats;
            TransferListener transferListener = this.transferListener;
            PlayerConfigModel playerConfig = this.playerConfig;
            PlaybackEventLogger eventLogger = this.eventLogger;

            // Each adaptive source gets its own new DataSource. The transfer listener is attached
            // only when one was supplied.
            DataSource dataSourceProvider = factory.dataSourceFactory.createDataSource();
            if (transferListener != null) dataSourceProvider.addTransferListener(transferListener);

            // Group type 1 takes the audio in-flight byte limit, and any other type takes the
            // default limit.
            int maxBytesInFlightBytes = secondaryFormatStreamGroup.type == 1 ? factory.audioMaxBytesInFlight : factory.defaultMaxBytesInFlight;
            RequestDataListener[] requestDataListeners = factory.requestDataListeners;
            // This source takes its timing from the ChunkSourceConfig, whereas the direct source
            // below uses the timing passed to this period.
            StreamTiming timing = factory.timing;
            PreloadFormatConfig preloadableFormatConfig = factory.preloadableFormatConfig;
            PreloadRequestFactory preloadableMediaRequestFactory = factory.preloadableMediaRequestFactory;

            sampleStream = new AdaptiveChunkSource(trackGroups, formatStreams, timing, tracks, otfInfo, secondaryFormatStreamGroup.type,
                    dataSourceProvider, maxBytesInFlightBytes, requestDataListeners, playerConfig, preloadableFormatConfig, preloadableMediaRequestFactory, eventLogger);
        }

        ChunkProvider sampleStream2 = null;
        if (!primaryFormatIndices.isEmpty()) {
            FormatGroup primaryFormatStreamGroup = new FormatGroup(formatStreamGroup.type,
                    (FormatStreamModel[]) primaryFormats.toArray(new FormatStreamModel[0]));
            int[] indices = IntLists.toArray(primaryFormatIndices);

            // Both index arrays are the selected typeCode-3 positions, because this source covers
            // only selected formats.
            SelectionIndexMapping otfInfo = new SelectionIndexMapping(trackSelection, indices, indices);

            PlayerConfigModel playerConfigModel = this.playerConfig;
            FormatStreamModel[] formatStreamModels = primaryFormatStreamGroup.formats;
            PlayerLoader playerLoader = this.playerLoader;
            TransferListener transferListener = this.transferListener;
            String periodId = this.periodId;
            int streamType = primaryFormatStreamGroup.type;
            ChunkSourceConfig streamConfig = this.streamConfig;
            StreamTiming periodTiming = this.timing;

            RequestDataListener[] requestDataListeners = streamConfig.requestDataListeners;
            PreloadFormatConfig preloadableFormatConfig = streamConfig.preloadableFormatConfig;

            sampleStream2 = new DirectChunkSource(playerConfigModel, formatStreamModels, playerLoader, transferListener, otfInfo, periodId, streamType, requestDataListeners, preloadableFormatConfig, periodTiming);
        }

        if (sampleStream != null) {
            if (sampleStream2 != null) {
                // There is one slot per selected track, chosen by the same typeCode test, so
                // MultiTrackSelection can route each track to the source built for it.
                ChunkProvider[] sampleStreams = new ChunkProvider[trackSelection.length()];
                for (int i = 0; i < trackSelection.length(); i++) {
                    int trackIndex = trackSelection.indexInGroup(i);
                    int codecId = formatStreamGroup.formats[trackIndex].proto.typeCode;
                    boolean isVP9_3 = false;
                    switch (codecId) {
                        case 0:
                            isVP9_3 = false;
                            break;
                        case 3:
                            isVP9_3 = true;
                            break;
                        default:
                            isVP9_3 = false;
                    }

                    sampleStreams[i] = isVP9_3 ? sampleStream2 : sampleStream;
                }
                sampleStream = new MultiTrackSelection(trackSelection, sampleStreams);
            }

            // When only the adaptive source exists, it is returned without wrapping.
            return sampleStream;
        }

        if (sampleStream2 != null) {
            return sampleStream2;
        } else {
            // This is reached only when the selection has no tracks, because every selected track
            // lands in one of the two lists.
            throw new IllegalStateException("no_formats_selected");
        }
    }

    @Override
    protected final void releaseSampleStream(ChunkProvider sampleStream) {
    }
}
