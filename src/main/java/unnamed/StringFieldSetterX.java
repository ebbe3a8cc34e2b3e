/*
 * Copies the input string unchanged into the ActionEvent's extra field and marks it with bit
 * 0x80000000 of bitField0, the int's top bit; an empty string is stored as given.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class StringFieldSetterX implements ActionFieldSetter {
    @Override
    public final void apply(String str, ActionEventBuilder actionEventBuilder) {
        ImmutableMap registry = ActionFieldRegistry.ACTION_TYPES;
        actionEventBuilder.copyOnWrite();
        ActionEvent actionEvent = (ActionEvent) actionEventBuilder.instance;
        ActionEvent defaultInstance = ActionEvent.DEFAULT_INSTANCE;
        actionEvent.bitField0 |= 0x80000000;
        actionEvent.extra = str;
    }
}
