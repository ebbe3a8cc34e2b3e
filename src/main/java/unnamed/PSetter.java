/*
 * Copies the raw value into pValue and sets bit 512 of bitField1 to record it. The string is kept
 * exactly as given, with no trimming or number parsing.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class PSetter implements ActionFieldSetter {
    @Override
    public final void apply(String str, ActionEventBuilder actionEventBuilder) {
        ImmutableMap actionTypes = ActionFieldRegistry.ACTION_TYPES;
        actionEventBuilder.copyOnWrite();
        ActionEvent actionEvent = (ActionEvent) actionEventBuilder.instance;
        ActionEvent actionEvent2 = ActionEvent.DEFAULT_INSTANCE;
        actionEvent.bitField1 |= 512;
        actionEvent.pValue = str;
    }
}
