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
        // Linked outside the lock; KindTable.miniTable is passed twice, in the first and fourth
        // positions.
        miniTable.a(
                KindTable.miniTable, CaseTable.miniTable, ElementTableHolder.miniTable, KindTable.miniTable, ContainerTableHolder.containerTable,
                ShapeSubTable.miniTable, ShapeNestedTable.miniTable, OneofTableHolder.oneofTable, MultiTableHolder.multiTable);
    }
}
