/*
 * PayloadMessage2 subclass that wraps an existing native message and adds a public dirty flag.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ExtendedPayload2 extends PayloadMessage2 implements ExtensionMessage7 {
    public boolean dirty = false;

    public ExtendedPayload2(UpbMessage message) {
        super(message);
    }
}
