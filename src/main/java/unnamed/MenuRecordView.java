/*
 * Final MenuRecord subclass that RootRecord.getTransform builds with MenuTable.miniTable and
 * caches.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MenuRecordView extends MenuRecord {
    public MenuRecordView(UpbMessage upbMsg) {
        super(upbMsg);
    }
}
