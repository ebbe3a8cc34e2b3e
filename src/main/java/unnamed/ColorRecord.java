/*
 * Final ElementMessage2 subclass whose only member passes the UpbMessage up.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ColorRecord extends ElementMessage2 {
    public ColorRecord(UpbMessage upbMsg) {
        super(upbMsg);
    }
}
