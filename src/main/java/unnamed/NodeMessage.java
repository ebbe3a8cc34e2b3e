/*
 * Concrete NodeBase whose only public constructor wraps an existing message; the no-arg form is
 * private.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class NodeMessage
extends NodeBase {

    public NodeMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }

    private NodeMessage() {
    }
}
