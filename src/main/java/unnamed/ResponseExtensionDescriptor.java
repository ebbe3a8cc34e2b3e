/*
 * Describes the response extension: the fixed number 255496645, the native handle from
 * ResponseExtension, and ResponseTable.responseTable as the layout for reading it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ResponseExtensionDescriptor extends ExtensionField {
    public ResponseExtensionDescriptor() {
        super(255496645);
    }

    @Override
    public long getExtensionHandle() {
        return ResponseExtension.responseExtension;
    }

    @Override
    public ExtensionMessage7 parse(final UpbMessage upbMessage) {
        final ResponseMessage m;
        if (upbMessage == null) {
            // Reads ResponseMessage.factory, which is set in a static block, so ResponseMessage is
            // initialized before the shared default is returned.
            final ExtensionField unused = ResponseMessage.factory;
            // Null input returns DefaultResponseHolder's shared instance, never null.
            m = DefaultResponseHolder.defaultResponse;
        } else {
            m = new ResponseMessage(upbMessage);
        }
        return m;
    }

    @Override
    public UpbMiniTable getMiniTable() {
        return ResponseTable.responseTable;
    }
}
