/*
 * Message type laid out by ItemTables.table, with a volatile extras field. The no-argument
 * constructor allocates in a new UpbArena.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class ItemBase extends UpbBaseMessage implements ExtensionMessage7 {
    public volatile SubmessageBaseMessage extras;

    public ItemBase() {
        super(UpbMessage.a(ItemTables.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    /**
     * Does nothing, because this type writes nothing back to native memory before serialization.
     */
    @Override
    protected final void prepareForSerialization() {}

    public ItemBase(UpbMessage message) {
        super(message);
    }
}
