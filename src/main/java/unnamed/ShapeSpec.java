package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * The shape sub-message a ShapeMessage caches (ShapeMessage.shape); only a constructor, the message is handed straight
 * to UpbBaseMessage.
 */
public class ShapeSpec extends UpbBaseMessage implements ExtensionMessage7 {
    public ShapeSpec(UpbMessage upbMsg) {
        super(upbMsg);
    }
}
