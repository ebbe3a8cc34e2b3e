package unnamed;

import android.media.AudioManager;

/**
 * The audio focus listener of a PlaybackAudioManager. It records focus changes on the manager and
 * in its two flags, which the request task and the noisy handler reset.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final PlaybackAudioManager manager;
    /** Set while focus is lost transiently with ducking allowed. */
    public boolean lostFocusCanDuck;
    /** Set when playback should resume once focus is gained again. */
    public boolean shouldResume;

    public AudioFocusListener(PlaybackAudioManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            manager.focusState = 2;
            lostFocusCanDuck = false;
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            lostFocusCanDuck = true;
        }
    }
}
