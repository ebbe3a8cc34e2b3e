/*
 * Sends a sampled DRM metrics blob when a successful callback event arrives. reportDrmMetrics
 * reads the "metrics" byte property from the session's DRM object and encodes it as URL-safe,
 * unpadded, single-line Base64. It passes the result to the sink's logger under the name "drm"
 * only if three things hold: the string is non-empty, the request's error code does not start with
 * "net.", and a random draw falls below the configured sample rate. Encoded strings over 85000
 * characters are shortened first.
 */
package unnamed;

import android.util.Base64;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import java.util.Arrays;

public final class DrmMetricsReporter implements EventListener2 {
    public final PlayerSession player;
    public final PlaybackError request;
    public final PlayerConfigModel playerConfig;
    public final MetricsSink metricsSink;

    public DrmMetricsReporter(PlayerSession player, PlaybackError request, PlayerConfigModel playerConfig, MetricsSink metricsSink) {
        this.player = player;
        this.request = request;
        this.playerConfig = playerConfig;
        this.metricsSink = metricsSink;
    }

    @Override
    public final void reportDrmMetrics(Object videoEndedEvent) {
        // The argument must be a CallbackEvent whose payload is a PayloadStatus, or the casts
        // throw ClassCastException; an unsuccessful payload ends the method with nothing sent.
        boolean isLicenseEvent = ((PayloadStatus) ((CallbackEvent) videoEndedEvent).payload).isSuccess();
        if (!isLicenseEvent) {
            return;
        }

        DrmSessionManager drmSessionManager = player.sessionState.drmManager;
        // Stays empty when there is no DRM session or the property read throws, and the length
        // check below then stops the send.
        String drmMetrics = "";
        
        boolean hasDrmSession = drmSessionManager.mediaDrm != null;
        if (hasDrmSession) {
            DrmSessionWrapper mediaDrm = drmSessionManager.mediaDrm;
            int level = DrmMetricsUtil.level;
            byte[] metricsBytes = null;
            boolean retrieved = false;
            try {
                metricsBytes = ((MediaDrmState) mediaDrm).drm.getPropertyByteArray("metrics");
                retrieved = true;
            } catch (Exception e) {
                MediaLog.logError(LogCategory.DRM, e, "Failed to retrieve DRM Metrics");
            }
            if (retrieved) {
                drmMetrics = Base64.encodeToString(metricsBytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            }
        }

        boolean shouldSend = drmMetrics.length() > 0 && !request.errorCode.startsWith("net.");
        if (!shouldSend) {
            return;
        }

        BufferConfig2 bufferConfig2 = playerConfig.b.bufferConfig;
        if (bufferConfig2 == null) {
            bufferConfig2 = BufferConfig2.DEFAULT_INSTANCE;
        }
        double samplingRate = bufferConfig2.drmMetricsSampleRate;
        double randomValue = Math.random();
        // Math.random() lies in [0, 1), so a rate of 0 never sends, a rate of 1 or more always
        // sends, and 0.25 sends about one event in four.
        boolean shouldSample = randomValue < samplingRate;
        if (!shouldSample) {
            return;
        }

        MetricsSink sink = metricsSink;
        MetricsPayload metrics = new MetricsPayload(drmMetrics);
        String fullMetrics = metrics.value;
        
        String processedMetrics;
        // Above 85000 encoded characters, the decoded bytes are cut to at most 65000 and encoded again.
        boolean metricsTooLarge = fullMetrics.length() > 85000;
        if (!metricsTooLarge) {
            processedMetrics = metrics.value;
        } else {
            try {
                int level = DrmMetricsUtil.level;
                int decodeFlags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
                int encodeFlags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
                // Decoding with the same flags used for encoding restores the raw bytes. For
                // example, a 90000-character string decodes to 67500 bytes, is cut to 65000, and
                // re-encodes to 86667 characters.
                byte[] decodedBytes = Base64.decode(fullMetrics, decodeFlags);
                byte[] truncatedBytes = Arrays.copyOf(decodedBytes, Math.min(decodedBytes.length, 65000));
                processedMetrics = Base64.encodeToString(truncatedBytes, encodeFlags);
            } catch (IllegalArgumentException e) {
                MediaLog.logError(LogCategory.DRM, e, "Error base64 decoding. Falling back to basic string trimming.");
                // When decoding fails, the precision in %.65000s keeps only the first 65000
                // characters of the encoded string.
                String format = "%.65000s";
                Object[] args = new Object[]{metrics.value};
                processedMetrics = String.format(format, args);
            }
        }
        
        String metricName = "drm";
        ConfigLoader logger = sink.logger;
        logger.recordMetric(metricName, processedMetrics);
    }
}
