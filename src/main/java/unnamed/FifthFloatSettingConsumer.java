package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Stores the accepted Float as the fifth float setting and sets mask bit 32. Any other type throws
 * ClassCastException.
 */
public final class FifthFloatSettingConsumer implements Consumer {
    public final SettingsBuilder settings;

    public FifthFloatSettingConsumer(SettingsBuilder settings) {
        this.settings = settings;
    }

    @Override
    public final void accept(Object t) {
        this.settings.fifthFloatSetting = ((Float) t);
        this.settings.setFieldsMask |= 32;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
