/*
 * Final ViewRecord subclass: the no-argument constructor allocates a new message from
 * ViewTable2.miniTable, and the other wraps an existing one.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class LayoutDefault extends ViewRecord {
    public LayoutDefault() {
        super();
    }

    public LayoutDefault(UpbMessage upbMsg) {
        super(upbMsg);
    }
}
