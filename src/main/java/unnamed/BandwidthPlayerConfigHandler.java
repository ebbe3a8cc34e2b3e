/*
 * Supplies the player's bitrate estimate by wrapping a BandwidthPredictorBase and falling back to
 * config and network values when it has no measurement yet. Transfer events arrive through
 * TransferEventForwarder, which filters them and calls back into the on* methods here. Those
 * methods forward to the estimator under this object's monitor, and the forwarder takes the same
 * monitor, so forwarding and estimation run one at a time. While a transfer is open,
 * ListenerManager relays the estimator's bandwidth samples to listeners registered here.
 * applyConfig swaps the volatile playerConfig, which getState, isVideoPlaybackItag and the
 * forwarder all read.
 */
package unnamed;

import androidx.media3.datasource.TransferListener;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.apps.youtube.proto.streaming.BandwidthSamplingConfigOuterClass$BandwidthSamplingConfig;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

public final class BandwidthPlayerConfigHandler extends PlayerConfigHandler {
    private final BandwidthPredictorBase estimator;
    private final NetworkStatus networkInfoProvider;
    /**
     * Written by applyConfig without taking the monitor, hence volatile; holds PlayerConfigModel.a
     * until the first config is applied.
     */
    public volatile PlayerConfigModel playerConfig;
    private final TransferListener transferForwarder;
    private final ListenerManager listenerManager;

    public BandwidthPlayerConfigHandler(Provider bandwidthPredictorProvider, NetworkStatus networkInfoProvider) {
        this.estimator = (BandwidthPredictorBase) bandwidthPredictorProvider.get();
        this.networkInfoProvider = networkInfoProvider;
        this.playerConfig = PlayerConfigModel.a;
        // The forwarder is what getTransferListener hands out, so data sources report to it rather
        // than to the estimator directly.
        this.transferForwarder = new TransferEventForwarder(this);
        this.listenerManager = new ListenerManager();
    }

    @Override
    public final synchronized long getBitrateEstimate() {
        // Returns only the bitrate from getState's fallback chain and drops the source code.
        return getState().bitrate;
    }

    @Override
    public final TransferListener getTransferListener() {
        return this.transferForwarder;
    }

    @Override
    public final void addEventListener(Handler handler, BandwidthEventListener listener) {
        // Calling getClass() on a null argument throws NullPointerException, so nulls are rejected
        // before anything is registered.
        handler.getClass();
        listener.getClass();
        ListenerSet2 listenerSet = this.listenerManager.listenerSet;
        // The listener is removed before its new holder is added, so registering it again does not
        // leave a second holder beside the old one.
        listenerSet.removeListener(listener);
        listenerSet.listeners.add(new ListenerHolder(handler, listener));
    }

    @Override
    public final void removeEventListener(BandwidthEventListener listener) {
        this.listenerManager.listenerSet.removeListener(listener);
    }

    /**
     * Picks the first usable value in a fixed order and tags it with a source code: the
     * estimator's own measurement (1), the config's per-network bandwidth entry (2), the
     * platform's bandwidth estimate for the active network (2), then the configured default (4).
     */
    @Override
    public final BitrateEstimate getState() {
        synchronized (this) {
            NetworkStatus networkStatus = this.networkInfoProvider;
            NetworkInfo info = networkStatus.getActiveNetworkInfo();
            int networkType = networkStatus.getNetworkType(info);
            long bitrateEstimate = this.estimator.getBitrateEstimate();
            // Only a positive measurement counts; zero, or -1 from an estimator with nothing to
            // report, falls through to the configured values.
            if (bitrateEstimate > 0) {
                return new BitrateEstimate(bitrateEstimate, 1);
            }
            long j = 0;
            PlayerConfigProto configProto = this.playerConfig.b;
            NetworkBandwidthConfig bandwidthConfig = configProto.networkBandwidthConfig;
            if (bandwidthConfig == null) {
                bandwidthConfig = NetworkBandwidthConfig.defaultInstance;
            }
            // Entries are scanned in order and the first whose normalized type equals the active
            // network type wins. A normalized type of 0 is treated as 1, so such an entry matches
            // network type 1. If nothing matches, j stays 0.
            if (bandwidthConfig.entries.size() != 0) {
                NetworkBandwidthConfig bandwidthConfig2 = configProto.networkBandwidthConfig;
                if (bandwidthConfig2 == null) {
                    bandwidthConfig2 = NetworkBandwidthConfig.defaultInstance;
                }
                Iterator it = bandwidthConfig2.entries.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    NetworkBandwidthEntry entry = (NetworkBandwidthEntry) it.next();
                    int type = NetworkTypeCodes.normalize(entry.networkType);
                    if (type == 0) {
                        type = 1;
                    }
                    if (type == networkType) {
                        j = entry.bandwidth;
                        break;
                    }
                }
            }
            // A matched entry whose bandwidth is zero is treated as no match.
            if (j > 0) {
                return new BitrateEstimate(j, 2);
            }
            long b = networkStatus.getBandwidthEstimate(info);
            // A value of -1 from NetworkStatus means it has no estimate for this network.
            if (b != -1) {
                return new BitrateEstimate(b, 2);
            }
            MediaCommonConfig commonConfig = this.playerConfig.b.mediaCommonConfig;
            // The default is configured in bytes, so shifting left by 3 multiplies it by 8; for
            // example 125000 gives 1000000. A zero default selects the built-in constant instead.
            int defaultBitrate = (commonConfig == null ? MediaCommonConfig.defaultInstance : commonConfig).defaultBandwidthBytes << 3;
            BitrateEstimate bitrateEstimate2 = new BitrateEstimate(defaultBitrate == 0 ? 729088 : defaultBitrate, 4);
            return bitrateEstimate2;
        }
    }

    /**
     * The estimator is reconfigured before its type is read, so the "bpt" parameter reports the
     * predictor chosen for the new config.
     */
    @Override
    public final void applyConfig(PlaybackStatsLogger logger, boolean logPredictorType, PlayerConfigModel playerConfig) {
        this.playerConfig = playerConfig;
        this.estimator.setPlayerConfig(playerConfig);
        if (logPredictorType) {
            logger.logParam("bpt", String.valueOf(getPredictorType().number));
        }
    }

    @Override
    public final synchronized PredictorType getPredictorType() {
        return this.estimator.getPredictorType();
    }

    @Override
    public final synchronized void setBitrateEstimate(long bitrateEstimate) {
        this.estimator.setBitrateEstimate(bitrateEstimate);
    }

    /**
     * Estimator failures in these transfer callbacks are logged as warnings and swallowed, so an
     * exception in the estimator never propagates into the data source that reported the transfer.
     */
    @Override
    public final void onBytesTransferred(int i) {
        synchronized (this) {
            try {
                this.estimator.onBytesTransferred(i);
            } catch (RuntimeException e) {
                ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.media, "onBytesTransferred got an exception: ".concat(e.toString()));
            }
        }
    }

    @Override
    public final void onTransferEnd() {
        synchronized (this) {
            try {
                this.estimator.onTransferEnd();
                // The relay is cleared only after the estimator's onTransferEnd, which is where a
                // sample is recorded and reported.
                this.listenerManager.setListener(null);
            } catch (RuntimeException e) {
                ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.media, "onTransferEnd got an exception: ".concat(e.toString()));
            }
        }
    }

    @Override
    public final void onTransferStart() {
        try {
            this.estimator.onTransferStart();
        } catch (RuntimeException e) {
            ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.media, "onTransferStart got an exception: ".concat(e.toString()));
        }
    }

    @Override
    public final void onTransferInit(boolean z) {
        synchronized (this) {
            try {
                // The relay is attached before the estimator opens the transfer, so samples from
                // this transfer reach this handler's listeners.
                this.listenerManager.setListener(this.estimator);
                this.estimator.onTransferInit(z);
            } catch (RuntimeException e) {
                ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.media, "onTransferStart got an exception: ".concat(e.toString()));
            }
        }
    }

    @Override
    public final synchronized void onSamplingStarted(BandwidthSamplingConfigOuterClass$BandwidthSamplingConfig config) {
        this.estimator.onSamplingStarted(config);
    }

    @Override
    public final synchronized void onSamplingStopped(BandwidthSamplingConfigOuterClass$BandwidthSamplingConfig config) {
        this.estimator.onSamplingStopped(config);
    }

    @Override
    public final void onNetworkChanged() {
        this.estimator.onNetworkChanged();
    }

    /**
     * Decides whether a request's transfer should feed the estimator. A /videoplayback path with a
     * true "sabr" query parameter always qualifies. When the config's itag filter is off, every
     * URI qualifies. Otherwise only /videoplayback URIs whose itag is in ItagRegistry's set
     * qualify.
     */
    public final boolean isVideoPlaybackItag(Uri uri) {
        boolean contains;
        synchronized (this) {
            String path = uri.getPath();
            boolean startsWith = path != null && path.startsWith("/videoplayback");
            if (startsWith && uri.getBooleanQueryParameter("sabr", false)) {
                return true;
            }
            MediaCommonConfig commonConfig = this.playerConfig.b.mediaCommonConfig;
            if (commonConfig == null) {
                commonConfig = MediaCommonConfig.defaultInstance;
            }
            if (commonConfig.itagFilterEnabled) {
                if (startsWith) {
                    Set set = (Set) ItagRegistry.itagLazy22.get();
                    Integer itag;
                    String queryParameter = uri.getQueryParameter("itag");
                    // The itag comes from the "itag" query parameter when that is non-empty, else
                    // from the path segment after an "itag" segment, else it is -1.
                    if (!TextUtils.isEmpty(queryParameter)) {
                        itag = IntPrefixedStrings.parseLeadingInt(queryParameter);
                    } else {
                        String path2 = uri.getPath();
                        if (path2 != null) {
                            String str = null;
                            SingleCharMatcher slash = new SingleCharMatcher('/');
                            // For a path such as /videoplayback/itag/140/id/x, the value taken is
                            // the segment 140. The scan stops one short of the last segment, so a
                            // trailing "itag" with nothing after it yields no value.
                            List segments = new TextSplitter(new MatcherSplitStrategy(slash), false, NoCharMatcher.INSTANCE, Integer.MAX_VALUE).splitToList(path2);
                            // The itag may also appear as a "/itag/<value>" path segment.
                            for (int i2 = 0; i2 < segments.size() - 1; i2++) {
                                if ("itag".equals(segments.get(i2))) {
                                    str = (String) segments.get(i2 + 1);
                                    break;
                                }
                            }
                            // -1 stands for "no itag found" and is looked up in the set like any
                            // other value.
                            itag = !TextUtils.isEmpty(str) ? IntPrefixedStrings.parseLeadingInt(str) : -1;
                        } else {
                            itag = -1;
                        }
                    }
                    contains = set.contains(itag);
                } else {
                    contains = false;
                }
                return contains;
            }
            return true;
        }
    }
}
