/*
 * Non-final wrapper that ContentRecord extends and RootRecord.getMetadata declares as its return
 * type.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class ContentBase extends UpbBaseMessage implements ExtensionMessage7 {
    public ContentBase(UpbMessage upbMsg) {
        super(upbMsg);
    }
}
