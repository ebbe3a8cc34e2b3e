/*
 * Sets the ActionEvent's checked field to true only when the input equals "1", any other string
 * giving false, and marks it present with bit 524288 of bitField0.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class BooleanFieldSetterP implements ActionFieldSetter {
    @Override
    public final void apply(String str, ActionEventBuilder actionEventBuilder) {
        ImmutableMap registry = ActionFieldRegistry.ACTION_TYPES;
        actionEventBuilder.copyOnWrite();
        ActionEvent actionEvent = (ActionEvent) actionEventBuilder.instance;
        ActionEvent defaultInstance = ActionEvent.DEFAULT_INSTANCE;
        actionEvent.bitField0 |= 524288;
        actionEvent.checked = str.equals("1");
    }
}
