/*
 * Concrete SubBaseMessage, built either fresh or by wrapping a message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class SubMessage2 extends SubBaseMessage {

    public SubMessage2(UpbMessage message) {
        super(message);
    }

    public SubMessage2() {}
}
