/*
 * Factory that ensureSubItems passes in to wrap each raw repeated element as a SubItemMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class SubItemFactory implements MessageFactory6 {
    @Override
    public final ExtensionMessage7 wrap(UpbMessage raw) {
        return new SubItemMessage(raw);
    }
}
