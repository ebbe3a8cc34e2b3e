/*
 * Wraps an existing message as a ChildBase and adds a pendingFlush flag, initially false.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class PendingChild extends ChildBase implements ExtensionMessage7 {
    public boolean pendingFlush = false;

    public PendingChild(UpbMessage messageBase) {
        super(messageBase);
    }
}
