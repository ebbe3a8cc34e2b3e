/*
 * Concrete final ButtonBase: either wraps a given UpbMessage or builds its own through
 * ButtonBase's no-arg constructor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ButtonMessage
extends ButtonBase {

    public ButtonMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }

    public ButtonMessage() {
    }
}
