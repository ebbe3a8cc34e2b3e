/*
 * Base for bandwidth predictors that act both as a Media3 BandwidthMeter and as their own
 * TransferListener. The four listener callbacks drop the DataSource, DataSpec and flag arguments
 * and call argument-free abstract hooks, so subclasses only count bytes and mark transfer
 * boundaries. onTransferStart always passes false to onTransferInit.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.BandwidthSamplingConfigOuterClass$BandwidthSamplingConfig;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

/**
 * Maps the transfer callbacks to named hooks; onTransferInitializing goes to onTransferStart() and
 * onTransferStart to onTransferInit. The base setPlayerConfig and getPredictorType throw
 * NullPointerException, so subclasses that need them must override.
 */
public abstract class BandwidthPredictorBase implements BandwidthMeter, TransferListener {
    /**
     * Only the byte count reaches the subclass and the sending source is lost, so one predictor
     * aggregates every transfer it is attached to.
     */
    @Override
    public final void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean z, int i) {
        onBytesTransferred(i);
    }

    @Override
    public final void onTransferEnd(DataSource source, DataSpec dataSpec, boolean z) {
        onTransferEnd();
    }

    @Override
    public final void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean z) {
        onTransferStart();
    }

    @Override
    public final void onTransferStart(DataSource source, DataSpec dataSpec, boolean z) {
        onTransferInit(false);
    }

    @Override
    public abstract TransferListener getTransferListener();

    public abstract void onBytesTransferred(int i);

    public abstract void onNetworkChanged();

    public abstract void onSamplingStarted(BandwidthSamplingConfigOuterClass$BandwidthSamplingConfig config);

    public abstract void onSamplingStopped(BandwidthSamplingConfigOuterClass$BandwidthSamplingConfig config);

    public abstract void onTransferEnd();

    /**
     * Because no per-source identity arrives here, overlapping transfers must be tracked by count,
     * as SlidingWindowBandwidthMeter does with transferDepth.
     */
    public abstract void onTransferInit(boolean z);

    public abstract void onTransferStart();

    public abstract void setBitrateEstimate(long j);

    public void setPlayerConfig(PlayerConfigModel playerConfigModel) {
        throw null;
    }

    public PredictorType getPredictorType() {
        throw null;
    }
}
