/*
 * Builds the handler's persisted bandwidth samples as a deque. The player config comes from the
 * config source, either as a value it already holds or as a result awaited from its loader. The
 * bounds setting in the config's media section then decides whether storage is read. Samples are
 * copied only when the bounds are enabled and the stored settings flag samples as present.
 * Malformed data that surfaces as a ClassCastException or IllegalArgumentException is logged as a
 * warning, and compute returns the deque as filled so far.
 */
package com.google.android.libraries.youtube.media.player.bandwidth;

import com.google.android.libraries.youtube.common.util.Lazy;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import java.util.ArrayDeque;

import unnamed.BoundsProto;
import unnamed.bvkf;
import unnamed.ConfigSupplier;
import unnamed.DisplaySettings;
import unnamed.Exceptions;
import unnamed.MediaConfig;
import unnamed.PersistedBandwidthHandler;
import unnamed.PlayerConfigProto;
import unnamed.ErrorReporter6;
import unnamed.SubscribeHook;
import unnamed.BlockingObserver;
import unnamed.FirstValueObserver;
import unnamed.SegmentTimingList;

public class PersistedBandwidthHandler$1 extends Lazy {
    final PersistedBandwidthHandler handler;

    public PersistedBandwidthHandler$1(PersistedBandwidthHandler persistedBandwidthHandler) {
        this.handler = persistedBandwidthHandler;
    }

    @Override
    protected final Object compute() {
        // This deque is returned on every path, including when the feature is off or loading
        // fails, so the result is never null.
        ArrayDeque samples = new ArrayDeque<>();
        PersistedBandwidthHandler handler = this.handler;
        try {
            ConfigSupplier configSupplier = handler.configSource;
            SegmentTimingList segmentTimingList = null;
            BoundsProto boundsProto;
            // Without a config source there are no bounds, and nothing is loaded.
            if (configSupplier != null) {
                PlayerConfigProto playerConfigProto;
                if (configSupplier.config == null) {
                    bvkf configLoader = configSupplier.configFuture;
                    Object defaultConfig = PlayerConfigProto.DEFAULT_INSTANCE;
                    BlockingObserver resultHolder = new FirstValueObserver();
                    // Blocks until the loader delivers a result.
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                        // Other failures are reported and rethrown as a NullPointerException that
                        // carries the original as its cause.
                        configLoader.e(resultHolder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        Exceptions.throwIfFatal(th);
                        ErrorReporter6.onError(th);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(th);
                        throw npe;
                    }
                    Object actualResult = resultHolder.blockingGet();
                    // A null result falls back to the default config, so loading still reaches the
                    // bounds check instead of skipping it.
                    playerConfigProto = (PlayerConfigProto) (actualResult != null ? actualResult : defaultConfig);
                } else {
                    playerConfigProto = configSupplier.config;
                }
                if (playerConfigProto != null) {
                    MediaConfig mediaConfig = playerConfigProto.mediaConfig;
                    // A missing media config or bounds resolves to the default instance, so the
                    // enabled flag is always read from a non-null object.
                    boundsProto = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).bounds;
                    if (boundsProto == null) {
                        boundsProto = BoundsProto.DEFAULT_INSTANCE;
                    }
                } else {
                    boundsProto = null;
                }
            } else {
                boundsProto = null;
            }
            // If the bounds are absent or disabled, storage is not read and the deque stays empty.
            if (boundsProto != null && boundsProto.enabled) {
                // A wrong stored type throws a ClassCastException here, which the catch below
                // handles.
                DisplaySettings displaySettings = (DisplaySettings) handler.storage.get();
                // Bit 2 marks the persisted samples as present.
                if ((displaySettings.bitField0 & 2) != 0) {
                    segmentTimingList = displaySettings.bandwidthSamples;
                    if (segmentTimingList == null) {
                        // The flag is set but the list is null, so the default list is used in its
                        // place.
                        segmentTimingList = SegmentTimingList.defaultInstance;
                    }
                }
                if (segmentTimingList != null) {
                    // Copies the stored entries into the deque in list order.
                    samples.addAll(segmentTimingList.b);
                }
            }
        } catch (ClassCastException e) {
            // Both catches log the same warning and fall through to return the samples gathered
            // before the failure.
            ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.media, "Invalid persisted bandwidth samples. Ignored.", e);
        } catch (IllegalArgumentException e2) {
            ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.media, "Invalid persisted bandwidth samples. Ignored.", e2);
        }
        return samples;
    }
}
