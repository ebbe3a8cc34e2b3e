/*
 * Factory that ensureExtras passes in to wrap each raw repeated element as an ExtraMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ExtraFactory implements MessageFactory6 {
    @Override
    public final ExtensionMessage7 wrap(UpbMessage raw) {
        return new ExtraMessage(raw);
    }
}
