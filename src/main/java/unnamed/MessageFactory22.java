/*
 * Describes one extension field through the number passed to ExtensionField, the native handle
 * from ExtensionHolder22 and MiniTableHolder210's table. parse wraps a non-null UpbMessage in a
 * MessageImpl2 and maps null to EmptyHolder22's shared instance. The first getExtensionHandle call
 * initializes ExtensionHolder22.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageFactory22 extends ExtensionField {
    public MessageFactory22() {
        super(191923252);
    }

    @Override
    public final long getExtensionHandle() {
        return ExtensionHolder22.extensionHandle2;
    }

    @Override
    public final ExtensionMessage7 parse(UpbMessage message) {
        if (message != null) {
            return new MessageImpl2(message);
        }
        ExtensionField factory = MessageImpl2.factory2;
        return EmptyHolder22.defaultInstance2;
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return MiniTableHolder210.miniTable2;
    }
}
