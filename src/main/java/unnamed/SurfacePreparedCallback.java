/*
 * Reacts to whether the playback surface got prepared. True sets surfacePrepared on the session's
 * playback state. False reports a PlayerParseException with code 4 and detail c.surfaceNotPrepared
 * to the fallback handler, together with the player state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SurfacePreparedCallback implements ValueConsumer {
    public final SabrPlaybackDelegate session;

    public SurfacePreparedCallback(SabrPlaybackDelegate session) {
        this.session = session;
    }

    @Override
    public final void accept(Object objBool) {
        // The argument must be a Boolean, and a null argument fails with a NullPointerException on
        // unboxing.
        boolean bool = (Boolean) objBool;

        SabrPlaybackDelegate session = this.session;
        if (bool) {
            LiveMediaPeriod playbackState = session.playbackState;
            PlaybackMode playbackMode = PlaybackMode.ABR;

            playbackState.surfacePrepared = true;
        } else {
            PlatypusErrorHandler fallbackHandler = session.fallbackHandler;

            List details = new ArrayList<>();
            details.add("c.surfaceNotPrepared");
            fallbackHandler.onError(new PlayerParseException(4, null, details), session.playerState);
        }
    }
}
