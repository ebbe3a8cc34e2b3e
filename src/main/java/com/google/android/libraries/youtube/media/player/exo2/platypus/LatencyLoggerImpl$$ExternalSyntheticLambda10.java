package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.common.base.Supplier;

import unnamed.AisRMetric;
import unnamed.FabRMetric;
import unnamed.FvbRMetric;
import unnamed.MbSMetric;
import unnamed.MetricMapBuilder;
import unnamed.NrrpsMetric;
import unnamed.PltCpcMetric;
import unnamed.PltQvcMetric;
import unnamed.PltSpiMetric;
import unnamed.PltSprMetric;
import unnamed.VisRMetric;

public final class LatencyLoggerImpl$$ExternalSyntheticLambda10 implements Supplier {
    @Override
    public final Object get() {
        MetricMapBuilder builder = new MetricMapBuilder(4);
        builder.put("plt_cpc", (Supplier) PltCpcMetric::new);
        builder.put("plt_qvc", (Supplier) PltQvcMetric::new);
        builder.put("plt_spi", (Supplier) PltSpiMetric::new);
        builder.put("plt_spr", (Supplier) PltSprMetric::new);
        builder.put("nrrps", (Supplier) NrrpsMetric::new);
        builder.put("fab_r", (Supplier) FabRMetric::new);
        builder.put("fvb_r", (Supplier) FvbRMetric::new);
        builder.put("ais_r", (Supplier) AisRMetric::new);
        builder.put("vis_r", (Supplier) VisRMetric::new);
        builder.put("mb_s", (Supplier) MbSMetric::new);
        return builder.build(true);
    }
}
