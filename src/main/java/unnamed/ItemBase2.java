/*
 * Base for Item6. Without an argument it builds a message from ItemTable2's table in a new arena;
 * otherwise it wraps the given message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class ItemBase2 extends UpbBaseMessage implements ExtensionMessage7 {
    public ItemBase2() {
        super(UpbMessage.a(ItemTable2.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public ItemBase2(UpbMessage messageBase) {
        super(messageBase);
    }
}
