/*
 * Message wrapper laid out by ChildTableHolder's table; the no-argument constructor allocates its
 * own UpbArena per instance, while the other wraps an existing UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class ChildMessage2 extends UpbBaseMessage implements ExtensionMessage7 {
    public ChildMessage2() {
        super(UpbMessage.a(ChildTableHolder.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    public ChildMessage2(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
