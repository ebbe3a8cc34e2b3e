/*
 * Stateless static checks on a player response and its streaming data, used when starting
 * playback. createPlayerState turns a response into a PlayerState through the source's connection,
 * and falls back to a shared default when data is missing. The two predicates return false when
 * the player response or its streaming data is absent, instead of throwing.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

/**
 * Static helpers for playback-start decisions.
 */
public final class PlaybackStartUtil {

    // --- createPlayerState --------------------------------------------------

    /**
     * Returns [PlayerStateSource.DEFAULT_STATE] when the player response, its streaming data
     * or its config is absent.
     */
    public static PlayerState createPlayerState(PlayerStateSource source, PlayerResponseModel player) {
        // The getters are called again below, so this check only protects the later code if they
        // return the same objects each time.
        if (player == null || player.getStreamingData() == null || player.getPlayerConfig() == null) {
            return PlayerStateSource.DEFAULT_STATE;
        }
        VideoStreamingData data = player.getStreamingData();
        PlayerConfigModel config = player.getPlayerConfig();
        if (AssertionFlags.enabled && (data == null || config == null)) {
            throw null;
        }
        // source.connection is cast to ConnectionState, so any other type throws
        // ClassCastException. The computed state is wrapped in a new PlayerState on every call.
        return new PlayerState(
                ((ConnectionState) source.connection).stateComputer.compute(data, config));
    }

    // --- isSpecialStreamType ------------------------------------------------

    /**
     * Returns true for stream types 8, 9 and 10.
     */
    public static boolean isSpecialStreamType(PlaybackData data) {
        PlayerResponseModel pr = data.getPlayerResponse();
        VideoStreamingData sd = pr == null ? null : pr.getStreamingData();
        if (sd == null) {
            return false;
        }
        // Only stream types 8, 9 and 10 return true. Every other value, including 0, returns
        // false.
        switch (sd.streamType) {
            case 8:
            case 9:
            case 10:
                return true;
            default:
                return false;
        }
    }

    // --- isAutoStartEligible ------------------------------------------------

    /**
     * Requires a start descriptor with its flag set and streaming data whose list is empty.
     */
    static boolean isAutoStartEligible(PlaybackData data) {
        PlaybackStartDescriptor asd = data.getStartDescriptor();
        PlayerResponseModel pr = data.getPlayerResponse();
        VideoStreamingData sd = pr != null ? pr.getStreamingData() : null;
        // The && chain short-circuits: a null descriptor returns false before asd.a.k is read, and
        // null streaming data returns false before p is read. A non-empty p also returns false.
        return asd != null && asd.a.k && sd != null && sd.p.isEmpty();
    }
}
