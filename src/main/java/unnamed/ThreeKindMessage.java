/*
 * A concrete case-3 wrapper that MultiKindMessage.getKindThree builds around the shared pointer.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ThreeKindMessage extends ThreeKindBase {
    public ThreeKindMessage(UpbMessage message) {
        super(message);
    }
}
