package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/** Sets the settings' version field to 1. */
public final class ConfirmationFlagSetter implements Consumer {
        @Override
        public final void accept(Object obj) {
            PlayabilitySettingsBuilder builder = (PlayabilitySettingsBuilder) obj;
            builder.setVersion(1);
        }

        public final Consumer andThen(Consumer after) {
            return Consumer$_CC.$default$andThen(this, after);
        }
    }
