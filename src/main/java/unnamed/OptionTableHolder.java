package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class OptionTableHolder {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable =
                    new UpbMiniTable(
                            UpbMiniTable.jniDecode("$))33", UpbMiniTable.a.a));
        }
        // Linked outside the lock; ProtoTableHolderOg's table is the one getChild wraps the child
        // with.
        miniTable.a(ProtoTableHolderOg.table, ProtoTableHolderOe.table);
    }
}
