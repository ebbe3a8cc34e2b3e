/*
 * Carries a playback position entity, a player response, a selected source and a time source, and
 * renders them as a semicolon-separated stats string. cp and cpu come from the entity, and sp, spf
 * and spu come from timings nested in the response's player config, each only when its presence
 * bit is set. equals, hashCode and toString cover the same fields, with restoredPlaybackInfo fixed
 * at null.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.time.Instant;

import java.util.concurrent.TimeUnit;

public final class StartPositionContext {
    private final VideoPlaybackPositionEntity videoPlaybackPositionEntity;
    private final PlayerResponseModel playerResponseModel;
    /**
     * Stored as given. Both the stats string and toString print it minus one, so 1 shows as 0.
     */
    private final int selectedSource;
    private final PlaybackInfo restoredPlaybackInfo;
    /**
     * Must be non-null, because equals and hashCode call methods on it directly.
     */
    private final bbei timeSource;

    public StartPositionContext(VideoPlaybackPositionEntity videoPlaybackPositionEntity,
                                PlayerResponseModel playerResponseModel,
                                int selectedSource,
                                bbei timeSource) {
        this.videoPlaybackPositionEntity = videoPlaybackPositionEntity;
        this.playerResponseModel = playerResponseModel;
        this.selectedSource = selectedSource;
        this.restoredPlaybackInfo = null;
        this.timeSource = timeSource;
    }

    /**
     * Every key is always written and only the values vary. With no entity, no response model and
     * selectedSource 1, the result is cp.;cpu.;sp.;spf.;spu.;lp.;lpu.;ss.0
     */
    public final String buildStatsString() {
        SessionTimings sessionTimings = null;
        PlayerResponseModel responseModel = this.playerResponseModel;
        // sessionTimings stays null unless both the response model and its player config exist.
        // Missing playerFlags or timings fall back to DEFAULT_INSTANCE.
        if (responseModel != null) {
            PlayerConfigModel pcm = responseModel.getPlayerConfig();
            if (pcm != null) {
                PlayerFlags flags = pcm.proto.playerFlags;
                if (flags == null) flags = PlayerFlags.DEFAULT_INSTANCE;
                if (flags != null) {
                    sessionTimings = flags.timings;
                    if (sessionTimings == null) sessionTimings = SessionTimings.DEFAULT_INSTANCE;
                }
            }
        }
        StringBuilder sb = new StringBuilder("cp.");
        VideoPlaybackPositionEntity entity = this.videoPlaybackPositionEntity;
        if (entity != null) {
            // Entity flag 4 gates cp and flag 8 gates cpu. cp is narrowed to int before it is
            // appended.
            VideoPlaybackPositionEntity cpEntity = ((entity.flags & 4) != 0) ? entity : null;
            if (cpEntity != null) {
                sb.append((int) cpEntity.cp);
            }
        }
        sb.append(";cpu.");
        if (entity != null) {
            VideoPlaybackPositionEntity cpuEntity = ((entity.flags & 8) != 0) ? entity : null;
            if (cpuEntity != null) {
                sb.append(cpuEntity.cpu);
            }
        }
        sb.append(";sp.");
        if (sessionTimings != null) {
            SessionTimings spTimings = ((sessionTimings.flags & 1) != 0) ? sessionTimings : null;
            if (spTimings != null) {
                // Timings flag 1 gates sp, which is truncated from milliseconds to whole seconds,
                // so 90500 ms prints 90.
                sb.append(TimeUnit.MILLISECONDS.toSeconds(spTimings.startTimeMs));
            }
        }
        sb.append(";spf.");
        if (sessionTimings != null) {
            SessionTimings spfTimings = ((sessionTimings.flags & 4) != 0) ? sessionTimings : null;
            if (spfTimings != null) {
                sb.append(spfTimings.elapsedSeconds);
            }
        }
        sb.append(";spu.");
        // spu uses the same flag 4 as spf. sessionTimings is non-null here only if the response
        // model and its config were non-null when read above.
        if (sessionTimings != null && ((sessionTimings.flags & 4) != 0 ? sessionTimings : null) != null) {
            // We need to re-evaluate SessionTimings for spu
            PlayerResponseModel prm = this.playerResponseModel;
            PlayerFlags playerFlags2 = prm.getPlayerConfig().proto.playerFlags;
            if (playerFlags2 == null) playerFlags2 = PlayerFlags.DEFAULT_INSTANCE;
            SessionTimings spu = playerFlags2.timings;
            if (spu == null) spu = SessionTimings.DEFAULT_INSTANCE;
            spu.getClass();
            Instant modificationTime = prm.getResponseTime();
            // The response time, or the current instant if there is none, minus elapsedSeconds
            // gives epoch milliseconds. For example, a response time 100 s after the epoch with 30
            // elapsed prints 70000.
            if (modificationTime == null) {
                modificationTime = Instant.now();
            }
            Instant instant1 = modificationTime.minusSeconds(spu.elapsedSeconds);
            long epochMilli = instant1.toEpochMilli();
            sb.append(epochMilli);
        }
        // lp and lpu are always written with empty values.
        sb.append(";lp.");
        sb.append(";lpu.");
        sb.append(";ss.");
        sb.append(this.selectedSource - 1);
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // restoredPlaybackInfo takes no part in the comparison, since the constructor always sets
        // it to null.
        if (obj instanceof StartPositionContext) {
            StartPositionContext other = (StartPositionContext) obj;
            if (this.videoPlaybackPositionEntity != null
                    ? this.videoPlaybackPositionEntity.equals(other.videoPlaybackPositionEntity)
                    : other.videoPlaybackPositionEntity == null) {
                if (this.playerResponseModel != null
                        ? this.playerResponseModel.equals(other.playerResponseModel)
                        : other.playerResponseModel == null) {
                    if (this.selectedSource == other.selectedSource) {
                        PlaybackInfo pi = other.restoredPlaybackInfo;
                        if (this.timeSource.equals(other.timeSource)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Folds the fields with multiplier 31, and 961 is 31 squared. With null entity and response,
     * selectedSource 2 and a timeSource hash of 5, the result is 2*961+5 = 1927.
     */
    @Override
    public final int hashCode() {
        int result = (this.videoPlaybackPositionEntity == null ? 0 : this.videoPlaybackPositionEntity.hashCode()) * 31
                + (this.playerResponseModel != null ? this.playerResponseModel.hashCode() : 0);
        // restoredPlaybackInfo is always null and contributes 0
        return (result * 31 + this.selectedSource) * 961 + this.timeSource.hashCode();
    }

    @Override
    public final String toString() {
        // Prints selectedSource minus one, matching the ss value in buildStatsString, and prints
        // null for restoredPlaybackInfo.
        return "StartPositionContext(videoPlaybackPositionEntity="
                + this.videoPlaybackPositionEntity
                + ", playerResponseModel=" + this.playerResponseModel
                + ", selectedSource=" + Integer.toString(this.selectedSource - 1)
                + ", restoredPlaybackInfo=" + "null"
                + ", timeSource=" + this.timeSource
                + ")";
    }
}
