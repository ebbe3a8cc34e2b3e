/*
 * Wraps each raw UpbMessage it is given in a new ExtensionMessage8, returned as an
 * ExtensionMessage7.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ExtensionMessage8Factory implements MessageFactory6 {
    @Override
    public final ExtensionMessage7 wrap(UpbMessage raw) {
        return new ExtensionMessage8(raw);
    }
}
