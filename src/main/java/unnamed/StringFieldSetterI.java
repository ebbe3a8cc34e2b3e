/*
 * Copies the input string unchanged into the ActionEvent's label field and marks it with bit 128
 * of bitField0; an empty string is stored as given.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class StringFieldSetterI implements ActionFieldSetter {
    @Override
    public final void apply(String str, ActionEventBuilder actionEventBuilder) {
        ImmutableMap registry = ActionFieldRegistry.ACTION_TYPES;
        actionEventBuilder.copyOnWrite();
        ActionEvent actionEvent = (ActionEvent) actionEventBuilder.instance;
        ActionEvent defaultInstance = ActionEvent.DEFAULT_INSTANCE;
        actionEvent.bitField0 |= 128;
        actionEvent.label = str;
    }
}
