/*
 * Sets the ActionEvent's restarted field to true only when the input equals "1", any other string
 * giving false, and marks it present with bit 8192 of bitField0.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class BooleanFieldSetterL implements ActionFieldSetter {
    @Override
    public final void apply(String str, ActionEventBuilder actionEventBuilder) {
        ImmutableMap registry = ActionFieldRegistry.ACTION_TYPES;
        actionEventBuilder.copyOnWrite();
        ActionEvent actionEvent = (ActionEvent) actionEventBuilder.instance;
        ActionEvent defaultInstance = ActionEvent.DEFAULT_INSTANCE;
        actionEvent.bitField0 |= 8192;
        actionEvent.restarted = str.equals("1");
    }
}
