/*
 * ExtensionField for FactoryMessage: it reports ExtensionIdHolder's handle and
 * FactoryTableHolder's table, and parse turns a raw message into a FactoryMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ExtensionFactory2 extends ExtensionField {
    public ExtensionFactory2() {
        super(512985100);
    }

    @Override
    public final long getExtensionHandle() {
        return ExtensionIdHolder.extensionId;
    }

    @Override
    public final ExtensionMessage7 parse(UpbMessage upbMessage) {
        FactoryMessage result;
        // A null message yields the shared DefaultHolderB instance instead of a new wrapper.
        if (upbMessage == null) {
            ExtensionField factory = FactoryMessage.factory;
            result = DefaultHolderB.defaultInstance;
        } else {
            result = new FactoryMessage(upbMessage);
        }
        return result;
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return FactoryTableHolder.miniTable;
    }
}
