/*
 * Reads the ABR and buffer sections of a PlayerConfigModel to decide bandwidth capping and
 * pacing-debug logging for a request. getBandwidthCap and fitsBandwidthCap both treat a maxBitrate
 * of 0 as no limit. isPacingDebugEnabled checks a feature list and the request's query parameters.
 * The methods are static and share no state.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import androidx.media3.datasource.DataSpec;

public final class BandwidthCapUtil {
    // Returns the configured cap divided by 8, or 0 when no cap applies to this format.
    public static long getBandwidthCap(FormatStreamModel formatStreamModel, PlayerConfigModel playerConfigModel, int mediaType, int serviceName) {
        if (FormatFlags.isFlagged(formatStreamModel.e)) {
            return 0L;
        }
        PlayerConfigProto configProto = playerConfigModel.b;
        if (!(configProto.abrConfig == null ? AbrConfig.DEFAULT_INSTANCE : configProto.abrConfig).bandwidthCapEnabled || !playerConfigModel.u().contains(serviceName)) {
            return 0L;
        }
        long cap = (configProto.abrConfig == null ? AbrConfig.DEFAULT_INSTANCE : configProto.abrConfig).maxBitrate;
        // Zero means unset; mapping it to Long.MAX_VALUE lets the next check return 0 for both an
        // unset cap and an unlimited one.
        if (cap == 0) {
            cap = Long.MAX_VALUE;
        }
        if (cap == Long.MAX_VALUE) {
            return 0L;
        }
        FormatProto formatProto = formatStreamModel.proto;
        // The cap always applies to a video format of media type 2 or 10000 whose g plus headroom
        // (128000 when height is above 240, else 48000) exceeds it. With cap 1000000, height 360
        // and g 900000 the sum is 1028000, so the method returns 125000. With g 800000 it returns
        // 0 unless capAllFormats is set.
        if (!formatProto.mimeType.startsWith("video") || mediaType != 2 && mediaType != 10000
                || formatStreamModel.g + (formatProto.height > 240 ? 128000 : 48000) <= cap) {
            if (!(configProto.abrConfig == null ? AbrConfig.DEFAULT_INSTANCE : configProto.abrConfig).capAllFormats) {
                return 0L;
            }
        }
        return cap / 8;
    }

    public static boolean fitsBandwidthCap(long bytesTransferred, int byteCount, PlayerConfigModel playerConfigModel, int indexOfChunk) {
        if (!playerConfigModel.u().contains(indexOfChunk)) {
            return true;
        }
        // Compares against maxBitrate itself, not the divided value getBandwidthCap returns; with
        // an unset cap any total fits.
        long total = bytesTransferred + byteCount;
        PlayerConfigProto configProto = playerConfigModel.b;
        long cap = (configProto.abrConfig == null ? AbrConfig.DEFAULT_INSTANCE : configProto.abrConfig).maxBitrate;
        if (cap == 0) {
            cap = Long.MAX_VALUE;
        }
        return total <= cap;
    }

    public static boolean isPacingDebugEnabled(PlayerConfigModel playerConfigModel, DataSpec dataSpec, String str) {
        ExoPlayerFeature exoPlayerFeature = ExoPlayerFeature.EXO_PLAYER_CONFIG_FEATURES_DEBUG_LOGGING_FOR_PACING;
        PlayerConfigProto configProto = playerConfigModel.b;
        // An empty feature list skips building the enum adapter. The result is true only when the
        // pacing feature is listed, dataSpec is non-null, the cpn rule passes and an mpr parameter
        // is present.
        if ((configProto.bufferConfig == null ? BufferConfig2.DEFAULT_INSTANCE : configProto.bufferConfig).features.size() != 0) {
            BufferConfig2 bufferConfig2 = configProto.bufferConfig == null ? BufferConfig2.DEFAULT_INSTANCE : configProto.bufferConfig;
            if (new EnumListAdapter(bufferConfig2.features, BufferConfig2.FEATURES_CONVERTER).contains(exoPlayerFeature) && dataSpec != null) {
                // Requests carrying the given client playback nonce are not logged.
                if (str != null) {
                    Uri uri = dataSpec.uri;
                    if (uri.getQueryParameter("cpn") != null && str.equals(uri.getQueryParameter("cpn"))) {
                        return false;
                    }
                }
                if (dataSpec.uri.getQueryParameter("mpr") != null) {
                    return true;
                }
            }
        }
        return false;
    }
}
