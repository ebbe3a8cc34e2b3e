package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

// Message
public class ExtraBase extends AbstractMessage implements Message2 {
    /**
     * Plain wrapper with no accessors; RichItem.getMeta returns this type.
     */
    public ExtraBase(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
