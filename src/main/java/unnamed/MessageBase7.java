/*
 * Base wrapper for messages laid out by MessageTables3.messageTable. It either allocates a fresh
 * arena and empty message, or wraps a given UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class MessageBase7 extends UpbBaseMessage implements ExtensionMessage7
{
    public MessageBase7() {
        super(UpbMessage.a(MessageTables3.messageTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    public MessageBase7(final UpbMessage m) {
        super(m);
    }
}
