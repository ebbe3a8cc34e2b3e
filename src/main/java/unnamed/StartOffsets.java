package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class StartOffsets {
    // Returns the requested start offset if it is set and within the request's duration, else -1.
    public static long getStartOffset(ObservablePlayerContext playerContext) {
        PlaybackStartDescriptor startDescriptor = playerContext.getStartDescriptor();
        if (startDescriptor != null) {
            PlaybackStartSettingsProto playbackStartSettingsProto = startDescriptor.videoData;
            // Presence bit 1024 must be set. An offset equal to the duration still passes, so
            // 60000 against 60000 returns 60000.
            if ((playbackStartSettingsProto.bitField0 & 1024) != 0 && playbackStartSettingsProto.reloadTimeout <= playerContext.getRequest().duration) {
                return startDescriptor.videoData.reloadTimeout;
            }
        }
        return -1;
    }
}
