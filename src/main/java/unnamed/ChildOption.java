package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * The child sub-message of a ChildOptionBase (ProtoTableHolderOg's table).
 */
public class ChildOption extends UpbBaseMessage implements ExtensionMessage7 {
    /**
     * Each no-arg instance gets a new arena paired with ProtoTableHolderOg's table.
     */
    public ChildOption() {
        super(UpbMessage.a(ProtoTableHolderOg.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public ChildOption(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
