/*
 * Wraps a upb message. The no-argument constructor passes HeaderMessageTable's table and a newly
 * created arena to UpbMessage.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class HeaderMessage5 extends UpbBaseMessage implements ExtensionMessage7 {
    public HeaderMessage5() {
        super(UpbMessage.a(HeaderMessageTable.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    public HeaderMessage5(UpbMessage messageBase) {
        super(messageBase);
    }
}
