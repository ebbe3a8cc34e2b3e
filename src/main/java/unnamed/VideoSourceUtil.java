/*
 * Classifies a player response as VOD, live, windowed live or unknown, and derives the start time
 * and manifest duration in seconds that the live case uses. getVideoSource checks liveness, then a
 * manifestless windowed config, then compares the current time with a window built from the two
 * helpers. Both helpers return -1 when they have no source, which getVideoSource reads as plain
 * live; the duration helper returns 0 when the manifest URL names a duration but carries no
 * digits.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.protos.youtube.api.innertube.ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VideoSourceUtil {
    public static final batd logger = batd.create();

    /**
     * Only live responses are examined; a response that is not live gives -1.
     */
    public static long getManifestDurationSeconds(PlayerResponseModel playerResponseModel) {
        if (playerResponseModel.isLive()) {
            if (playerResponseModel.getPlayerConfigModel() != null) {
                PlayerConfigProto playerConfig = playerResponseModel.getPlayerConfigModel().playerConfig;
                if (playerConfig == null) {
                    playerConfig = PlayerConfigProto.DEFAULT_INSTANCE;
                }
                // When the manifestless config bit is set, the result is end minus start, so 1000
                // ms and 61000 ms give 60; an end of 0 or less gives -1, and the manifest URL is
                // then not consulted.
                if ((playerConfig.bitField1_ & 0x400000) != 0) {
                    ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig manifestlessConfig = playerConfig.manifestlessWindowedLiveConfig;
                    if (manifestlessConfig == null) {
                        manifestlessConfig = ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance();
                    }
                    long startTimeMs = manifestlessConfig.startTimeMs;
                    long endTimeMs = manifestlessConfig.endTimeMs;
                    return endTimeMs > 0L ? TimeUnit.MILLISECONDS.toSeconds(endTimeMs - startTimeMs) : -1L;
                }
            }
            // Without that config the manifest URL is read; missing streaming data, an empty URL,
            // or a URL without manifest_duration falls through to -1.
            VideoStreamingData videoStreamingData = playerResponseModel.getStreamingData();
            if (videoStreamingData != null) {
                StreamingDataOuterClass$StreamingData streamingData = videoStreamingData.streamingData;
                Uri manifestUri = streamingData.manifestUrl.isEmpty() ? null : Uri.parse(streamingData.manifestUrl);
                if (manifestUri != null && manifestUri.toString().contains("manifest_duration")) {
                    String manifestUrl = manifestUri.toString();
                    // \d+ needs at least one digit, so "manifest_duration/" with nothing after it
                    // does not match and reaches the no-value return below.
                    Matcher matcher = Pattern.compile("manifest_duration/(\\d+)").matcher(manifestUrl);
                    // find scans for the first occurrence anywhere in the URL, so a path segment
                    // manifest_duration/3600 gives 3600.
                    if (matcher.find()) {
                        try {
                            String durationText = matcher.group(1);
                            // If the group were null, Long.parseLong would throw
                            // NumberFormatException, which the catch below logs and rethrows.
                            if (durationText == null) {
                                basz logApi = (basz) ((basz) logger
                                        .atError()).withInjectedLogSite("com/google/android/apps/youtube/unplugged/utils/PlayerResponseUtil",
                                                "getTimestampFromManifest",
                                                203, "PlayerResponseUtil.java");
                                logApi.log("matcher group was null for [videoid]=%s", playerResponseModel.getVideoId());
                            }
                            return Long.parseLong(durationText);
                        } catch (NumberFormatException e) {
                            basz logApi = (basz) ((basz) logger
                                    .atWarning()).withInjectedLogSite("com/google/android/apps/youtube/unplugged/utils/PlayerResponseUtil",
                                            "getTimestampFromManifest",
                                            208, "PlayerResponseUtil.java");
                            logApi.log("Error while parsing manifest url [videoId=%s][manifestUrl=%s]",
                                    playerResponseModel.getVideoId(), manifestUrl);
                            String message = String.format("Something went wrong parsing manifestUrl for [videoId=%s][manifestUrl=%s]",
                                    playerResponseModel.getVideoId(), manifestUrl);
                            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message, e);
                            throw e;
                        }
                    }
                    // The manifest URL mentions a duration but carries no value for it.
                    return 0L;
                }
            }
        }
        return -1L;
    }

    /**
     * Returns the live stream's start timestamp in whole seconds, with milliseconds truncated
     * (90500 ms gives 90), when the response is live, has a config model and bit 0x40 of
     * bitField0_ is set; otherwise it returns -1.
     */
    public static long getStartTimeSeconds(PlayerResponseModel playerResponseModel) {
        if (playerResponseModel.isLive()
                && playerResponseModel.getPlayerConfigModel() != null) {
            PlayerConfigProto playerConfig = playerResponseModel.getPlayerConfigModel().playerConfig;
            if (playerConfig == null) {
                playerConfig = PlayerConfigProto.DEFAULT_INSTANCE;
            }
            if ((playerConfig.bitField0_ & 0x40) != 0) {
                LiveStreamInfoProto liveStreamInfo = playerConfig.liveStreamInfo;
                if (liveStreamInfo == null) {
                    liveStreamInfo = LiveStreamInfoProto.DEFAULT_INSTANCE;
                }
                TimestampProto startTimestamp = liveStreamInfo.startTimestamp;
                if (startTimestamp == null) {
                    startTimestamp = TimestampProto.DEFAULT_INSTANCE;
                }
                return TimeUnit.MILLISECONDS.toSeconds(startTimestamp.millis);
            }
        }
        return -1L;
    }

    /**
     * Order matters: the manifestless config is checked before streaming data, so when its bit is
     * set the helpers below never run.
     */
    public static PlaybackType getVideoSource(PlayerResponseModel playerResponseModel) {
        if (playerResponseModel == null) {
            return PlaybackType.UNKNOWN;
        }
        if (!playerResponseModel.isLive()) {
            return PlaybackType.VOD;
        }
        if (playerResponseModel.getPlayerConfigModel() != null) {
            PlayerConfigProto playerConfig = playerResponseModel.getPlayerConfigModel().playerConfig;
            if (playerConfig == null) {
                playerConfig = PlayerConfigProto.DEFAULT_INSTANCE;
            }
            if ((playerConfig.bitField1_ & 0x400000) != 0) {
                ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig manifestlessConfig = playerConfig.manifestlessWindowedLiveConfig;
                if (manifestlessConfig == null) {
                    manifestlessConfig = ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance();
                }
                // Bit 2 of the manifestless config picks WINDOWED_LIVE over LIVE.
                if ((manifestlessConfig.bitField0 & 2) != 0) {
                    return PlaybackType.WINDOWED_LIVE;
                }
                return PlaybackType.LIVE;
            }
        }

        // A live response with neither a manifestless config nor streaming data is logged and
        // reported as UNKNOWN.
        if (playerResponseModel.getStreamingData() == null) {
            basz logApi = (basz) ((basz) logger
                    .atError()).withInjectedLogSite("com/google/android/apps/youtube/unplugged/utils/PlayerResponseUtil",
                            "getVideoSource",
                            62, "PlayerResponseUtil.java");
            logApi.log("Could not derive video source from the player response!");
            return PlaybackType.UNKNOWN;
        }
        // Given the same config model, the manifestless bit is clear here or the model is null, so
        // the duration can come only from the manifest URL.
        long startTimeSeconds = getStartTimeSeconds(playerResponseModel);
        long manifestDuration = getManifestDurationSeconds(playerResponseModel);
        // If either helper lacks data, the result is plain LIVE.
        if (startTimeSeconds == -1L || manifestDuration == -1L) {
            return PlaybackType.LIVE;
        }

        // Now at or before the start, or at or past start plus duration, gives WINDOWED_LIVE. With
        // start 1000 s and duration 3600 s, now 2000 gives LIVE and now 4600 or later gives
        // WINDOWED_LIVE; a duration of 0 always gives WINDOWED_LIVE.
        long currentSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        if (startTimeSeconds >= currentSeconds
                || startTimeSeconds + manifestDuration <= currentSeconds) {
            return PlaybackType.WINDOWED_LIVE;
        }
        return PlaybackType.LIVE;
    }
}
