/*
 * Extension descriptor for OptionMessage3: it reports OptionMiniTableHolder.table and
 * OptionExtensionHolder.handle. parse maps a null message to the shared EmptyOptionHolder2.DEFAULT
 * and wraps any other message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class OptionFactory extends ExtensionField {
    @Override
    public final UpbMiniTable getMiniTable() {
        return OptionMiniTableHolder.table;
    }

    @Override
    public final ExtensionMessage7 parse(UpbMessage message) {
        return message == null ? EmptyOptionHolder2.DEFAULT : new OptionMessage3(message);
    }

    @Override
    public final long getExtensionHandle() {
        return OptionExtensionHolder.handle;
    }

    public OptionFactory() {
        super(381326005);
    }
}
