/*
 * Message laid out by PlainTables; the no-argument constructor allocates it in a fresh native
 * arena, the other wraps an existing message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class FirstPartBase extends UpbBaseMessage implements ExtensionMessage7 {
    public FirstPartBase() {
        super(UpbMessage.a(PlainTables.table, new UpbArena(UpbArena.jniNewInstance())));
    }
    public FirstPartBase(UpbMessage m) { super(m); }
}
