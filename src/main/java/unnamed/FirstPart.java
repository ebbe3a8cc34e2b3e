/*
 * Concrete FirstPartBase, newly allocated or wrapping an existing UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class FirstPart extends FirstPartBase {
    public FirstPart() {}
    public FirstPart(UpbMessage message) { super(message); }
}
