/*
 * Message wrapper over CommandTableHolder's table; the no-argument constructor allocates a new
 * UpbArena, and both UpbMessage constructors just wrap the message, ignoring the int.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class ShapeBase extends UpbBaseMessage implements ExtensionMessage7 {

    public ShapeBase() {
        super(UpbMessage.a(CommandTableHolder.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    public ShapeBase(UpbMessage upbMessage) {
        super(upbMessage);
    }

    public ShapeBase(UpbMessage upbMessage, int tag) {
        super(upbMessage);
    }
}
