/*
 * Base wrapper around a given UpbMessage with two public volatile ChildMessage4 slots, primaryRef
 * and secondaryRef, which start null. Its prepareForSerialization does nothing, and subclasses
 * cannot override it because it is final.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class PartialMessage2 extends UpbBaseMessage implements ExtensionMessage7 {
    public volatile ChildMessage4 primaryRef;
    public volatile ChildMessage4 secondaryRef;

    @Override
    protected final void prepareForSerialization() {
    }

    public PartialMessage2(UpbMessage message) {
        super(message);
    }
}
