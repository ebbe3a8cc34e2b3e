package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class FactoryTableHolder {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable =
                    new UpbMiniTable(
                            UpbMiniTable.jniDecode("$3G1T", UpbMiniTable.a.a));
        }
        // Linked after the lock is released, so any initialization of ShapeTableA or MiniTableHolder6
        // happens outside it.
        miniTable.a(ShapeTableA.miniTable, MiniTableHolder6.miniTable6);
    }

   public FactoryTableHolder() {}
}
