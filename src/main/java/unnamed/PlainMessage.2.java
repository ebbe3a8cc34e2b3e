package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * Both the no-arg and int constructors reach RepeatedMessage2() and build a new message in its own
 * arena. The int is ignored.
 */
public final class PlainMessage extends RepeatedMessage2 {
    public PlainMessage() {}
    public PlainMessage(int unused) {}
    public PlainMessage(UpbMessage message) {
        super(message);
    }
}
