/*
 * Wraps a UpbMessage as a ChoiceBase, each constructor passing it to a different superclass
 * constructor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ChoiceBaseWrapper extends ChoiceBase {
    public ChoiceBaseWrapper(UpbMessage message) {
        super(message,0);
    }

    public ChoiceBaseWrapper(UpbMessage message, int dummy) {
        super(message);
    }
}
