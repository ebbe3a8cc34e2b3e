/*
 * Typed wrapper that MessageBasePd.getSubMessageN builds around a native sub-message pointer.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class MessageWrapperOz extends MessageBase implements ExtensionMessage7 {

    public MessageWrapperOz(UpbMessage wrapped) {
        super(wrapped);
    }
}
