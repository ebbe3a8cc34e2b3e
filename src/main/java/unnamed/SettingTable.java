/*
 * Decodes one message mini table once at class load with UpbMiniTable.a held; nothing is passed to
 * it afterward.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SettingTable {

  public static final UpbMiniTable table;

  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$!!", UpbMiniTable.a.a));
    }
  }
}
