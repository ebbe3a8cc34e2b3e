/*
 * Player event listener whose only non-empty callback is onVideoPlaybackLoaded. For a caption at
 * the VIDEO_PLAYBACK_LOADED stage whose extra command carries the LoadedVideoCommand extension, it
 * reads the extension's identifier and the caption's cpn into locals. Every other interface
 * callback has an empty body.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.protobuf.ExtensionRegistryLite;

import j$.time.Duration;

public final class PlayerEventListener3 implements actb {
    /**
     * Null until assigned from outside; ListenerSetup assigns a new list holding two entries.
     */
    public ListenerList listenerList;

    public PlayerEventListener3(Clock3 clock) {
        Duration d = Duration.ZERO;
        int flags = bwja.k;
        // Null check on the duration, which always passes for Duration.ZERO, before it is wrapped
        // in a new bwja.
        d.getClass();
        bwja buffer = new bwja(d);
        // The clock is read once, during construction.
        clock.now();
    }

    @Override
    public final void onVideoPlaybackLoaded(final Caption caption) {
        // Captions at any other stage return without work.
        if (caption.stage == VideoStage.VIDEO_PLAYBACK_LOADED) {
            String cpn = caption.cpn;
            Command videoCommandExt = caption.extra;
            // A caption with no extra command skips the extension lookup, which would otherwise
            // throw NullPointerException on hasExtension.
            if (videoCommandExt != null) {
                // Throws IllegalArgumentException if the extension does not belong to Command.
                // The extension is read only when it is present on the command.
                if (videoCommandExt.hasExtension(LoadedVideoCommand.commandExtension)) {
                    String identifier = ((LoadedVideoCommand) videoCommandExt.getExtension(LoadedVideoCommand.commandExtension)).identifier;
                    String currentCpn = caption.cpn;
                }
            }
        }
    }

    @Override
    public final void onProgress(String videoId, long first, long second, long third) {
    }

    @Override
    public final void onVideoEvent(String videoId, int eventType) {
    }

    @Override
    public final void onPlayerStateChanged(PlayerState previous, PlayerState current, int first, int second) {
    }

    @Override
    public final void onVideoId(String videoId) {
    }

    @Override
    public final void onErrorCode(int code, String message) {
    }

    @Override
    public final void onPlayerResponse(PlaybackDescriptor descriptor, PlayerResponseModel playerResponse,
            PlaybackContext context, String first, String second) {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onComponentBinding(ComponentBindingEvent event) {
    }

    @Override
    public final void onNonVideoComponentEvent(NonVideoComponentEvent event) {
    }

    @Override
    public final void onSingleVideoEvent(SingleVideoEvent event) {
    }

    @Override
    public final void onWatchNextResponse(WatchNextResponseModel watchNext, String videoId,
            PlayerResponseModel playerResponse) {
    }

    @Override
    public final void onAdCueRange(AdCueRange range) {
    }

    @Override
    public final void onPlaybackError(PlaybackError error) {
    }
}
