/*
 * Decodes the table used by fresh RectFloatMessage instances under the UpbMiniTable.a lock. It
 * then hands RectTables.table to table.a, which forces RectTables to initialize first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table for {@link RectFloatMessage}. */
public final class RectDescriptorTables {

  private static final String DESCRIPTOR32 =
      "$)))!!!!!3";

  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode(DESCRIPTOR32, UpbMiniTable.a.a));
    }
    table = decoded;
    table.a(RectTables.table);
  }
}
