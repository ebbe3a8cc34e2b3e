/*
 * Ties the Child wrapper to its native table and extension handle. getExtensionHandle and
 * getMiniTable return values built in static initialisers, and parse wraps a native message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ChildType extends ExtensionField {
    public ChildType() {
        super(389740320);
    }

    @Override
    public final long getExtensionHandle() {
        return ChildExtensionHandle.extensionNumber;
    }

    @Override
    public final ExtensionMessage7 parse(UpbMessage messageBase) {
        // A null message yields the shared default Child, never null.
        if (messageBase == null) {
            return EmptyChildHolder2.defaultInstance;
        }
        return new Child(messageBase);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return ChildTable4.table;
    }
}
