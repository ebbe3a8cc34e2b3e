/*
 * Sets isNav to true only for the exact string "1", so "true", "0" or " 1" all give false. The
 * presence bit is set either way.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class IsNavSetter implements ActionFieldSetter {
    @Override
    public final void apply(String str, ActionEventBuilder actionEventBuilder) {
        ImmutableMap actionTypes = ActionFieldRegistry.ACTION_TYPES;
        actionEventBuilder.copyOnWrite();
        ActionEvent actionEvent = (ActionEvent) actionEventBuilder.instance;
        ActionEvent actionEvent2 = ActionEvent.DEFAULT_INSTANCE;
        actionEvent.bitField1 |= 2;
        actionEvent.isNav = str.equals("1");
    }
}
