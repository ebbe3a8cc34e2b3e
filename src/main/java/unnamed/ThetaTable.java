/*
 * Decodes a native mini table from a long fixed string, then passes ten tables to its a method in
 * a fixed order. Reading each static field initializes that class first, so all ten are built
 * before the call.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ThetaTable {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$33333331333b(^!|#|$|%|&|)|(|+|,|-", UpbMiniTable.a.a));
        }
        miniTable.a(BetaTable.miniTable, DeltaTable.miniTable, ZetaTable.miniTable, EpsilonTable.miniTable, GammaTable.miniTable, SectionTable.table, AlphaTable.miniTable, SeparatorTwoTable.table, SeparatorTable.table, DocumentTable.table);
    }
}
