/*
 * ExtensionField for IotaMessage values. It reports RatingExtensionHolder's extension handle and
 * MessageTable's mini table. Its parse method wraps a non-null UpbMessage in a new IotaMessage and
 * maps null to the single shared DefaultInstances.defaultInstance, so absent values all come back
 * as that one object.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class IotaMessageFactory extends ExtensionField {
    public IotaMessageFactory() {
        super(999);
    }

    @Override
    public final long getExtensionHandle() {
        return RatingExtensionHolder.parentExtensionId;
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return MessageTable.miniTable;
    }

    @Override
    public final ExtensionMessage7 parse(UpbMessage message) {
        IotaMessage result;
        if (message == null) {
            int num = IotaMessage.defaultIndex;
            result = DefaultInstances.defaultInstance;
        } else {
            result = new IotaMessage(message);
        }
        return result;
    }
}
