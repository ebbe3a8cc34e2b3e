/*
 * ShapeMessage variant that outside code can only build around an existing UpbMessage;
 * CopyableMessage.copy creates one, and the int argument is ignored.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class KindShape extends ShapeMessage {
    public static final int DEFAULT_KIND;

    static {
        DEFAULT_KIND = 0;
    }

    private KindShape() {}

    public KindShape(UpbMessage upbMessage) {
        super(upbMessage);
    }

    public KindShape(UpbMessage upbMessage, int tag) {
        super(upbMessage, 0);
    }
}
