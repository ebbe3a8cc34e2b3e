/*
 * Gives a watch load its start time and original video id by reading the start descriptor of the
 * PlaybackCoordinator reached from the injected provider. It hands the finished descriptor back
 * unchanged. Both getters walk the same cast chain on every call, so a component of another type
 * fails with ClassCastException.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import javax.inject.Provider;

public class DefaultPlaybackRequest extends PlayerWatchLoadRequest {

    public DefaultPlaybackRequest(Provider provider, PlayerEventSource eventSource, CxClient flags, PlayerStore store, TimeSource clock) {
        super(provider, eventSource, flags, store, clock);
    }

    @Override
    protected final int getStartTimeMs() {
        InjectProvider delegate = ((DelegatingProvider) ((AppComponent) ((ComponentHolder3) ((CoordinatorProvider) this.innertubeProvider).componentProvider.get()).component).scrollHolder).delegate;
        // An unset delegate means no coordinator can be built, so the getter throws
        // IllegalStateException rather than returning a default.
        if (delegate == null) {
            throw new IllegalStateException();
        } else {
            PlaybackCoordinator instance = (PlaybackCoordinator) delegate.get();
            // getClass() makes a null coordinator fail here with NullPointerException before its
            // start state is read.
            instance.getClass();
            PlaybackStartDescriptor descriptor = instance.startState.descriptor;
            // With no pending descriptor the start time is -1 instead of 0, so callers can tell
            // "no start" apart from "start at zero".
            return descriptor != null ? descriptor.videoData.startTimeMs : -1;
        }
    }

    @Override
    protected final PlaybackDescriptor finishRequest(PlaybackDescriptor descriptor) {
        return descriptor;
    }

    @Override
    protected final String getOriginalVideoId() {
        InjectProvider delegate = ((DelegatingProvider) ((AppComponent) ((ComponentHolder3) ((CoordinatorProvider) this.innertubeProvider).componentProvider.get()).component).scrollHolder).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        } else {
            PlaybackCoordinator instance = (PlaybackCoordinator) delegate.get();
            instance.getClass();
            PlaybackStartDescriptor descriptor = instance.startState.descriptor;
            // The original video id is null, not empty, when no descriptor is pending.
            return descriptor != null ? descriptor.videoData.originalVideoId : null;
        }
    }
}
