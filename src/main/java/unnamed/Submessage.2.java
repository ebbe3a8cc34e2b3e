package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class Submessage extends SubmessageBase {
    public Submessage() {}

    public Submessage(int i) {}

    /**
     * Both UpbMessage constructors end in UpbBaseMessage(m); the int is ignored.
     */
    public Submessage(UpbMessage m) { super(m, 0); }

    public Submessage(UpbMessage m, int i) { super(m); }
}
