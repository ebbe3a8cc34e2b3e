/*
 * Message type laid out by StringTables.table, with four string fields and their field
 * descriptors. Class initialization asks the table for fields 1 to 4, checks each returned number
 * and stores the descriptor, and fails with InternalError on any mismatch, so no instance exists
 * unless all four match. The strings are volatile, so an assignment on one thread is visible to
 * readers on other threads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public class StringMessage2 extends UpbBaseMessage implements ExtensionMessage7 {
    public StringMessage2() {
        super(
            UpbMessage.a(
                StringTables.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public volatile String firstString;
    /**
     * Descriptor for field 1, fetched once in the static block below and shared by all instances.
     */
    public static final MiniTableField firstFieldDesc;

    public volatile String secondString;
    public static final MiniTableField secondFieldDesc;

    public volatile String thirdString;
    public static final MiniTableField thirdFieldDesc;

    public volatile String fourthString;
    public static final MiniTableField fourthFieldDesc;

    public StringMessage2(UpbMessage message) {
        super(message);
    }

    static {
        // The checks run in order from 1 to 4. A mismatch at field 3 aborts initialization even
        // though the first two descriptors were set, and later uses of the class then fail with
        // NoClassDefFoundError.
        UpbMiniTable miniTable = StringTables.table;

        MiniTableField tmp1 =
            MiniTableField.fromArray(miniTable.jniGetField(miniTable.b, 1));
        if (tmp1.value != 1) {
            throw new InternalError(
                "Upb internal error: inconsistent field number returned from C++");
        }
        firstFieldDesc = tmp1;

        MiniTableField tmp2 =
            MiniTableField.fromArray(miniTable.jniGetField(miniTable.b, 2));
        if (tmp2.value != 2) {
            throw new InternalError(
                "Upb internal error: inconsistent field number returned from C++");
        }
        secondFieldDesc = tmp2;

        MiniTableField tmp3 =
            MiniTableField.fromArray(miniTable.jniGetField(miniTable.b, 3));
        if (tmp3.value != 3) {
            throw new InternalError(
                "Upb internal error: inconsistent field number returned from C++");
        }
        thirdFieldDesc = tmp3;

        MiniTableField tmp4 =
            MiniTableField.fromArray(miniTable.jniGetField(miniTable.b, 4));
        if (tmp4.value != 4) {
            throw new InternalError(
                "Upb internal error: inconsistent field number returned from C++");
        }
        fourthFieldDesc = tmp4;
    }
}
