/*
 * Builds an object through a Lazy: it captures a builder and the factory, config and player config
 * it needs, and creates the object only when compute() is called.
 */
package com.google.android.libraries.youtube.ads.controlflow.util.factory;

import com.google.android.libraries.youtube.common.util.Lazy;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import unnamed.ObjectBuilder;
import unnamed.ObjectConfig;
import unnamed.ObjectSource;

public class LegacyObjectFactory$1 extends Lazy {
    final ObjectSource factory;
    final ObjectConfig config;
    final PlayerConfigModel playerConfig;
    final ObjectBuilder builder;

    public LegacyObjectFactory$1(ObjectBuilder builder, ObjectSource factory, ObjectConfig config, PlayerConfigModel playerConfigModel) {
        this.factory = factory;
        this.config = config;
        this.playerConfig = playerConfigModel;
        this.builder = builder;
    }

    @Override
    protected final Object compute() {
        // Each call to compute() invokes builder.build again with the captured arguments; how
        // often this happens depends on Lazy.
        return builder.build(factory, config, playerConfig);
    }
}
