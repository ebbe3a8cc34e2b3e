/*
 * Final ResponseBase subclass that holds one shared ResponseExtensionDescriptor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ResponseMessage extends ResponseBase
{
    public static final ExtensionField factory;

    public ResponseMessage() {
    }

    /**
     * The int is ignored; like the no-argument form, this allocates a fresh message.
     */
    public ResponseMessage(final int ignored) {
    }

    public ResponseMessage(final UpbMessage m) {
        super(m);
    }

    static {
        factory = new ResponseExtensionDescriptor();
    }
}
