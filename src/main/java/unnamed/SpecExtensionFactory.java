/*
 * ExtensionField for SpecMessage: it reports SpecExtensionId's handle and SpecTableHolder's table,
 * and parse wraps a given message or returns SpecDefaultHolder's shared instance for null.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SpecExtensionFactory extends ExtensionField {
    public SpecExtensionFactory() {
        super(154604025);
    }

    @Override
    public final long getExtensionHandle() {
        return SpecExtensionId.extensionId;
    }

    @Override
    public final ExtensionMessage7 parse(UpbMessage upbMessage) {
        return upbMessage == null ? SpecDefaultHolder.defaultInstance : new SpecMessage(upbMessage);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return SpecTableHolder.miniTable;
    }
}
