/*
 * Sets version to 1 and turns on its presence bit in the builder's instance. After that,
 * ConfirmationFlagMapper, which tests for a version above zero, returns true. Both are handed to
 * the preferences migration store.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/** Sets the settings' version field to 1. */
public final class ConfirmationFlagSetter implements Consumer {
        @Override
        public final void accept(Object obj) {
            PlayabilitySettingsBuilder builder = (PlayabilitySettingsBuilder) obj;
            builder.copyOnWrite();
            PlayabilitySettings settings = (PlayabilitySettings) builder.instance;
            PlayabilitySettings defaults = PlayabilitySettings.DEFAULT_INSTANCE;
            settings.bitField0 |= 1;
            settings.version = 1;
        }

        public final Consumer andThen(Consumer after) {
            return Consumer$_CC.$default$andThen(this, after);
        }
    }
