/*
 * Message laid out by SubmessageTables; the no-argument constructor allocates in a new native
 * arena, while both wrapping constructors use only the message and ignore the int.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class SubmessageBase extends UpbBaseMessage implements ExtensionMessage7 {
    public SubmessageBase() {
        super(UpbMessage.a(SubmessageTables.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public SubmessageBase(UpbMessage m) { super(m); }

    public SubmessageBase(UpbMessage m, int i) { super(m); }
}
