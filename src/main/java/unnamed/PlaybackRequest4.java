/*
 * Mutable record of one playback request, holding the start descriptor, snapshot, player response,
 * state and timing values. Its getters expose the timing through RequestTiming and return the
 * stored fields. The exception is getCurrentTime, which asks the clock on every call.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class PlaybackRequest4 implements RequestTiming {
    public final AppComponents components;
    public final Clock3 clock;
    /**
     * The descriptor, content id and snapshot are not final, so they can be replaced after
     * construction.
     */
    public PlaybackStartDescriptor startDescriptor;
    public String contentId;
    public PlaybackSnapshot snapshot;
    public long startTime;
    public long duration;
    public long loadTime;
    public long endTime;
    /**
     * Starts at normal speed, 1.0; the resume time starts at -1 and the elapsed time at 0.
     */
    public float playbackRate = 1.0f;
    public long resumeTime = -1;
    public PlayerResponseModel playerResponse;
    public long elapsedTime = 0;
    public int state = 4;
    public boolean completed = false;
    public CaptionEvent captionEvent;

    public PlaybackRequest4(Clock3 clock3, PlaybackStartDescriptor playbackStartDescriptor, PlaybackSnapshot playbackSnapshot, AppComponents appComponents) {
        this.clock = clock3;
        this.startDescriptor = playbackStartDescriptor;
        this.snapshot = playbackSnapshot;
        this.components = appComponents;
    }

    @Override
    public final long getLoadTime() {
        return this.loadTime;
    }

    @Override
    public final long getResumeTime() {
        return this.resumeTime;
    }

    @Override
    public final long getDuration() {
        return this.duration;
    }

    @Override
    public final long getCurrentTime() {
        // Not stored, so two calls can return different values.
        return this.clock.now();
    }

    @Override
    public final long getStartTime() {
        return this.startTime;
    }

    @Override
    public final long getEndTime() {
        return this.endTime;
    }

    @Override
    public final long getElapsedTime() {
        return this.elapsedTime;
    }
}
