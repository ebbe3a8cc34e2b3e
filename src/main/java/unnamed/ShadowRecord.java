package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * Final subclass of ShadowBase; ViewRecord.getStyle builds one per record and caches it.
 */
public final class ShadowRecord extends ShadowBase {
    public ShadowRecord(UpbMessage upbMsg) {
        super(upbMsg);
    }
}
