/*
 * Final BaseMessage subclass whose constructors only forward to BaseMessage. Its defaultIndex is
 * set to 0 at class initialization.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class IotaMessage extends BaseMessage {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    public IotaMessage() {
    }

    public IotaMessage(UpbMessage message) {
        super(message);
    }

    public IotaMessage(UpbMessage message, int index) {
        super(message, 0);
    }
}
