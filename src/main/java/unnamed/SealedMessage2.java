/*
 * Final NamedMessage3 subclass; only the wrapping constructor is public, so outside code must wrap
 * an existing message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class SealedMessage2 extends NamedMessage3
{
    private SealedMessage2() {
    }

    public SealedMessage2(final UpbMessage m) {
        super(m);
    }
}
