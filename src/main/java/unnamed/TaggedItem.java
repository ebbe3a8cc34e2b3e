/*
 * Concrete TaggedValue that other messages' getters build over TaggedTable-shaped sub-messages.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

// Message
public final class TaggedItem extends TaggedValue {
    public TaggedItem(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
