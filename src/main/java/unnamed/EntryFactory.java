package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * Used by ensureEntries to wrap each raw element as EntryMessage2.
 */
public final class EntryFactory implements MessageFactory6 {
    @Override
    public final ExtensionMessage7 wrap(UpbMessage raw) {
        return new EntryMessage2(raw);
    }
}
