/*
 * Wraps a native message laid out by ResponseTable.responseTable; the no-argument constructor
 * allocates a fresh arena and an empty message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class ResponseBase extends UpbBaseMessage implements ExtensionMessage7
{
    public static final MiniTableField labelField;
    public volatile String label;

    public ResponseBase() {
        super(UpbMessage.a(ResponseTable.responseTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    @Override
    protected final void prepareForSerialization() {
    }

    public ResponseBase(final UpbMessage m) {
        super(m);
    }

    static {
        // Looks up field number 2. Any other returned number throws InternalError, failing class
        // initialization so ResponseBase and its subclasses cannot be used.
        labelField = MiniTableField.fromArray(ResponseTable.responseTable.jniGetField(ResponseTable.responseTable.b, 2));
        if (ResponseBase.labelField.value != 2) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
    }
}
