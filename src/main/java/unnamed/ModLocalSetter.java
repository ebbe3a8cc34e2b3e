/*
 * Sets modLocal to true only when the value is exactly "1" and to false otherwise, so values such
 * as "true" give false. Its presence bit in bitField1 (32768) is always set.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class ModLocalSetter implements ActionFieldSetter {
    @Override
    public final void apply(String str, ActionEventBuilder actionEventBuilder) {
        ImmutableMap actionTypes = ActionFieldRegistry.ACTION_TYPES;
        actionEventBuilder.copyOnWrite();
        ActionEvent actionEvent = (ActionEvent) actionEventBuilder.instance;
        ActionEvent actionEvent2 = ActionEvent.DEFAULT_INSTANCE;
        actionEvent.bitField1 |= 32768;
        actionEvent.modLocal = str.equals("1");
    }
}
