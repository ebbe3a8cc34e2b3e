/*
 * Stores each incoming value, cast to Float, in the builder's normalizationMultiplierE and ORs bit
 * 32 into setBits; andThen returns a consumer that runs this one and then the given one.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class FifthFloatSettingConsumer implements Consumer {
    public final NormalizationConfigBuilder settings;

    public FifthFloatSettingConsumer(NormalizationConfigBuilder settings) {
        this.settings = settings;
    }

    @Override
    public final void accept(Object t) {
        this.settings.normalizationMultiplierE = ((Float) t);
        this.settings.setBits |= 32;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
