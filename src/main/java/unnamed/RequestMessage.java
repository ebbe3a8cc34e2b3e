/*
 * Final RequestBase subclass; the no-argument form allocates a new arena and message through
 * RequestBase.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class RequestMessage extends RequestBase
{
    public RequestMessage() {
    }

    public RequestMessage(final UpbMessage m) {
        super(m);
    }
}
