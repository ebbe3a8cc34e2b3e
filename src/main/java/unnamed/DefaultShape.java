/*
 * ShapeBase subtype; both UpbMessage constructors end in ShapeBase's single-argument path, since
 * ShapeBase ignores the int.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DefaultShape extends ShapeBase {
   public DefaultShape() {}

    public DefaultShape(UpbMessage upbMessage) {
        super(upbMessage, 0);
    }

    public DefaultShape(UpbMessage upbMessage, int tag) {
        super(upbMessage);
    }
}
