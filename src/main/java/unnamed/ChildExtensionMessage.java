/*
 * The message type carried by ChildExtensionType. It adds nothing to ChildMessage3 apart from
 * exposing that shared descriptor as extensionType.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ChildExtensionMessage extends ChildMessage3 {
    public static final ExtensionField extensionType = new ChildExtensionType();
    
    public ChildExtensionMessage() {
        super();
    }
    
    public ChildExtensionMessage(UpbMessage message) {
        super(message);
    }
}
