/*
 * Concrete BlockMessage whose constructors pass straight through; DefaultHolder3 keeps one
 * instance as a shared default.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DefaultBlock extends BlockMessage {
    public DefaultBlock() {
        super();
    }

    public DefaultBlock(UpbMessage message) {
        super(message);
    }
}
