/*
 * ExtensionField whose handle comes from ExtensionHolderTwo2, so the first getExtensionHandle call
 * triggers that class's static decode; its table is RootMiniTable.table, and parse wraps non-null
 * messages in DefaultMessage6.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageFactoryTwo extends ExtensionField {
    public MessageFactoryTwo() {
        super(192475008);
    }

    @Override
    public final long getExtensionHandle() {
        return ExtensionHolderTwo2.extensionId;
    }

    @Override
    public final ExtensionMessage7 parse(UpbMessage data) {
        // Never returns null: a null message maps to the shared DefaultMessageHolder3 instance.
        return data == null ? DefaultMessageHolder3.instance : new DefaultMessage6(data);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return RootMiniTable.table;
    }

}
