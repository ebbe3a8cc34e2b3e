/*
 * Wraps a upb message laid out by SimpleMiniTableHolder.table. The no-argument constructor creates
 * an empty message in its own new arena, and the other two wrap a given message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class BaseMessage5 extends UpbBaseMessage implements ExtensionMessage7 {

    public BaseMessage5() {
        super(UpbMessage.a(SimpleMiniTableHolder.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public BaseMessage5(UpbMessage message) {
        super(message);
    }

    /**
     * The int argument is ignored, so this behaves like the one-argument form.
     */
    public BaseMessage5(UpbMessage message, int unused) {
        super(message);
    }
}
