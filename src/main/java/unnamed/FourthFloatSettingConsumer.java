/*
 * Stores each incoming value, cast to Float, in the builder's normalizationMultiplierD and ORs bit
 * 16 into setBits; andThen returns a consumer that runs this one and then the given one.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class FourthFloatSettingConsumer implements Consumer {
    public final NormalizationConfigBuilder settings;

    public FourthFloatSettingConsumer(NormalizationConfigBuilder settings) {
        this.settings = settings;
    }

    @Override
    public final void accept(Object t) {
        this.settings.normalizationMultiplierD = ((Float) t);
        this.settings.setBits |= 16;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
