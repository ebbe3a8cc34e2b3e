/*
 * Decodes its descriptor into the public table once, during class initialization. The jniDecode
 * call runs under the same monitor that every table class here locks, so no two of these decodes
 * run at once.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ColorTables {

  private static final String DESCRIPTOR32 =
      "$!!!";

  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode(DESCRIPTOR32, UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
