/*
 * Stores each incoming value, cast to Float, in the builder's normalizationMultiplierC and ORs bit
 * 8 into setBits; andThen returns a consumer that runs this one and then the given one.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ThirdFloatSettingConsumer implements Consumer {
    public final NormalizationConfigBuilder settings;

    public ThirdFloatSettingConsumer(NormalizationConfigBuilder settings) {
        this.settings = settings;
    }

    @Override
    public final void accept(Object t) {
        this.settings.normalizationMultiplierC = ((Float) t);
        this.settings.setBits |= 8;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
