/*
 * Parses the input as a decimal int and stores it in count with bit 8192 of bitField1 set. Parsing
 * runs first, so a non-numeric, empty or out-of-int-range string throws NumberFormatException
 * before the builder is changed.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class IntFieldSetterF implements ActionFieldSetter {
    @Override
    public final void apply(String str, ActionEventBuilder actionEventBuilder) {
        ImmutableMap registry = ActionFieldRegistry.ACTION_TYPES;
        int parseInt = Integer.parseInt(str);
        actionEventBuilder.copyOnWrite();
        ActionEvent actionEvent = (ActionEvent) actionEventBuilder.instance;
        ActionEvent defaultInstance = ActionEvent.DEFAULT_INSTANCE;
        actionEvent.bitField1 |= 8192;
        actionEvent.count = parseInt;
    }
}
