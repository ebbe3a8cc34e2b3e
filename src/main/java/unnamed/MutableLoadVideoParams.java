/*
 * Stores every load parameter in a public mutable field, and the LoadVideoParams getters return
 * those fields directly. An instance is filled by copying another LoadVideoParams, by the empty
 * constructor plus direct field writes, or by setAll, which overwrites all twenty fields in one
 * call. isValidAt checks the current values. It sends each problem to the player listener as a
 * PlaybackError before returning false, so that listener must be set for any error to be reported.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

// Mutable implementation of LoadVideoParams. setAll() replaces all fields at once.
public class MutableLoadVideoParams implements LoadVideoParams {

    /**
     * A value of -1 in minMs or maxMs means no bound, and isValidAt skips the checks for any bound
     * left at -1.
     */
    public long minMs = -1L;
    public long maxMs = -1L;
    /**
     * streamingData supplies the streamType and durationMs that the range checks use.
     */
    public VideoStreamingData streamingData;
    /**
     * position.positionMillis is the position that isValidAt checks against minMs and maxMs.
     */
    public PlaybackPosition position;
    public String cpn;
    public PlayerConfigModel playerConfig;
    public PlaybackSession3 playerListener;
    public StitchedUrlProvider daiInfoProvider;
    public float startVolume;
    public float endVolume;
    public int sourceIndex;
    public PlayerEventListener watchInfo;
    public MediaSpec mediaSpec;
    public byte[] cachedBytes;
    public Integer tag;
    public PlaybackVideoQuality subtitleTrack;
    public PlayerCallbacks listener;
    public boolean live;
    public StreamInfo streamInfo;
    public Extras extras;

    /**
     * Copies each value through the source's getters. Object references such as the byte array,
     * config and listeners are shared with the source, not deep-copied.
     */
    public MutableLoadVideoParams(LoadVideoParams source) {
        streamingData = source.getStreamingData();
        position = source.getPosition();
        minMs = source.getMinMs();
        maxMs = source.getMaxMs();
        cpn = source.getCpn();
        playerConfig = source.getPlayerConfig();
        playerListener = source.getPlayerListener();
        daiInfoProvider = source.getDaiInfoProvider();
        startVolume = source.getStartVolume();
        endVolume = source.getEndVolume();
        sourceIndex = source.getSourceIndex();
        watchInfo = source.getWatchInfo();
        mediaSpec = source.getMediaSpec();
        cachedBytes = source.getCachedBytes();
        tag = source.getTag();
        subtitleTrack = source.getSubtitleTrack();
        listener = source.getEventListener();
        live = source.isLive();
        streamInfo = source.getStreamInfo();
        extras = source.getExtras();
    }

    @Override
    public float getEndVolume() {
        return endVolume;
    }

    @Override
    public float getStartVolume() {
        return startVolume;
    }

    @Override
    public final int getSourceIndex() {
        return sourceIndex;
    }

    @Override
    public final long getMaxMs() {
        return maxMs;
    }

    @Override
    public final long getMinMs() {
        return minMs;
    }

    @Override
    public final PlayerConfigModel getPlayerConfig() {
        return playerConfig;
    }

    @Override
    public final VideoStreamingData getStreamingData() {
        return streamingData;
    }

    @Override
    public final PlaybackPosition getPosition() {
        return position;
    }

    @Override
    public final StitchedUrlProvider getDaiInfoProvider() {
        return daiInfoProvider;
    }

    @Override
    public final StreamInfo getStreamInfo() {
        return streamInfo;
    }

    @Override
    public final PlaybackSession3 getPlayerListener() {
        return playerListener;
    }

    @Override
    public final PlayerCallbacks getEventListener() {
        return listener;
    }

    @Override
    public final MediaSpec getMediaSpec() {
        return mediaSpec;
    }

    @Override
    public final PlayerEventListener getWatchInfo() {
        return watchInfo;
    }

    @Override
    public PlaybackVideoQuality getSubtitleTrack() {
        return subtitleTrack;
    }

    @Override
    public Integer getTag() {
        return tag;
    }

    @Override
    public final String getCpn() {
        return cpn;
    }

    @Override
    public boolean isLive() {
        return live;
    }

    @Override
    public final boolean isValidAt(long startMs) {
        // A null player listener leaves nowhere to send a PlaybackError, so this case is only
        // logged.
        PlaybackSession3 listener = getPlayerListener();
        if (listener == null) {
            LogCategory category = LogCategory.MLPLAYER;
            MediaLog.logError(category, "%s", "LoadVideoParams.playerListener = null");
            return false;
        }
        // Each missing required value sends a fatal invalid.parameter error for the primary player
        // and stops validation. The listener is cast to PlayerErrorListener, so it must implement
        // that interface or the cast throws.
        if (getStreamingData() == null) {
            PlaybackError error = new PlaybackError("invalid.parameter", 0, "streamingData.null");
            error.fatal = true;
            PlayerRole role = PlayerRole.PRIMARY;
            ((PlayerErrorListener) listener).onError(error, role);
            return false;
        }
        if (getPosition() == null) {
            PlaybackError error = new PlaybackError("invalid.parameter", 0, "position.null");
            error.fatal = true;
            PlayerRole role = PlayerRole.PRIMARY;
            ((PlayerErrorListener) listener).onError(error, role);
            return false;
        }
        if (getCpn() == null) {
            PlaybackError error = new PlaybackError("invalid.parameter", 0, "cpn.null");
            error.fatal = true;
            PlayerRole role = PlayerRole.PRIMARY;
            ((PlayerErrorListener) listener).onError(error, role);
            return false;
        }
        if (getPlayerListener() == null) {
            PlaybackError error = new PlaybackError("invalid.parameter", 0, "playerListener.null");
            error.fatal = true;
            PlayerRole role = PlayerRole.PRIMARY;
            ((PlayerErrorListener) listener).onError(error, role);
            return false;
        }
        if (getPlayerConfig() == null) {
            PlaybackError error = new PlaybackError("invalid.parameter", 0, "playerConfig.null");
            error.fatal = true;
            PlayerRole role = PlayerRole.PRIMARY;
            ((PlayerErrorListener) listener).onError(error, role);
            return false;
        }
        // For stream types 8 through 12, any bound that is set is reported as an error without
        // marking it fatal, and validation goes on. Other stream types skip this check.
        switch (getStreamingData().streamType) {
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                if (getMinMs() != -1 || getMaxMs() != -1) {
                    PlaybackError error = new PlaybackError(
                            "invalid.parameter",
                            0,
                            "c.liveclipparams;minMs."
                                    + getMinMs()
                                    + ";maxMs."
                                    + getMaxMs());
                    PlayerRole role = PlayerRole.PRIMARY;
                    ((PlayerErrorListener) listener).onError(error, role);
                }
                break;
        }

        // Ordering only matters when both bounds are set. For example, minMs 5000 with maxMs 3000
        // fails, while minMs 5000 with maxMs -1 passes.
        boolean rangeValid = getMinMs() == -1L || getMaxMs() == -1L || getMinMs() < getMaxMs();

        // A set minMs must be non-negative and, when the duration is known (non-zero), strictly
        // below it. With a duration of 60000, minMs 60000 is rejected.
        if ((getMinMs() != -1L) && (getMinMs() < 0 || getStreamingData().durationMs != 0 && getMinMs() >= getStreamingData().durationMs)) {
            rangeValid = false;
        }

        // maxMs must be unset, or positive and no greater than a known duration, so maxMs 0 is
        // rejected. Any failure here or in the checks above leads to the duration error in the
        // else branch.
        if (((getMaxMs() == -1L)
                || (getMaxMs() > 0 && (getStreamingData().durationMs == 0 || getMaxMs() <= getStreamingData().durationMs)))
                && rangeValid) {
            // The position must lie inside each bound that is set, unless it equals startMs
            // exactly. For example, minMs 10000 with position 2000 fails, but passes when startMs
            // is also 2000.
            if ((getMinMs() != -1L && getPosition().positionMillis != startMs && getPosition().positionMillis < getMinMs())
                    || (getMaxMs() != -1L && getPosition().positionMillis != startMs && getPosition().positionMillis > getMaxMs())) {
                PlaybackError error = new PlaybackError(
                        "invalid.parameter",
                        0,
                        "startMs."
                                + getPosition().positionMillis
                                + ";minMs."
                                + getMinMs()
                                + ";maxMs."
                                + getMaxMs());
                error.fatal = true;
                PlayerRole role = PlayerRole.PRIMARY;
                ((PlayerErrorListener) listener).onError(error, role);
                return false;
            } else {
                return true;
            }
        } else {
            // The message includes the bounds and the duration, because this branch covers
            // misordered bounds as well as bounds outside the stream.
            PlaybackError error = new PlaybackError(
                    "invalid.parameter",
                    0,
                    "minMs."
                            + getMinMs()
                            + ";maxMs."
                            + getMaxMs()
                            + ";durationMs."
                            + getStreamingData().durationMs);
            error.fatal = true;
            PlayerRole role = PlayerRole.PRIMARY;
            ((PlayerErrorListener) listener).onError(error, role);
            return false;
        }
    }

    @Override
    public final byte[] getCachedBytes() {
        return cachedBytes;
    }

    @Override
    public final Extras getExtras() {
        return extras;
    }

    /**
     * Replaces all fields of these parameters at once.
     */
    public final void setAll(
            VideoStreamingData newStreamingData,
            PlaybackPosition newStartMs,
            long newMinMs,
            long newMaxMs,
            String newCpn,
            PlayerConfigModel newPlayerConfig,
            PlaybackSession3 newPlayerListener,
            StitchedUrlProvider newDaiInfoProvider,
            float newStartVolume,
            float newEndVolume,
            int newSourceIndex,
            PlayerEventListener newWatchInfo,
            MediaSpec newMediaSpec,
            byte[] newCachedBytes,
            Integer newTag,
            PlaybackVideoQuality newSubtitleTrack,
            PlayerCallbacks newListener,
            boolean newLive,
            StreamInfo newStreamInfo,
            Extras newExtras) {
        // Overwrites every field in parameter order and does no checking; isValidAt must be called
        // separately. The argument named newStartMs is stored as position.
        streamingData = newStreamingData;
        position = newStartMs;
        minMs = newMinMs;
        maxMs = newMaxMs;
        cpn = newCpn;
        playerConfig = newPlayerConfig;
        playerListener = newPlayerListener;
        daiInfoProvider = newDaiInfoProvider;
        startVolume = newStartVolume;
        endVolume = newEndVolume;
        sourceIndex = newSourceIndex;
        watchInfo = newWatchInfo;
        mediaSpec = newMediaSpec;
        cachedBytes = newCachedBytes;
        tag = newTag;
        subtitleTrack = newSubtitleTrack;
        listener = newListener;
        live = newLive;
        streamInfo = newStreamInfo;
        extras = newExtras;
    }

    /**
     * Leaves minMs and maxMs at -1, the other numbers at zero and every reference null until
     * fields or setAll fill them.
     */
    public MutableLoadVideoParams() {}
}
