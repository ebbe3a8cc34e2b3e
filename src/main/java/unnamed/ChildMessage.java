/*
 * Concrete ChildBase message that is either default-built or wraps an existing UpbMessage. Its
 * defaultIndex is always 0.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ChildMessage extends ChildBase {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    public ChildMessage() {
    }

    public ChildMessage(UpbMessage message) {
        super(message);
    }
}
