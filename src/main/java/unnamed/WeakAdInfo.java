/*
 * Implements PlaybackContext over two weak references. Progress, player response and action list
 * are read from the PlaybackData in playerRef. Seek timeline, video ID and playback state are read
 * from the VideoPlaybackStreams in controllerRef. Every getter re-reads its reference on each
 * call. Once a referent is cleared, or a field is set to null, the getters return 0 or null
 * instead of throwing. playerRef starts out empty, so until it is reassigned the position and
 * duration are 0 and the other player getters return null.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.lang.ref.WeakReference;

/**
 * Reads playback state through weak references so that a released session or
 * playback is not retained.
 */
public final class WeakAdInfo implements PlaybackContext {
    /**
     * Public and mutable: callers swap in a new WeakReference to point this object at another
     * PlaybackData.
     */
    public WeakReference playerRef;
    public WeakReference controllerRef;

    public WeakAdInfo(VideoPlaybackStreams sessions) {
        this.controllerRef = new WeakReference(sessions);
        // Starts as a reference to null rather than a null field, so the player getters take their
        // fallback path without a field check.
        this.playerRef = new WeakReference(null);
    }

    @Override
    public long getPositionMillis() {
        WeakReference weakReference = this.playerRef;
        PlaybackData playbackData = weakReference == null ? null : (PlaybackData) weakReference.get();
        if (playbackData != null) {
            // getProgress() is dereferenced without a check, so a live PlaybackData must return a
            // non-null progress.
            return playbackData.getProgress().positionMillis;
        }
        return 0L;
    }

    @Override
    public long getDurationMillis() {
        WeakReference weakReference = this.playerRef;
        PlaybackData playbackData = weakReference == null ? null : (PlaybackData) weakReference.get();
        if (playbackData != null) {
            return playbackData.getProgress().durationMillis;
        }
        return 0L;
    }

    @Override
    public PlayerResponseModel getPlayerResponse() {
        WeakReference weakReference = this.playerRef;
        PlaybackData playbackData = weakReference == null ? null : (PlaybackData) weakReference.get();
        if (playbackData != null) {
            return playbackData.getPlayerResponse();
        }
        return null;
    }

    @Override
    public ActionList getTimeline() {
        WeakReference weakReference = this.playerRef;
        PlaybackData playbackData = weakReference == null ? null : (PlaybackData) weakReference.get();
        return playbackData != null ? playbackData.getActionList() : null;
    }

    @Override
    public Timeline getSeekState() {
        WeakReference weakReference = this.controllerRef;
        VideoPlaybackStreams playbackSession = weakReference == null ? null : (VideoPlaybackStreams) weakReference.get();
        return playbackSession != null ? playbackSession.timeline : null;
    }

    @Override
    public String getVideoId() {
        WeakReference weakReference = this.controllerRef;
        VideoPlaybackStreams playbackSession = weakReference == null ? null : (VideoPlaybackStreams) weakReference.get();
        // Only the session is null-checked. playerHost and player must be non-null while the
        // session is still reachable.
        return playbackSession != null ? playbackSession.playerHost.player.getVideoId() : null;
    }

    @Override
    public PlaybackStateValue getPlaybackState() {
        WeakReference weakReference = this.controllerRef;
        VideoPlaybackStreams playbackSession = weakReference == null ? null : (VideoPlaybackStreams) weakReference.get();
        return playbackSession != null ? playbackSession.playerHost.player.getPlaybackStatus() : null;
    }
}
