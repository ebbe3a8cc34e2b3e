/*
 * Copies the input string unchanged into the ActionEvent's tag field and marks it with bit 65536
 * of bitField0; an empty string is stored as given.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class StringFieldSetterN implements ActionFieldSetter {
    @Override
    public final void apply(String str, ActionEventBuilder actionEventBuilder) {
        ImmutableMap registry = ActionFieldRegistry.ACTION_TYPES;
        actionEventBuilder.copyOnWrite();
        ActionEvent actionEvent = (ActionEvent) actionEventBuilder.instance;
        ActionEvent defaultInstance = ActionEvent.DEFAULT_INSTANCE;
        actionEvent.bitField0 |= 65536;
        actionEvent.tag = str;
    }
}
