/*
 * A message over MessageTables.miniTable that, at class initialization, looks up field number 1 in
 * that table and keeps the descriptor it gets back.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class MessageWrapper extends UpbBaseMessage implements ExtensionMessage7 {
    public volatile String cachedName;
    
    public static final MiniTableField field;
    
    static {
        MiniTableField potentialField = MiniTableField.fromArray(MessageTables.miniTable.jniGetField(MessageTables.miniTable.b, 1));
        // If the returned value is not 1, the InternalError escapes the static initializer. The
        // class is then unusable, and later uses fail with NoClassDefFoundError.
        if (potentialField.value != 1)
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        field = potentialField;
    }
    
    public MessageWrapper() {
        super(UpbMessage.a(MessageTables.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }
    
    public MessageWrapper(UpbMessage message) {
        super(message);
    }
}
