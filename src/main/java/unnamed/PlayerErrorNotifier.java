/*
 * Forwards a surface failure to the video event sink, tagged with a player type. Both type strings
 * are the same constant, so playerType is always ANDROID_EXOPLAYER_V2 and the sink is called
 * whenever one was given; with no sink the call does nothing.
 */
package unnamed;

import android.view.Surface;

import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

public final class PlayerErrorNotifier {
    private final VideoEventSink listener;

    public PlayerErrorNotifier(VideoEventSink psm) {
        this.listener = psm;
    }

    public final void onError(Object surface, Throwable error) {
        VideoEventSink sink = this.listener;
        if (sink != null) {
            PlayerType playerType = null;

            String playerFlavor = "ANDROID_EXOPLAYER_V2";

            String commonType = "ANDROID_EXOPLAYER_V2";
            if (commonType.equals(playerFlavor)) {
                playerType = PlayerType.ANDROID_EXOPLAYER_V2;
            } else if (commonType.equals("PLATYPUS")) {
                playerType = PlayerType.PLATYPUS;
            } else {
                playerType = null;
            }

            if (playerType != null) {
                // surface must be a Surface or null, and error an Exception or null, or the casts
                // throw ClassCastException.
                Exception safeError = (Exception) ((error == null) ? null : error);
                sink.onSurfaceFailure(playerType, (Surface) surface, safeError);
            }
        }
    }
}
