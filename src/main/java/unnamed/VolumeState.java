package unnamed;

import android.content.Context;
import android.media.AudioManager;

/**
 * The device's media volume as a percentage, with the time it was last set from here.
 * syncVolume re-reads it from the AudioManager (music stream); updateVolume records a new value.
 * Resetting lastVolumeTimestamp to 0 marks the value as not set locally.
 */
public final class VolumeState {
    private final InjectProvider contextProvider;
    private final TimeSource clock;
    /** Volume in percent (0-100); null until first read or set. */
    public volatile Integer volume;
    public long lastVolumeTimestamp;

    public VolumeState(InjectProvider contextProvider, TimeSource clock) {
        this.contextProvider = contextProvider;
        this.clock = clock;
    }

    public final void updateVolume(int volume) {
        this.volume = volume;
        this.lastVolumeTimestamp = clock.nowMillis();
    }

    public final void syncVolume() {
        Context context = (Context) contextProvider.get();
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        this.volume = maxVolume == 0 ? 0 : audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / maxVolume;
    }
}
