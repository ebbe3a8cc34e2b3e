/*
 * Wraps a upb message whose int at address + 16 is mapped to a kind from 1 to 3.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

// Message
public class TaggedValue extends UpbBaseMessage implements ExtensionMessage7 {
    public final int getKind() {
        int i = 1;
        // Unknown stored values fall back to 1
        switch (Memory.peekInt(this.address + 16L, false)) {
            case 0:
                i = 1;
                break;
            case 1:
                i = 2;
                break;
            case 2:
                i = 3;
                break;

        }
        return i;
    }

    public TaggedValue(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
