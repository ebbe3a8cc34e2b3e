/*
 * Concrete wrapper that RichItem.getMeta builds over its sixth sub-message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

// Message
public final class ExtraItem2 extends ExtraBase {
    public ExtraItem2(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
