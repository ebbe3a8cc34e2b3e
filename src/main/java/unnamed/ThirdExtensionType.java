/*
 * Extension description built with the constant 281539545; it reports ThirdExtension's handle and
 * ThirdTables' table, and parse wraps a non-null message as a new ThirdPart.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ThirdExtensionType extends ExtensionField {
    public ThirdExtensionType() {
        super(281539545);
    }

    @Override
    public final long getExtensionHandle() {
        return ThirdExtension.extensionHandle;
    }

    @Override
    public final ExtensionMessage7 parse(UpbMessage m) {
        ThirdPart result;
        if (m == null) {
            // Reading the factory makes sure ThirdPart is initialized.
            ExtensionField factory = ThirdPart.factory;
            // Every null input yields this same shared instance from DefaultFourthHolder, never a
            // fresh ThirdPart.
            result = DefaultFourthHolder.defaultInstance;
        } else {
            result = new ThirdPart(m);
        }
        return result;
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return ThirdTables.table;
    }
}
