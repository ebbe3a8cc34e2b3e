/*
 * Stores the value unchanged as the event's docId and sets its presence bit in bitField0. No
 * parsing or checking is done, and a docId that is already set is overwritten.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class DocIdSetter implements ActionFieldSetter {
    @Override
    public final void apply(String str, ActionEventBuilder actionEventBuilder) {
        ImmutableMap actionTypes = ActionFieldRegistry.ACTION_TYPES;
        actionEventBuilder.copyOnWrite();
        ActionEvent actionEvent = (ActionEvent) actionEventBuilder.instance;
        ActionEvent actionEvent2 = ActionEvent.DEFAULT_INSTANCE;
        actionEvent.bitField0 |= 536870912;
        actionEvent.docId = str;
    }
}
