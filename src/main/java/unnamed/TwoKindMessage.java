/*
 * A concrete case-2 wrapper that MultiKindMessage.getKindTwo builds around the shared pointer.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class TwoKindMessage extends TwoKindBase {
    public TwoKindMessage(UpbMessage message) {
        super(message);
    }
}
