package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * The style sub-message a ShapeMessage caches (ShapeMessage.style); only a constructor, the message is handed straight
 * to UpbBaseMessage.
 */
public class StyleSpec extends UpbBaseMessage implements ExtensionMessage7 {
    public StyleSpec(UpbMessage upbMsg) {
        super(upbMsg);
    }
}
