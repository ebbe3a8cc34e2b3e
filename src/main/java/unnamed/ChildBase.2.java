package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class ChildBase extends UpbBaseMessage implements ExtensionMessage7 {

    public ChildBase() {
        // Allocates a fresh message for ChildTable4's table in a new arena.
        super(UpbMessage.a(ChildTable4.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public ChildBase(UpbMessage messageBase) {
        super(messageBase);
    }
}
