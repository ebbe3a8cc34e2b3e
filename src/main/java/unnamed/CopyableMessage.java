/*
 * ShapeMessage variant whose copy() returns a KindShape over the same underlying message, carrying
 * over the cached defaults and style wrappers when they are set. The built flag makes the first
 * copy() skip copyMessage(), and every later call runs copyMessage() first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class CopyableMessage extends ShapeMessage implements ExtensionMessage7 {
    public boolean built;

    public CopyableMessage() {
        built = false;
    }

    /**
     * A copy of this message.
     */
    public final KindShape copy() {
        if (built) {
            copyMessage();
        } else {
            built = true;
        }
        KindShape dest = new KindShape(message, 0);
        ShapeSpec src = shape;
        if (defaults != null) {
            dest.defaults = defaults;
        }
        if (style != null) {
            dest.style = style;
        }
        return dest;
    }

    public CopyableMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
