/*
 * Wraps each native message as a SealedMessage2; ListContainer.loadElements uses it for repeated
 * entries.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ElementFactory implements MessageFactory6 {
    @Override
    public final ExtensionMessage7 wrap(UpbMessage messageBase) {
        return new SealedMessage2(messageBase);
    }
}
