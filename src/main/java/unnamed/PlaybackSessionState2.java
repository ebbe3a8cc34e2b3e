/*
 * A download listener whose only changing state is the current playback session. shouldDownload
 * reports whether a session is set, and completion, skipping or cancellation each clear it.
 * Progress, start and segment events are ignored. Config, track provider, event bus and format are
 * only stored, and nothing here assigns a non-null session.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.common.base.Optional;

import javax.inject.Provider;

public final class PlaybackSessionState2 implements DownloadListener {
    public final SessionConfig config;
    public final Provider trackProvider;
    public final EventBus eventLogger;
    public final Optional optionalFormat;
    public MediaCacheDownload playbackSession;

    public PlaybackSessionState2(SessionConfig config, Provider trackProvider, EventBus eventLogger, Optional optionalFormat) {
        this.config = config;
        this.trackProvider = trackProvider;
        this.eventLogger = eventLogger;
        this.optionalFormat = optionalFormat;
    }

    @Override
    public final boolean shouldDownload() {
        // True only while a session is assigned; any of the three terminal callbacks makes it
        // false.
        return this.playbackSession != null;
    }

    @Override
    public final void onCompleted() {
        this.playbackSession = null;
    }

    @Override
    public final void onSkipped() {
        this.playbackSession = null;
    }

    @Override
    public final void onCancelled() {
        this.playbackSession = null;
    }

    @Override
    public final void onProgress(FormatStreamModel format, long downloadedBytes) {
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onSegmentStarted() {
    }
}
