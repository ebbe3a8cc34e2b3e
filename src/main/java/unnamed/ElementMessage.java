/*
 * Message wrapper over ElementTableHolder's table, the table ShapeTableHolder links in; each
 * no-argument instance allocates its own UpbArena.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class ElementMessage extends UpbBaseMessage implements ExtensionMessage7 {

    public ElementMessage() {
        super(UpbMessage.a(ElementTableHolder.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    public ElementMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
