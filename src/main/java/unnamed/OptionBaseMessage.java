/*
 * Base for messages on OptionMiniTableHolder.table. With no argument it creates an empty message
 * in a new arena; otherwise it wraps the given message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class OptionBaseMessage extends UpbBaseMessage implements ExtensionMessage7 {
    public OptionBaseMessage() {
        super(UpbMessage.a(OptionMiniTableHolder.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public OptionBaseMessage(UpbMessage message) {
        super(message);
    }
}
