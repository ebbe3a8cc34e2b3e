/*
 * Final TransformBase subclass that only passes its UpbMessage up.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class TransformRecord extends TransformBase {
    public TransformRecord(UpbMessage upbMsg) {
        super(upbMsg);
    }
}
