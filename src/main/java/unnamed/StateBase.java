/*
 * Base for State2. Without an argument it builds a message from StateTable's table in a new arena;
 * otherwise it wraps the given message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class StateBase extends UpbBaseMessage implements ExtensionMessage7 {
    public StateBase() {
        super(UpbMessage.a(StateTable.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public StateBase(UpbMessage messageBase) {
        super(messageBase);
    }
}
