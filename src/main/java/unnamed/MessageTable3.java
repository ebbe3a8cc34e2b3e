/*
 * Builds, once at class load, the mini table used by StringMessage and InnerMessage, and links
 * OptionBaseTable.table as its one referenced table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTable3 {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$113!^!|#|$", UpbMiniTable.a.a));
    }
    table = decoded;
    table.a(OptionBaseTable.table);
  }
}
