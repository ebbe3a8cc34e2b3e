/*
 * A concrete case-1 wrapper that MultiKindMessage.getKindOne builds around the shared pointer.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class OneKindMessage extends OneKindBase {
    public OneKindMessage(UpbMessage message) {
        super(message);
    }
}
