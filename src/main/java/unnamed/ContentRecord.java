/*
 * Final ContentBase subclass that RootRecord.getMetadata builds with ContentTable.miniTable and
 * caches.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ContentRecord extends ContentBase {
    public ContentRecord(UpbMessage upbMsg) {
        super(upbMsg);
    }
}
