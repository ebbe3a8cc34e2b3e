/*
 * Base wrapper for the entries of ItemListBase2's repeated field; the no-argument constructor
 * allocates an empty ItemTable4-shaped message in a new arena.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

// Message
public class ItemBase4 extends UpbBaseMessage implements ExtensionMessage7 {
    public ItemBase4(UpbMessage upbMessage) {
        super(upbMessage);
    }

    public ItemBase4() {
        super(UpbMessage.a(ItemTable4.itemTable,
                new UpbArena(UpbArena.jniNewInstance())));
    }
}
