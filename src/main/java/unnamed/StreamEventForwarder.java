/*
 * Stream listener for one video that turns embedded segment metadata into cue load requests on the
 * main thread. For each selected stream, entries whose scheme equals one fixed string are parsed
 * by SegmentMetadata.create with the stream duration. Each non-null result is posted as a
 * CueLoadTask, which sends a CueLoadEvent through the dispatcher. Status and error callbacks are
 * ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

final class StreamEventForwarder implements StreamEventListener {
    /**
     * Bound to the main looper, so each CueLoadTask runs on the main thread whatever thread
     * delivered the stream event.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final PlayerEventDispatcher2 dispatcher;
    public final SingleVideo video;

    public StreamEventForwarder(SingleVideo video, PlayerEventDispatcher2 dispatcher) {
        this.video = video;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onStatus(String type, String message) {
    }

    @Override
    public final void onStreamSelected(FormatStreamModel model, long endMs, long durationMs, EmbeddedMetadata[] embeddedMetadata) {
        for (EmbeddedMetadata metadata : embeddedMetadata) {
            if (metadata.scheme.equals("http://youtube.com/streaming/metadata/segment/102015")) {
                SegmentMetadata segment = SegmentMetadata.create(durationMs, metadata);
                if (segment != null) {
                    cih[] renderers = ExoPlayerController.RENDERERS;
                    if (segment.durationMs != -1 && segment.sequence != -1) {
                        long durationMs2 = segment.durationMs;
                    }
                    // One task is posted per matching entry, so two matching entries in one array
                    // post two tasks in array order.
                    handler.post(new CueLoadTask(this, segment));
                }
            }
        }
    }

    @Override
    public final void onEvent(PlaybackError playbackError) {
    }
}
