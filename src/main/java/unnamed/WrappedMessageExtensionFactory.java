/*
 * Extension field 170382688 over UpbMessage values. Its mini table and handle come from shared
 * holders, and it parses messages into WrappedMessage2.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class WrappedMessageExtensionFactory extends ExtensionField {
    @Override
    public final UpbMiniTable getMiniTable() {
        return ListMiniTableHolder.table;
    }

    @Override
    public final ExtensionMessage7 parse(UpbMessage message) {
        // A null message yields the one shared default instead of a fresh wrapper, so this never
        // returns null.
        return message == null ? WrappedMessageDefaultHolder.defaultMessage : new WrappedMessage2(message);
    }

    @Override
    public final long getExtensionHandle() {
        return ListExtensionHandleHolder.handle;
    }

    public WrappedMessageExtensionFactory() {
        super(170382688);
    }
}
