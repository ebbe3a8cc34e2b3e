/*
 * ElementMessage subtype; ShapeMessage caches its defaults field as this type.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class EmptyMessage14 extends ElementMessage {
    public EmptyMessage14() {}

    public EmptyMessage14(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
