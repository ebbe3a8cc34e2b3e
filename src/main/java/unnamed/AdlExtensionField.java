/*
 * Exposes one upb extension field to the rest of the program by supplying the native handle and
 * mini table decoded in the holder classes, and by turning a native message into an
 * AdlExtensionMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class AdlExtensionField extends ExtensionField {
    public AdlExtensionField() {
        super(259785414);
    }

    @Override
    public final long getExtensionHandle() {
        return ExtensionHandleHolder.EXTENSION_FIELD;
    }

    @Override
    public final ExtensionMessage7 parse(UpbMessage upbMessage) {
        // A null message yields the shared empty default, so parse never returns null.
        if (upbMessage == null) {
            // Reading the field makes sure AdlExtensionMessage is initialized.
            ExtensionField factory = AdlExtensionMessage.FACTORY;
            return AdlMessageDefaults.DEFAULT_INSTANCE;
        }
        return new AdlExtensionMessage(upbMessage);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return ExtensionMiniTable.MINI_TABLE;
    }
}
