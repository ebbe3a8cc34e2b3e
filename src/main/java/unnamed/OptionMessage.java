/*
 * Concrete final OptionBase. Every wrapping constructor ends in the same single-argument
 * superclass path.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class OptionMessage
extends OptionBase {

    public OptionMessage() {
    }

    /**
     * Reaches OptionBase's ignored-int constructor, which behaves like the plain wrapping
     * constructor.
     */
    public OptionMessage(UpbMessage upbMessage) {
        super(upbMessage, 0);
    }

    public OptionMessage(UpbMessage upbMessage, int ignored) {
        super(upbMessage);
    }
}
