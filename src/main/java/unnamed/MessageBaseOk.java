/*
 * Wraps a upb message laid out by ProtoTableHolderOj's table. The no-argument constructor
 * allocates an empty message in a new arena, while the other adopts an existing UpbMessage. Class
 * initialization looks up field 3 in that table and throws InternalError if native code reports a
 * different field number.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public class MessageBaseOk extends MessageBase implements ExtensionMessage7 {

    public MessageBaseOk() {
        super(UpbMessage.a(ProtoTableHolderOj.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public MessageBaseOk(UpbMessage wrapped) {
        super(wrapped);
    }

    @Override
    protected final void prepareForSerialization() {}

    /**
     * Layout of field 3, resolved once in the static block below and checked against the requested
     * number before it is stored.
     */
    public static final MiniTableField descriptor;
    public volatile String cachedString;

    static {
        UpbMiniTable miniTable = ProtoTableHolderOj.table;
        MiniTableField field = MiniTableField.fromArray(miniTable.jniGetField(miniTable.b, 3));
        if (field.value != 3) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
        descriptor = field;
    }

}
