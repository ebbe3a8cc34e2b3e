/*
 * Wraps a upb message laid out by SubTables.table. The no-argument constructor creates a new
 * UpbArena for it, while the other two wrap an existing UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class BaseMessage3 extends UpbBaseMessage implements ExtensionMessage7 {
    public BaseMessage3() {
        super(
            UpbMessage.a(
                SubTables.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public BaseMessage3(UpbMessage message) {
        super(message);
    }

    /**
     * The int argument is ignored, so this behaves exactly like the single-argument constructor.
     */
    public BaseMessage3(UpbMessage message, int unused) {
        super(message);
    }
}
