/*
 * Concrete SimpleMessageBase with pass-through constructors; DefaultHolder2 keeps one instance as
 * a shared default.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class SimpleMessage extends SimpleMessageBase {
    public SimpleMessage() {
        super();
    }

    public SimpleMessage(UpbMessage msg) {
        super(msg);
    }

}
