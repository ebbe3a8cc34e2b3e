/*
 * Base for messages on SubMiniTableHolder.table. With no argument it creates an empty message in a
 * new arena; otherwise it wraps the given message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class SubBaseMessage extends UpbBaseMessage implements ExtensionMessage7 {
    public SubBaseMessage() {
        super(UpbMessage.a(SubMiniTableHolder.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public SubBaseMessage(UpbMessage message) {
        super(message);
    }
}
