/*
 * Base for messages on NodeMiniTableHolder.table. With no argument it creates an empty message in
 * a new arena; otherwise it wraps the given message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class NodeBaseMessage extends UpbBaseMessage implements ExtensionMessage7 {
    public NodeBaseMessage() {
        super(UpbMessage.a(NodeMiniTableHolder.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public NodeBaseMessage(UpbMessage message) {
        super(message);
    }
}
