/*
 * Base for Label5. Without an argument it builds a message from LabelTable2's table in a new
 * arena; otherwise it wraps the given message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class LabelBase extends UpbBaseMessage implements ExtensionMessage7 {
    public LabelBase() {
        super(UpbMessage.a(LabelTable2.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public LabelBase(UpbMessage messageBase) {
        super(messageBase);
    }
}
