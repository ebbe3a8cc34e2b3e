/*
 * Decodes a fixed descriptor string once, at class load, into the shared ADL_TABLE. The native
 * decode runs while holding the lock on UpbMiniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class AdlMiniTables {

    public static final UpbMiniTable ADL_TABLE = buildAdlTable();

    private static UpbMiniTable buildAdlTable() {
        synchronized (UpbMiniTable.a) {
            String data = "!;(j)@$:d;j$d&(-94/.*);>!;&@@@gA)2!((7!2+e142$4A1dAA5($&51A?!gA;A0&1)q=93>1g=?5AAA)AA<=A)A?AAAAAA$A2AA1AAA1AAAA9AAAAAAAAAAAA29AAAAAA$";
            return new UpbMiniTable(UpbMiniTable.jniDecodeEnum(data, UpbMiniTable.a.a));
        }
    }
}
