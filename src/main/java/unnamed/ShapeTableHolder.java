/*
 * Decodes the table that ShapeMessage reads its field descriptors from, under the shared monitor,
 * then links nine table arguments to it. Reading each argument initializes its holder first, so
 * ElementTableHolder and the others finish decoding before linking happens.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ShapeTableHolder {
    public static final UpbMiniTable miniTable;
    static {
        synchronized (UpbMiniTable.a) {
            miniTable =
                    new UpbMiniTable(
                            UpbMiniTable.jniDecode("$))1!)4)4/3!441)!433b31E^)|*", UpbMiniTable.a.a));
        }
        // Linked outside the lock; EnumTableFourteen2.table is passed twice, in the first and fourth
        // positions.
        miniTable.a(
                EnumTableFourteen2.table, EnumTableTen2.table, ElementTableHolder.miniTable, EnumTableFourteen2.table, ContainerTableHolder.containerTable,
                EnumTableNine2.table, ProtoTableHolderOd.table, OneofTableHolder.oneofTable, MultiTableHolder.multiTable);
    }
}
