/*
 * Sets the fragment stack's setting category at each received index to the name of
 * SETTING_CAT_UNPLUGGED_PERSONAL_SUBSCRIPTIONS. The string comes from the enum constant's name(),
 * so renaming that constant changes the value passed. The argument must be a non-null Integer.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class UnpluggedSubscriptionConsumer implements Consumer {
    public final NavigationManager parent;

    public UnpluggedSubscriptionConsumer(NavigationManager parent) {
        this.parent = parent;
    }

    @Override
    public final void accept(Object value) {
        int index = ((Integer) value).intValue();
        String setting = MobileTypeEnum.SETTING_CAT_UNPLUGGED_PERSONAL_SUBSCRIPTIONS.name();
        parent.fragmentStack.setSettingCategory(index, setting);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
