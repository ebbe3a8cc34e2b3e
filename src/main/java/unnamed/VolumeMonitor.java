package unnamed;

import android.content.Context;
import android.media.AudioManager;

import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * The device's music stream volume as VideoStartVolumeTrigger reads it: the AudioManager and the
 * stream's maximum volume, read once when made.
 */
public final class VolumeMonitor {
    public final AudioManager audioManager;
    public final int maxVolume;
    public final ListeningExecutorService executor;

    public VolumeMonitor(Context context, ListeningExecutorService executor) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.maxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        this.executor = executor;
    }
}
