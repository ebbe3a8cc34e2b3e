/*
 * Decodes an upb enum mini table once, at class load, inside a lock on UpbMiniTable.a, and keeps
 * it as shapeTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ShapeKindEnumTable
{
    public static final UpbMiniTable shapeTable;

    static {
        UpbMiniTable miniTable = null;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!)", UpbMiniTable.a.a));
        }
        shapeTable = miniTable;
    }
}
