/*
 * Each call builds a new immutable map from sixteen short string keys to suppliers, and each
 * supplier constructs a new event object on every get. A caller can therefore look up a key and
 * call get to obtain a separate event instance each time, and no instance is shared through the
 * map. The map keeps the insertion order of the puts below.
 */
package com.google.android.libraries.youtube.media.platypus;

import com.google.common.base.Supplier;

import unnamed.LatencyLoggerAdapter;
import com.google.common.collect.ImmutableMap;

public final class PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda0 implements Supplier {
    @Override // com.google.common.base.Supplier
    public final Object get() {
        int i = LatencyLoggerAdapter.DEFAULT_FLAGS;
        // The expected size is only a capacity hint, and the builder grows to hold all sixteen
        // entries.
        ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(4);
        // Each value is a supplier rather than an event, so an object is created only when a
        // caller asks for that key.
        mapBuilder.put("plt_cpc", new PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda1());
        mapBuilder.put("plt_qvc", new PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda8());
        mapBuilder.put("plt_spi", new PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda9());
        mapBuilder.put("plt_spr", new PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda10());
        mapBuilder.put("nrrps", new PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda11());
        mapBuilder.put("fab_r", new PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda12());
        mapBuilder.put("fvb_r", new PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda13());
        mapBuilder.put("ais_r", new PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda14());
        mapBuilder.put("vis_r", new PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda15());
        mapBuilder.put("mb_s", new PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda16());
        mapBuilder.put("orh_r", new PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda2());
        mapBuilder.put("ormk", new PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda3());
        mapBuilder.put("omp_r", new PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda4());
        mapBuilder.put("omp_c", new PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda5());
        mapBuilder.put("oprd_s", new PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda6());
        mapBuilder.put("oprd_c", new PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda7());
        // A duplicate key throws IllegalArgumentException instead of returning a map.
        return mapBuilder.buildOrThrow();
    }
}
