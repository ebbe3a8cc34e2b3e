/*
 * Message type backed by MessageBase: one constructor allocates new storage, and the other wraps
 * an UpbMessage the caller supplies.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DefaultMessage2 extends MessageBase {
	/**
	 * MessageBase's no-argument constructor creates a new arena and a message laid out by
	 * MessageBaseTable.table.
	 */
	public DefaultMessage2() {
        super();
    }

    public DefaultMessage2(UpbMessage msg) {
        super(msg);
    }
}
