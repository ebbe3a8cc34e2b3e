/*
 * Supplies an immutable map from short event keys such as "plt_cpc" to Suppliers, each of which
 * constructs a fresh event object of its class when called. A new map is built on every get, so
 * callers never share builder state.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableMap;

import unnamed.FvbREvent;
import unnamed.MbS;
import unnamed.NrrpsEvent;
import unnamed.PairEventB;
import unnamed.PltCpc;
import unnamed.PltQvcEvent;
import unnamed.PltSpiEvent;
import unnamed.PltSpr;
import unnamed.SingleDisabledEvent;
import unnamed.VisREvent;

public final class LatencyLoggerImpl$$ExternalSyntheticLambda10 implements Supplier {
    @Override
    public final Object get() {
        // The expected size of 4 is only a sizing hint; the builder grows to hold all ten entries.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
        builder.put("plt_cpc", (Supplier) PltCpc::new);
        builder.put("plt_qvc", (Supplier) PltQvcEvent::new);
        builder.put("plt_spi", (Supplier) PltSpiEvent::new);
        builder.put("plt_spr", (Supplier) PltSpr::new);
        builder.put("nrrps", (Supplier) NrrpsEvent::new);
        builder.put("fab_r", (Supplier) PairEventB::new);
        builder.put("fvb_r", (Supplier) FvbREvent::new);
        builder.put("ais_r", (Supplier) SingleDisabledEvent::new);
        builder.put("vis_r", (Supplier) VisREvent::new);
        builder.put("mb_s", (Supplier) MbS::new);
        // buildOrThrow throws IllegalArgumentException on a duplicate key, so every key put above
        // has to stay distinct.
        return builder.buildOrThrow();
    }
}
