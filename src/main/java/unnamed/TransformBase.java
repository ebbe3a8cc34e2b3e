/*
 * Non-final wrapper that TransformRecord extends, adding no members beyond its constructor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class TransformBase extends UpbBaseMessage implements ExtensionMessage7 {
    public TransformBase(UpbMessage upbMsg) {
        super(upbMsg);
    }
}
