/*
 * A concrete RepeatedMessage2; the no-arg and int forms both allocate a fresh empty message, and
 * the int is ignored.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class PlainRepeatedMessage extends RepeatedMessage2 {
    public PlainRepeatedMessage() {}
    public PlainRepeatedMessage(int unused) {}
    public PlainRepeatedMessage(UpbMessage message) {
        super(message);
    }
}
