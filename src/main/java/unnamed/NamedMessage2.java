/*
 * Message wrapper over MessageTableHolder2's table. Class initialization fetches the table's entry
 * for field 3, checks that it reports number 3, and keeps it as nameField; on a mismatch
 * InternalError is thrown and the class cannot be used. Instances either own a fresh UpbArena or
 * wrap a given message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public class NamedMessage2 extends UpbBaseMessage implements ExtensionMessage7 {
    public static final MiniTableField  nameField;

    static {
        UpbMiniTable miniTable = MessageTableHolder2.miniTable;
        MiniTableField field = MiniTableField.fromArray(miniTable.jniGetField(miniTable.b, 3));
        if (field.value != 3) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
        nameField = field;
    }
    public volatile String name;
    public volatile CachedValue cachedValue;

   public NamedMessage2() {
        super(UpbMessage.a(MessageTableHolder2.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    @Override
    protected final void prepareForSerialization() {}

    public NamedMessage2(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
