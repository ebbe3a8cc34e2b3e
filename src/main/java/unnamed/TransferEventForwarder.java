/*
 * Sits between data sources and BandwidthPlayerConfigHandler and decides which transfers are
 * measured. On transfer start, a source is either forwarded as onTransferInit or marked as
 * excluded in trackedSources. When a response header carries a bitrate, that value becomes a
 * direct setBitrateEstimate and the source is also excluded. Bytes and ends from excluded sources
 * are dropped, so the owner sees matched init and end calls only for measured sources. Every
 * callback locks the owner, the same monitor its synchronized methods use, and that lock also
 * guards trackedSources.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.DataSource;

import android.text.TextUtils;

import com.google.protos.youtube.api.innertube.LivePlayerConfigOuterClass$LivePlayerConfig;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class TransferEventForwarder implements TransferListener {
    final BandwidthPlayerConfigHandler owner;
    /**
     * Touched only while the owner's monitor is held.
     */
    private final Set trackedSources;

    public TransferEventForwarder(BandwidthPlayerConfigHandler owner) {
        this.owner = owner;
        this.trackedSources = new HashSet();
    }

    @Override
    public final void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
        BandwidthPlayerConfigHandler outer = this.owner;
        synchronized (outer) {
            if (!this.trackedSources.contains(source)) {
                outer.onBytesTransferred(bytesTransferred);
            }
        }
    }

    @Override
    public final void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        BandwidthPlayerConfigHandler outer = this.owner;
        synchronized (outer) {
            // Removing here both lifts the exclusion for the next transfer on this source and, for
            // an excluded source, skips the owner so its open-transfer count stays balanced.
            if (!this.trackedSources.remove(source)) {
                outer.onTransferEnd();
            }
        }
    }

    /**
     * Transfer initializing is never forwarded.
     */
    @Override
    public final void onTransferInitializing(DataSource dataSource, DataSpec dataSpec, boolean z) {
    }

    @Override
    public final void onTransferStart(DataSource source, DataSpec dataSpec, boolean isHttpDataSource) {
        BandwidthPlayerConfigHandler outer = this.owner;
        synchronized (outer) {
            // A URI that fails the itag check excludes the source for the whole transfer.
            if (!outer.isVideoPlaybackItag(dataSpec.a)) {
                this.trackedSources.add(source);
                return;
            }
            // Already excluded, for example by a header estimate on this source whose end has not
            // arrived yet.
            if (this.trackedSources.contains(source)) {
                return;
            }
            if (source instanceof RefreshingDataSource) {
                // A bitrate advertised in a response header replaces sampling for this source.
                long j = -1;
                LivePlayerConfigOuterClass$LivePlayerConfig liveConfig = outer.playerConfig.b.livePlayerConfig;
                if (liveConfig == null) {
                    liveConfig = LivePlayerConfigOuterClass$LivePlayerConfig.getDefaultInstance();
                }
                // The header is read only when either the d or the e flag of the live config is
                // set.
                boolean readHeader = liveConfig.d;
                if (!readHeader) {
                    LivePlayerConfigOuterClass$LivePlayerConfig liveConfig2 = outer.playerConfig.b.livePlayerConfig;
                    if (liveConfig2 == null) {
                        liveConfig2 = LivePlayerConfigOuterClass$LivePlayerConfig.getDefaultInstance();
                    }
                    readHeader = liveConfig2.e;
                }
                if (readHeader) {
                    RefreshingDataSource refreshingSource = (RefreshingDataSource) source;
                    MediaCommonConfig commonConfig = outer.playerConfig.b.mediaCommonConfig;
                    if (commonConfig == null) {
                        commonConfig = MediaCommonConfig.defaultInstance;
                    }
                    String str = commonConfig.bitrateHeaderName;
                    try {
                        String str2 = null;
                        // Only the first value of the configured header is used; an empty header
                        // name, missing headers or no value leaves j at -1.
                        if (!TextUtils.isEmpty(str)) {
                            Map responseHeaders = refreshingSource.upstream.getResponseHeaders();
                            if (responseHeaders != null) {
                                List list = (List) responseHeaders.get(str);
                                if (list != null && !list.isEmpty()) {
                                    str2 = (String) list.get(0);
                                }
                            }
                        }
                        if (str2 != null) {
                            // A non-numeric value throws NumberFormatException, a kind of
                            // IllegalArgumentException caught below, and the source falls back to
                            // normal sampling. A positive value is multiplied by 8, so 250000
                            // becomes 2000000.
                            long parseLong = Long.parseLong(str2);
                            if (parseLong > 0) {
                                j = parseLong << 3;
                            }
                        }
                    } catch (IllegalArgumentException e) {
                    }
                }
                if (j != -1) {
                    BandwidthPlayerConfigHandler outer2 = this.owner;
                    PlayerConfigProto configProto = outer2.playerConfig.b;
                    float f = 1.0f;
                    // The multiplier applies only when bit 2 of bitField0 is set and the
                    // multiplier is above 0; otherwise 1.0 is used. With 2000000 and 0.9 the
                    // estimate is 1800000.
                    float f2 = (configProto.bitField0 & 2) != 0 ? (configProto.mediaCommonConfig == null ? MediaCommonConfig.defaultInstance : configProto.mediaCommonConfig).bitrateHeaderMultiplier : 1.0f;
                    if (!(f2 <= 0.0f)) {
                        f = f2;
                    }
                    outer2.setBitrateEstimate((long) (((float) j) * f));
                    // Excluding the source keeps its measured bytes from overriding the header
                    // value.
                    this.trackedSources.add(source);
                    return;
                }
            }
            // Only this path opens a measured transfer on the owner.
            outer.onTransferInit(false);
        }
    }
}
