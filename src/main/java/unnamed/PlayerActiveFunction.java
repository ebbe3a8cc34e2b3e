/*
 * Turns a Boolean into whether the director's player counts as active. apply returns true only
 * when the input is true and the director's current stage is one of the five playing or requested
 * stages. andThen and compose use the library's default implementations.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class PlayerActiveFunction implements Function {
    public final PlaybackDirector player;

    public PlayerActiveFunction(PlaybackDirector player) {
        this.player = player;
    }

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // Unboxes the input, so a null input throws NullPointerException.
        boolean enabled = (Boolean) obj;
        boolean active = false;
        // With false the stage is never read and the result stays false.
        if (enabled) {
            // Active while playing, or while playback has been requested.
            VideoStage state = this.player.state;
            VideoStage[] playingStates = {VideoStage.INTERSTITIAL_PLAYING, VideoStage.VIDEO_PLAYING};
            for (VideoStage playingState : playingStates) {
                if (state == playingState) {
                    active = true;
                    break;
                }
            }
            if (!active) {
                VideoStage[] requestedStates = {VideoStage.INTERSTITIAL_REQUESTED, VideoStage.VIDEO_REQUESTED, VideoStage.PLAYBACK_PENDING};
                for (VideoStage requestedState : requestedStates) {
                    if (state == requestedState) {
                        active = true;
                        break;
                    }
                }
            }
        }
        return active;
    }

    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
