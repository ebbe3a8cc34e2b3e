/*
 * A UpbBaseMessage that also implements ExtensionMessage7, wrapping a given UpbMessage or, by
 * default, a newly made one.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class UpbRootMessage extends UpbBaseMessage implements ExtensionMessage7 {
    /**
     * Passes BasicTableHolder.table and a new UpbArena from UpbArena.jniNewInstance() to
     * UpbMessage.a.
     */
    public UpbRootMessage() {
        super(
            UpbMessage.a(
                BasicTableHolder.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public UpbRootMessage(UpbMessage message) {
        super(message);
    }
}
