package unnamed;

import android.view.animation.Animation;

/** The overflow menu of the player controls, as the overlay drives it. */
public interface OverflowMenu {
    void setCallbacks(OverflowCallbacks callbacks);

    void setStyle(ControlsStyle style);

    void setHandler(OverflowHandler handler);

    void setQualityListener(QualityListener listener);

    void setAudioTrackListener(Object listener);

    void setPlaybackSpeedListener(PlaybackSpeedListener listener);

    void show();

    void dismiss();

    void animateOut(Animation animation);

    void reset();
}
