package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Stores the accepted Float as the first float setting and sets mask bit 2. A non-Float argument
 * throws ClassCastException.
 */
public final class FloatSettingConsumer implements Consumer {
    public final SettingsBuilder settings;

    public FloatSettingConsumer(SettingsBuilder settings) {
        this.settings = settings;
    }

    @Override
    public final void accept(Object t) {
        this.settings.firstFloatSetting = ((Float) t);
        this.settings.setFieldsMask |= 2;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
