/*
 * Final BoxRecord subclass that only passes its UpbMessage up to BoxRecord.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class BoxRecordView extends BoxRecord {
    public BoxRecordView(UpbMessage upbMsg) {
        super(upbMsg);
    }
}
