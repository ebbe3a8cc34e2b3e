package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * The nested submessage NestedHolder.getNested wraps (mini table NestedMiniTable.table).
 */
public class NestedRecord extends UpbBaseMessage {
    public NestedRecord(UpbMessage message) {
        super(message);
    }

    @Override
    protected final void prepareForSerialization() {
    }
}
