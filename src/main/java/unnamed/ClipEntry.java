/*
 * Links a stream controller, its playback delegate and a VideoClip. It derives a start seek target
 * from experiment config and sets the clip's end time. On close it marks the stream idle and drops
 * the clip under CommandLock.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.Time;
import com.google.android.libraries.youtube.media.interfaces.VideoClip;

import java.io.Closeable;

final class ClipEntry implements Closeable {
    final StreamController source;
    final SabrPlaybackDelegate player;
    public VideoClip clip;

    public ClipEntry(StreamController source, SabrPlaybackDelegate player, VideoClip clip) {
        this.source = source;
        this.player = player;
        this.clip = clip;
    }

    /**
     * Returns the delegate's startMs unless it equals the experiment value. In that case stream
     * types 8 to 10 give null and other types give 0. For example, startMs 5000 with no snapshot
     * yields 5000, and startMs 0 with stream type 9 yields null.
     */
    final Long getSeekTarget() {
        StreamController source = this.source;
        FlagValues flags = source.playerSettings.flags;
        int offset = flags.midOffset + 9;
        long seekTarget = this.player.playbackTiming.startMs;
        // The registry flag is read but its value is not used
        if (offset >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        ConfigSource experiments = flags.snapshot;
        Long result = null;
        long flagValue;
        // If there is no snapshot, or no flag entry whose valueCase is 2, the compared value falls
        // back to 0.
        if (experiments != null) {
            ExperimentConfig experimentFlags = experiments.getConfig().experimentConfig;
            if (experimentFlags == null) {
                experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag value = (ExperimentFlag) experimentFlags.flags.get(45382718L);
            if (value != null && value.valueCase == 2) {
                flagValue = (Long) value.value;
            } else {
                flagValue = 0L;
            }
        } else {
            flagValue = 0L;
        }
        if (seekTarget == flagValue) {
            switch (source.streamingData.streamType) {
                case 8:
                case 9:
                case 10:
                    break;
                default:
                    result = 0L;
                    break;
            }
        } else {
            result = seekTarget;
        }
        return result;
    }

    final void setClipEnd(long end) {
        VideoClip clip = this.clip;
        if (clip == null) return;
        Time vxTime;
        // Any non-positive end means open-ended, so 0 gives Time.INFINITY while 1500 gives new
        // Time(1500, 1000).
        if (end == -1 || end <= 0) {
            vxTime = Time.INFINITY;
        } else {
            vxTime = new Time(end, 1000L);
        }
        clip.setClipEndTime(vxTime);
    }

    @Override
    public final void close() {
        StreamController streamSession = this.source;
        streamSession.dispatcher.state = PlaybackStatusCode.IDLE;
        synchronized (CommandLock.class) {
            this.clip = null;
        }
    }
}
