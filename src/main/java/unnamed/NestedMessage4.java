/*
 * A final PartialMessage2 that only wraps a given UpbMessage; LazyMessage3 builds one for its
 * SixthLink child.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class NestedMessage4 extends PartialMessage2 {
    public NestedMessage4(UpbMessage message) {
        super(message);
    }
}
