/*
 * A final NestedMessageWrapper subtype that adds only constructors. The no-arg form builds a new
 * message on a new arena; the other wraps an existing message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DefaultMessage4 extends NestedMessageWrapper {
    public DefaultMessage4() {
        super();
    }
    
    public DefaultMessage4(UpbMessage message) {
        super(message);
    }
}
