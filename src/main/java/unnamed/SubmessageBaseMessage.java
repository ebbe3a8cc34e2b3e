/*
 * Constructors only, each handing its UpbMessage, if given, to a SubmessageBase constructor; the
 * UpbMessage-only form also passes 0.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class SubmessageBaseMessage extends SubmessageBase implements BlockView {
    public SubmessageBaseMessage() {}

    public SubmessageBaseMessage(int i) {}

    public SubmessageBaseMessage(UpbMessage m) { super(m, 0); }

    public SubmessageBaseMessage(UpbMessage m, int i) { super(m); }
}
