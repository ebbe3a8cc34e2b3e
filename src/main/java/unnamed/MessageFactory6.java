package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * getRepeatedMessages and getMessageMap call this once for each native element.
 */
public interface MessageFactory6 {
    /** Wraps the given {@link UpbMessage} in a message object. */
    ExtensionMessage7 wrap(UpbMessage message);
}
