/*
 * Concrete TextBase that is created only by wrapping an existing message, as ContentItemFactory
 * does.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class TextMessage
extends TextBase {

    public TextMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }

    private TextMessage() {
    }
}
