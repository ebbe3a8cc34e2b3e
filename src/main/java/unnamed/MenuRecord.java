package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * The item field is never assigned here, and prepareForSerialization does not reset it.
 */
public class MenuRecord extends UpbBaseMessage implements ExtensionMessage7 {
    public volatile MenuItemRecord item;

    @Override
    protected final void prepareForSerialization() {
    }

    public MenuRecord(UpbMessage upbMsg) {
        super(upbMsg);
    }
}
