/*
 * NamedMessage2 subtype, built only by wrapping an UpbMessage, that carries a built flag starting
 * false.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class TrackedMessage extends NamedMessage2 implements ExtensionMessage7 {
    public boolean built;

    public TrackedMessage(UpbMessage upbMessage) {
        super(upbMessage);
        built = false;
    }
}
