/*
 * ExtensionField for VaultMessage values, paired with ReviewExtensionHolder's handle and
 * VaultTable's mini table. Its parse method wraps a non-null UpbMessage in a new VaultMessage and
 * maps null to the shared VaultDefaultHolder.defaultInstance, so every absent value returns the
 * same object.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class VaultMessageFactory extends ExtensionField {
    public VaultMessageFactory() {
        super(169494678);
    }

    @Override
    public final long getExtensionHandle() {
        return ReviewExtensionHolder.childExtensionId;
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return VaultTable.miniTable;
    }

    @Override
    public final ExtensionMessage7 parse(UpbMessage message) {
        VaultMessage result;
        if (message == null) {
            ExtensionField num = VaultMessage.factory;
            result = VaultDefaultHolder.defaultInstance;
        } else {
            result = new VaultMessage(message);
        }
        return result;
    }
}
