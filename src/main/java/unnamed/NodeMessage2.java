/*
 * Concrete NodeBaseMessage, built either fresh or by wrapping a message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class NodeMessage2 extends NodeBaseMessage {

    public NodeMessage2() {
    }

    public NodeMessage2(UpbMessage message) {
        super(message);
    }

}
