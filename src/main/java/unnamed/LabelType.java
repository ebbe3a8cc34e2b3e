/*
 * Ties the Label5 wrapper to its native table and extension handle. getExtensionHandle and
 * getMiniTable return values built in static initialisers, and parse wraps a native message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LabelType extends ExtensionField {
    public LabelType() {
        super(381326004);
    }

    @Override
    public final long getExtensionHandle() {
        return LabelExtensionHandle.extensionNumber;
    }

    @Override
    public final ExtensionMessage7 parse(UpbMessage messageBase) {
        // A null message yields the shared default Label5, never null.
        if (messageBase == null) {
            return EmptyLabelHolder.defaultInstance;
        }
        return new Label5(messageBase);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return LabelTable2.table;
    }
}
