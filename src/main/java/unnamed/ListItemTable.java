/*
 * Decodes one long message mini table once at class load with UpbMiniTable.a held; no other tables
 * are passed to it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ListItemTable {

  public static final UpbMiniTable table;

  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$))!!!a!!!!!!!!a!)!!/)(//))///!!/!!!!////!!!!(a/()!!!!/()!!!", UpbMiniTable.a.a));
    }
  }
}
