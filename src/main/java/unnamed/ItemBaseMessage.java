/*
 * Base for messages laid out by ItemMiniTableHolder.table. With no argument it creates an empty
 * message in a new arena; the other two constructors wrap a given message and ignore any int.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class ItemBaseMessage extends UpbBaseMessage implements ExtensionMessage7 {
    public ItemBaseMessage() {
        super(UpbMessage.a(ItemMiniTableHolder.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public ItemBaseMessage(UpbMessage message) {
        super(message);
    }
    
    public ItemBaseMessage(UpbMessage message, int unused) {
        super(message);
    }
}
