package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Stores the accepted Float as the fourth float setting and sets mask bit 16. Any other type
 * throws ClassCastException.
 */
public final class FourthFloatSettingConsumer implements Consumer {
    public final SettingsBuilder settings;

    public FourthFloatSettingConsumer(SettingsBuilder settings) {
        this.settings = settings;
    }

    @Override
    public final void accept(Object t) {
        this.settings.fourthFloatSetting = ((Float) t);
        this.settings.setFieldsMask |= 16;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
