/*
 * Base for FactoryMessage, wrapping a message laid out by FactoryTableHolder's table, either in a
 * new UpbArena or as passed in. Loading the class first confirms that the table's entry for field
 * 3 reports number 3, and throws InternalError otherwise.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

import java.util.concurrent.atomic.AtomicReference;

public class FactoryBase extends UpbBaseMessage implements ExtensionMessage7 {
    public volatile UpbBaseMessage reference;

    static {
        UpbMiniTable miniTable = FactoryTableHolder.miniTable;
        // jniGetField's array result becomes a MiniTableField whose value is compared with the
        // requested field number.
        MiniTableField field = MiniTableField.fromArray(miniTable.jniGetField(miniTable.b, 3));
        if (field.value != 3) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
    }

   public FactoryBase() {
        super(UpbMessage.a(FactoryTableHolder.miniTable, new UpbArena(UpbArena.jniNewInstance())));
        new AtomicReference<>();
    }


    @Override
    protected final void prepareForSerialization() {}

    public FactoryBase(UpbMessage upbMessage) {
        super(upbMessage);
        new AtomicReference<>();
    }
}
