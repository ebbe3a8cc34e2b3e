/*
 * Wraps a UpbMessage with a volatile ChildMessage4 field; its empty, final prepareForSerialization
 * can't be overridden by BoxRecordView.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class BoxRecord extends UpbBaseMessage implements ExtensionMessage7 {
    public volatile ChildMessage4 extra;

    public BoxRecord(UpbMessage upbMsg) {
        super(upbMsg);
    }

    @Override
    protected final void prepareForSerialization() {
    }
}
