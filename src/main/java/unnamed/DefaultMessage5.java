/*
 * Final MessageBase7 subclass. Its no-argument constructor implicitly runs MessageBase7's,
 * allocating a new arena and message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DefaultMessage5 extends MessageBase7 {
    public DefaultMessage5() {}

    public DefaultMessage5(final UpbMessage message) {
        super(message);
    }
}
