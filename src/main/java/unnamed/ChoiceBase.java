/*
 * Base wrapper for messages laid out by ChoiceMiniTables: the no-argument constructor builds a
 * message on a new arena, and the others wrap an existing UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class ChoiceBase extends UpbBaseMessage implements ExtensionMessage7 {

    public ChoiceBase() {
        super(UpbMessage.a(ChoiceMiniTables.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    public ChoiceBase(UpbMessage message) {
        super(message);
    }

    /**
     * The int is ignored; this behaves like the one-argument constructor.
     */
    public ChoiceBase(UpbMessage message, int dummy) {
        super(message);
    }
}
