/*
 * Final RootRecord subclass: the no-argument constructor allocates a new message from
 * RootTable3.miniTable, and the other wraps an existing one.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DefaultRoot extends RootRecord {
    public DefaultRoot() {
        super();
    }

    public DefaultRoot(UpbMessage upbMsg) {
        super(upbMsg);
    }
}
