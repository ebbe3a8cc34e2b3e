/*
 * A concrete MultiKindMessage built around an existing native message; it adds no behaviour.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class KindMessage extends MultiKindMessage {
    public KindMessage(UpbMessage message) {
        super(message);
    }
}
