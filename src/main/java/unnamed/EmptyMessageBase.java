/*
 * Base wrapper for messages laid out by EmptyMiniTables: the no-argument constructor gives each
 * instance a new arena, and the other wraps a given message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class EmptyMessageBase extends UpbBaseMessage implements ExtensionMessage7  {

    public EmptyMessageBase() {
        super(UpbMessage.a(EmptyMiniTables.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    public EmptyMessageBase(UpbMessage msg) {
        super(msg);
    }

}
