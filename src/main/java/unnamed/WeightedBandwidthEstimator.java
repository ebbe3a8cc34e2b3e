/*
 * Bandwidth predictor built on Media3's SlidingPercentile. Each setEstimate adds a sample of
 * weight 1, so the window holds the last historyLimit samples, and getEstimate returns scaleFactor
 * times the percentile named by discountFactor. With window 12, 0.5 and 1.0, the estimate is the
 * median of the last 12 samples.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.SlidingPercentile;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

public final class WeightedBandwidthEstimator extends SlidingPercentile implements BandwidthPredictor {
    private float discountFactor;
    private float scaleFactor;

    public WeightedBandwidthEstimator(int historyLimit, float discountFactor, float scaleFactor) {
        super(historyLimit);
        this.discountFactor = discountFactor;
        this.scaleFactor = scaleFactor;
    }

    @Override
    public final float getEstimate() {
        // With no samples getPercentile returns NaN, which SlidingWindowBandwidthMeter turns into
        // -1.
        return this.scaleFactor * getPercentile(this.discountFactor);
    }

    @Override
    public final PredictorType getPredictorType() {
        return PredictorType.PREDICTOR_TYPE_NEAREST_RANK;
    }

    @Override
    public final void setEstimate(float estimate) {
        addSample(1, estimate);
    }

    @Override
    public final void configure(PlayerConfigModel playerConfigModel) {
        PlayerConfigProto configProto = playerConfigModel.b;
        // Zero means unset. The defaults here, 0.25 and 0.85, apply only on reconfiguration, and
        // the existing sample window is left as it is.
        float dF = (configProto.mediaCommonConfig == null ? MediaCommonConfig.defaultInstance : configProto.mediaCommonConfig).bandwidthPercentile;
        if (dF == 0.0f) {
            dF = 0.25f;
        }
        this.discountFactor = dF;
        float dF2 = (configProto.mediaCommonConfig == null ? MediaCommonConfig.defaultInstance : configProto.mediaCommonConfig).bandwidthScale;
        if (dF2 == 0.0f) {
            dF2 = 0.85f;
        }
        this.scaleFactor = dF2;
    }
}
