/*
 * Stores each incoming value, cast to Float, in the builder's normalizationMultiplierA and ORs bit
 * 2 into setBits; andThen returns a consumer that runs this one and then the given one.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class FloatSettingConsumer implements Consumer {
    public final NormalizationConfigBuilder settings;

    public FloatSettingConsumer(NormalizationConfigBuilder settings) {
        this.settings = settings;
    }

    @Override
    public final void accept(Object t) {
        this.settings.normalizationMultiplierA = ((Float) t);
        this.settings.setBits |= 2;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
