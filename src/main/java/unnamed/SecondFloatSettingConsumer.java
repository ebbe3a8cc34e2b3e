package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Stores the accepted Float as the second float setting and sets mask bit 4. Any other type throws
 * ClassCastException.
 */
public final class SecondFloatSettingConsumer implements Consumer {
    public final NormalizationConfigBuilder settings;

    public SecondFloatSettingConsumer(NormalizationConfigBuilder settings) {
        this.settings = settings;
    }

    @Override
    public final void accept(Object t) {
        this.settings.normalizationMultiplierB = ((Float) t);
        this.settings.setBits |= 4;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
