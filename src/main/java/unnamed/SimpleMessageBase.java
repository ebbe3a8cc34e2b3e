/*
 * Base wrapper for messages laid out by SimpleMiniTables: the no-argument constructor builds a
 * message on a new arena, and the other wraps a given UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class SimpleMessageBase extends UpbBaseMessage implements ExtensionMessage7 {

    public SimpleMessageBase() {
        super(UpbMessage.a(SimpleMiniTables.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    public SimpleMessageBase(UpbMessage msg) {
        super(msg);
    }

}
