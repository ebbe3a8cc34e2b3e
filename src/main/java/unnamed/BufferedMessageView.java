/*
 * Adds nothing to BufferedMessage; it only wraps an existing message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class BufferedMessageView extends BufferedMessage {
    public BufferedMessageView(UpbMessage messageBase) {
        super(messageBase);
    }
}
