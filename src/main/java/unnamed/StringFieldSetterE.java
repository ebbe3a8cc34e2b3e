/*
 * Copies the input string unchanged into the ActionEvent's entry field and marks it with bit 1024
 * of bitField1; an empty string is stored as given.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class StringFieldSetterE implements ActionFieldSetter {
    @Override
    public final void apply(String str, ActionEventBuilder actionEventBuilder) {
        ImmutableMap registry = ActionFieldRegistry.ACTION_TYPES;
        actionEventBuilder.copyOnWrite();
        ActionEvent actionEvent = (ActionEvent) actionEventBuilder.instance;
        ActionEvent defaultInstance = ActionEvent.DEFAULT_INSTANCE;
        actionEvent.bitField1 |= 1024;
        actionEvent.entry = str;
    }
}
