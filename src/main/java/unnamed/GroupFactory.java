/*
 * Factory that ensureGroups passes in to wrap each raw repeated element as a GroupMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class GroupFactory implements MessageFactory6 {
    @Override
    public final ExtensionMessage7 wrap(UpbMessage raw) {
        return new GroupMessage(raw);
    }
}
