/*
 * Consumer that sets quality level 3 on a DisplaySettingsBuilder; any other argument type fails
 * the cast.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class SetQualityLevelConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        DisplaySettingsBuilder displaySettingsBuilder = (DisplaySettingsBuilder) obj;
        displaySettingsBuilder.setQualityLevel(3);
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
