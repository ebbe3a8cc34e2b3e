/*
 * Final BorderBase subclass that ViewRecord.getTransform builds around a child message and caches.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class BorderRecord extends BorderBase {
    public BorderRecord(UpbMessage upbMsg) {
        super(upbMsg);
    }
}
