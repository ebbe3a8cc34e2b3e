package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class RootMessage extends UpbBaseMessage implements ExtensionMessage7 {
    /**
     * Each new instance gets its own fresh arena and an empty message laid out by
     * BasicTableHolder.table.
     */
    public RootMessage() {
        super(
            UpbMessage.a(
                BasicTableHolder.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public RootMessage(UpbMessage message) {
        super(message);
    }
}
