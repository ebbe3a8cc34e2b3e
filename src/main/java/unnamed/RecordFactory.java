/*
 * Factory that ensureRecords passes in to wrap each raw repeated element as a RecordMessage4.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class RecordFactory implements MessageFactory6 {
    @Override
    public final ExtensionMessage7 wrap(UpbMessage raw) {
        return new RecordMessage4(raw);
    }
}
