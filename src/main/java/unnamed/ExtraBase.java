/*
 * Base wrapper for a upb message with no accessors; ExtraItem2 extends it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

// Message
public class ExtraBase extends UpbBaseMessage implements ExtensionMessage7 {
    public ExtraBase(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
