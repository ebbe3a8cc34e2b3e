package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * A style sub-message (StyleMiniTable) of a layout node; only a constructor, the message is handed straight to
 * UpbBaseMessage.
 */
public class StyleMessage extends UpbBaseMessage implements ExtensionMessage7 {
    public StyleMessage(UpbMessage upbMsg) {
        super(upbMsg);
    }
}
