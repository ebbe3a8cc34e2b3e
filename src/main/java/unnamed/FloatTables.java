/*
 * Decodes its descriptor once, at class load, into the table that FloatPairBase's no-argument
 * constructor uses. The jniDecode call is serialized on the UpbMiniTable.a monitor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table for {@link FloatPairBase}. */
public final class FloatTables {

  private static final String DESCRIPTOR32 =
      "$!!";

  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode(DESCRIPTOR32, UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
