/*
 * Stores each incoming value, cast to String, in the builder's label and ORs bit 1024 (1 << 10)
 * into setBits; andThen runs this consumer and then the given one.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class StringSettingConsumer implements Consumer {
    public final NormalizationConfigBuilder settings;

    public StringSettingConsumer(NormalizationConfigBuilder settings) {
        this.settings = settings;
    }

    @Override
    public final void accept(Object t) {
        this.settings.label = (String)t;
        this.settings.setBits |= 1024;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
