/*
 * Concrete final NodeListBase: either wraps a given message or allocates a fresh one.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ListMessage2
extends NodeListBase {
    public ListMessage2() {
    }

    public ListMessage2(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
