/*
 * Upb-backed message over ChildTable4.table: the no-argument constructor allocates one in a new
 * arena, the other wraps an existing message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class ChildTableBase extends UpbBaseMessage implements ExtensionMessage7 {

    public ChildTableBase() {
        super(UpbMessage.a(ChildTable4.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public ChildTableBase(UpbMessage messageBase) {
        super(messageBase);
    }
}
