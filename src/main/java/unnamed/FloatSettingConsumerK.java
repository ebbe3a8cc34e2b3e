/*
 * Stores each incoming value, cast to Float, in the builder's gainLimit and ORs bit 2048 (1 << 11)
 * into setBits; andThen runs this consumer and then the given one.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class FloatSettingConsumerK implements Consumer {
    public final NormalizationConfigBuilder settings;

    public FloatSettingConsumerK(NormalizationConfigBuilder settings) {
        this.settings = settings;
    }

    @Override
    public final void accept(Object t) {
        this.settings.gainLimit = (Float) t;
        this.settings.setBits |= 1 << 11;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
