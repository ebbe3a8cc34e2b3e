/*
 * Wraps a child of a repeated field in a SubmessageBaseMessage; ListCacheMessage.fillList uses it
 * this way.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class LazyMessageFactory implements MessageFactory6 {
    @Override
    public final ExtensionMessage7 wrap(UpbMessage repeatedChildMessage) {
        return new SubmessageBaseMessage(repeatedChildMessage, 0);
    }
}
